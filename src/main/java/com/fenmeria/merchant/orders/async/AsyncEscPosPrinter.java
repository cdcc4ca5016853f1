/*
 * Holds one print job: the size settings inherited from EscPosPrinterSize, the DeviceConnection to
 * print through, and the texts to send. Setters return this so calls can be chained, as the
 * Bluetooth task does when it rebuilds a printer.
 */
package com.fenmeria.merchant.orders.async;

import com.dantsu.escposprinter.EscPosPrinterSize;
import com.dantsu.escposprinter.connection.DeviceConnection;

public class AsyncEscPosPrinter extends EscPosPrinterSize {
    private DeviceConnection printerConnection;
    private String[] textsToPrint;

    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDPI, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDPI, printerWidthMM, printerNbrCharactersPerLine);
        // Starts empty so addTextToPrint can append without a null check.
        this.textsToPrint = new String[0];
        this.printerConnection = printerConnection;

    }

    public DeviceConnection getPrinterConnection() {
        return this.printerConnection;
    }
    
    /**
     * Stores the caller's array itself, so later changes to it show through getTextsToPrint.
     */
    public AsyncEscPosPrinter setTextsToPrint(String[] textsToPrint) {
        this.textsToPrint = textsToPrint;
        return this;
    }

    /**
     * Copies into an array one longer on each call; with two texts set, the new array has length 3
     * and the text lands at index 2.
     */
    public AsyncEscPosPrinter addTextToPrint(String textToPrint) {
        String[] newTextsToPrint = new String[this.textsToPrint.length + 1];
        System.arraycopy(this.textsToPrint, 0, newTextsToPrint, 0, this.textsToPrint.length);
        newTextsToPrint[this.textsToPrint.length] = textToPrint;
        this.textsToPrint = newTextsToPrint;
        return this;
    }

    public String[] getTextsToPrint() {
        return this.textsToPrint;
    }
}
