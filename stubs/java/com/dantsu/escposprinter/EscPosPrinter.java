/* Stand-in for the DantSu ESC/POS printer library (com.dantsu.escposprinter), which is not served here:
 * turns the library's formatted text into ESC/POS bytes and writes them to the connection.
 * Formatted text: one printed line per "\n"; [L], [C] and [R] start a left, centred or right column
 * (the line's width is shared equally between its columns); <b>...</b> is bold;
 * <font size='normal|wide|tall|big'>...</font> sets the character size (other sizes print normal);
 * a column holding <qrcode size='mm'>data</qrcode> prints a QR code, one holding <img>hex</img>
 * sends the raster image made by PrinterTextParserImg. */
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds each job as one byte array, starting with ESC @ and the code page, and passes it to
 * connection.write in a single call. Unlike the library, whose print methods return the printer
 * for chaining and which also handles tags such as <u> and <barcode>, these methods return
 * nothing, and any tag other than b, font, qrcode and img prints as plain text.
 */
public class EscPosPrinter {
    private static final Pattern COLUMN = Pattern.compile("\\[([LCR])\\]");
    private static final Pattern TAG = Pattern.compile("<(/?)(b|font|qrcode|img)(?:\\s+size='([^']*)')?\\s*>");
    private static final Pattern SPECIAL = Pattern.compile("^\\s*<(qrcode|img)(?:\\s+size='([^']*)')?\\s*>(.*)</\\1>\\s*$");

    private final DeviceConnection connection;
    private final int dpi;
    private final int charactersPerLine;
    private final EscPosCharsetEncoding encoding;
    private ByteArrayOutputStream out;
    private int fontSize;

    /**
     * In this stub printerWidthMM is ignored and the line width comes only from the characters per
     * line. The library uses the width in millimetres, together with the dpi, for its printable
     * width in dots.
     */
    public EscPosPrinter(DeviceConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        this(connection, printerDpi, printerWidthMM, printerNbrCharactersPerLine, new EscPosCharsetEncoding("windows-1252", 16));
    }

    /** Connects at once; the paper width is given by the characters per line. */
    public EscPosPrinter(DeviceConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine, EscPosCharsetEncoding encoding) throws EscPosConnectionException {
        if (connection == null) {
            throw new EscPosConnectionException("No printer connection");
        }
        connection.connect();
        this.connection = connection;
        this.dpi = printerDpi;
        this.charactersPerLine = printerNbrCharactersPerLine;
        this.encoding = encoding;
    }

    public void printFormattedText(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        printFormattedText(text, 0f);
    }

    /** Prints the text, then feeds the paper by the given millimetres. */
    public void printFormattedText(String text, float mmFeedPaper) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        connection.write(parse(text, mmFeedPaper, false));
    }

    /** Prints the text, feeds 20 mm and cuts the paper. */
    public void printFormattedTextAndCut(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        connection.write(parse(text, 20f, true));
    }

    private byte[] parse(String text, float mmFeedPaper, boolean cut) throws EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        out = new ByteArrayOutputStream();
        fontSize = 0;
        command(0x1B, 0x40);
        if (encoding.escPosCharsetId >= 0 && encoding.escPosCharsetId <= 255) {
            command(0x1B, 0x74, encoding.escPosCharsetId);
        }
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i < lines.length - 1 || !lines[i].isEmpty()) {
                printLine(lines[i]);
            }
        }
        for (int dots = Math.round(mmFeedPaper * dpi / 25.4f); dots > 0; dots -= 255) {
            command(0x1B, 0x4A, Math.min(dots, 255));
        }
        if (cut) {
            command(0x1D, 0x56, 0x01);
        }
        return out.toByteArray();
    }

    private void printLine(String line) throws EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        List<Character> aligns = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        Matcher m = COLUMN.matcher(line);
        char align = 'L';
        int start = 0;
        while (m.find()) {
            if (m.start() > 0) {
                aligns.add(align);
                columns.add(line.substring(start, m.start()));
            }
            align = m.group(1).charAt(0);
            start = m.end();
        }
        aligns.add(align);
        columns.add(line.substring(start));

        // Column i ends at (i + 1) * width; a column longer than its share pushes the next ones on.
        int width = charactersPerLine / columns.size();
        int position = 0;
        for (int i = 0; i < columns.size(); i++) {
            String column = columns.get(i);
            Matcher special = SPECIAL.matcher(column);
            if (special.matches()) {
                command(0x1B, 0x61, "LCR".indexOf(aligns.get(i)));
                if (special.group(1).equals("qrcode")) {
                    qrCode(special.group(3), special.group(2));
                } else {
                    byte[] image = hexToBytes(special.group(3));
                    out.write(image, 0, image.length);
                }
                command(0x0A, 0x1B, 0x61, 0);
                return;
            }
            int end = i == columns.size() - 1 ? charactersPerLine : width * (i + 1);
            int columnWidth = visibleWidth(column);
            int free = Math.max(0, end - position - columnWidth);
            int before = aligns.get(i) == 'R' ? free : aligns.get(i) == 'C' ? free / 2 : 0;
            text(spaces(before));
            styled(column);
            position += before + columnWidth;
            if (i < columns.size() - 1) {
                text(spaces(end - position));
                position = Math.max(position, end);
            }
        }
        command(0x0A);
    }

    /** Writes the column's text, turning its tags into style commands. */
    private void styled(String column) throws EscPosParserException, EscPosEncodingException {
        Matcher m = TAG.matcher(column);
        int start = 0;
        while (m.find()) {
            text(column.substring(start, m.start()));
            boolean closing = !m.group(1).isEmpty();
            if (m.group(2).equals("b")) {
                command(0x1B, 0x45, closing ? 0 : 1);
            } else if (m.group(2).equals("font")) {
                fontSize = closing ? 0 : sizeCode(m.group(3));
                command(0x1D, 0x21, fontSize);
            } else {
                throw new EscPosParserException("<" + m.group(2) + "> must be alone in its column: " + column);
            }
            start = m.end();
        }
        text(column.substring(start));
    }

    /** Printed width of a column in characters, double-width characters counting twice. */
    private int visibleWidth(String column) {
        Matcher m = TAG.matcher(column);
        int width = 0;
        int start = 0;
        int size = fontSize;
        while (m.find()) {
            width += (m.start() - start) * ((size >> 4) + 1);
            if (m.group(2).equals("font")) {
                size = m.group(1).isEmpty() ? sizeCode(m.group(3)) : 0;
            }
            start = m.end();
        }
        return width + (column.length() - start) * ((size >> 4) + 1);
    }

    private static int sizeCode(String size) {
        if ("big".equals(size)) return 0x11;
        if ("wide".equals(size)) return 0x10;
        if ("tall".equals(size)) return 0x01;
        return 0x00;
    }

    /** A QR code (model 2, error correction M) whose modules make it about sizeMM wide. */
    private void qrCode(String data, String sizeMM) throws EscPosBarcodeException, EscPosEncodingException {
        byte[] bytes = encode(data);
        if (bytes.length == 0 || bytes.length > 7000) {
            throw new EscPosBarcodeException("QR code data must hold 1 to 7000 bytes");
        }
        int module = 6;
        try {
            module = Math.round(Float.parseFloat(sizeMM) * dpi / 25.4f / 25f);
        } catch (NumberFormatException | NullPointerException e) {
            // no usable size: the default module size
        }
        module = Math.max(1, Math.min(16, module));
        command(0x1D, 0x28, 0x6B, 4, 0, 0x31, 0x41, 0x32, 0);
        command(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, module);
        command(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x45, 0x31);
        command(0x1D, 0x28, 0x6B, (bytes.length + 3) & 0xFF, (bytes.length + 3) >> 8, 0x31, 0x50, 0x30);
        out.write(bytes, 0, bytes.length);
        command(0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30);
    }

    private static byte[] hexToBytes(String hex) throws EscPosParserException {
        if (hex.length() % 2 != 0 || !hex.matches("[0-9A-Fa-f]*")) {
            throw new EscPosParserException("<img> must hold an even number of hexadecimal digits");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private void text(String text) throws EscPosEncodingException {
        byte[] bytes = encode(text);
        out.write(bytes, 0, bytes.length);
    }

    private byte[] encode(String text) throws EscPosEncodingException {
        try {
            return text.getBytes(encoding.charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new EscPosEncodingException("Unsupported charset " + encoding.charsetName);
        }
    }

    private static String spaces(int n) {
        return new String(new char[Math.max(0, n)]).replace('\0', ' ');
    }

    private void command(int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }
}
