/* Stand-in for the printer vendor's SDK (com.printer.sdk), a jar that is not served here:
 * a text table printed by PrinterInstance.printTable. */
package com.printer.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Table {
    private final String delimiter;
    private final int[] columnWidths;
    private final List<String> rows = new ArrayList<>();
    private boolean columnAlignRight = true;

    /** The header is the first row; each row is split on the delimiter into the given widths. */
    public Table(String header, String delimiter, int[] columnWidths) {
        this.delimiter = delimiter;
        this.columnWidths = columnWidths;
        rows.add(header);
    }

    /** True (the default) right-aligns every column but the first. */
    public void setColumnAlignRight(boolean columnAlignRight) {
        this.columnAlignRight = columnAlignRight;
    }

    public void addRow(String row) {
        rows.add(row);
    }

    /** One line per row; a cell longer than its column is kept whole and pushes the rest right. */
    String getTableText() {
        StringBuilder text = new StringBuilder();
        for (String row : rows) {
            String[] cells = row.split(Pattern.quote(delimiter), -1);
            for (int i = 0; i < cells.length; i++) {
                int width = i < columnWidths.length ? columnWidths[i] : 0;
                String padding = new String(new char[Math.max(0, width - cells[i].length())]).replace('\0', ' ');
                text.append(columnAlignRight && i > 0 ? padding + cells[i] : cells[i] + padding);
            }
            text.append('\n');
        }
        return text.toString();
    }
}
