/*
 * Runs an ESC/POS print job over Bluetooth. It adds one connection step before handing the job to
 * the AsyncEscPosPrint superclass. The first AsyncEscPosPrinter passed to the task is either
 * connected or rebuilt on the first paired Bluetooth printer. The printer array then goes on to
 * super.doInBackground.
 */
package com.fenmeria.merchant.orders.async;

import android.content.Context;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class AsyncBluetoothEscPosPrint extends AsyncEscPosPrint {

    public AsyncBluetoothEscPosPrint(Context context) {
        super(context);
    }

    public AsyncBluetoothEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printers) {
        // With no printer argument, the method returns a status at once, without reporting
        // progress or touching any connection.
        if (printers.length == 0) {
            return new PrinterStatus(null, 2);
        }
        AsyncEscPosPrinter printer = printers[0];
        DeviceConnection printerConnection = printer.getPrinterConnection();

        this.publishProgress(1);

        if (printerConnection == null) {
            // No connection given: fall back to the first paired Bluetooth printer
            printers[0] = new AsyncEscPosPrinter(
                    BluetoothPrintersConnections.selectFirstPaired(),
                    printer.getPrinterDpi(),
                    printer.getPrinterWidthMM(),
                    printer.getPrinterNbrCharactersPerLine()
            ).setTextsToPrint(
                    printer.getTextsToPrint()
            );
        } else {
            // Connect!!!
            try {
                printerConnection.connect();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
            }
        }

        // Only index 0 is ever read or replaced here; any further printers in the array are passed
        // along untouched.
        return super.doInBackground(printers);
    }


}
