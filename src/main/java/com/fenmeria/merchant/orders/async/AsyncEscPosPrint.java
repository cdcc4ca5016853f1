/*
 * An abstract AsyncTask subclass that does the printing work for a job. doInBackground builds an
 * EscPosPrinter from the first AsyncEscPosPrinter's connection, dpi, width and characters per
 * line, and turns each library exception into a status code. onPostExecute gives the resulting
 * PrinterStatus to the OnPrintFinished listener, if one was set. PrinterStatus carries the job and
 * its code from the worker thread to the main thread. The listener, fixed at construction, is the
 * only state the task keeps.
 */
package com.fenmeria.merchant.orders.async;

import android.content.Context;
import android.os.AsyncTask;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

/**
 * Prints a job's texts off the main thread, each followed by a cut, and reports the outcome on the
 * main thread. Status codes: 1 printed, 2 no printer, 3 connection failed, 4 bad formatted text,
 * 5 unsupported encoding, 6 bad barcode.
 */
public abstract class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, AsyncEscPosPrint.PrinterStatus> {

    private final OnPrintFinished onPrintFinished;

    public AsyncEscPosPrint(Context context) {
        // With no listener the task still prints, but onPostExecute returns early, so nobody hears
        // the outcome.
        this(context, null);
    }

    /**
     * The context is not needed by the print itself; subclasses receive it for their own use.
     */
    public AsyncEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        this.onPrintFinished = onPrintFinished;
    }

    @Override
    protected PrinterStatus doInBackground(AsyncEscPosPrinter... printersData) {
        // Only the first job is used, and any further arguments are ignored. An empty argument
        // list is reported as code 2 with a null job, so onError can receive null.
        if (printersData.length == 0) {
            return new PrinterStatus(null, 2);
        }
        AsyncEscPosPrinter printerData = printersData[0];
        DeviceConnection printerConnection = printerData.getPrinterConnection();
        if (printerConnection == null) {
            return new PrinterStatus(printerData, 2);
        }
        try {
            EscPosPrinter printer = new EscPosPrinter(printerConnection, printerData.getPrinterDpi(),
                    printerData.getPrinterWidthMM(), printerData.getPrinterNbrCharactersPerLine());
            // A failure on one text returns at once, so the texts after it are skipped while those
            // before it have already been sent. For example, a parser error on the second of three
            // texts sends the first and returns status 4.
            for (String text : printerData.getTextsToPrint()) {
                printer.printFormattedTextAndCut(text);
            }
        } catch (EscPosConnectionException e) {
            return new PrinterStatus(printerData, 3);
        } catch (EscPosParserException e) {
            return new PrinterStatus(printerData, 4);
        } catch (EscPosEncodingException e) {
            return new PrinterStatus(printerData, 5);
        } catch (EscPosBarcodeException e) {
            return new PrinterStatus(printerData, 6);
        }
        return new PrinterStatus(printerData, 1);
    }

    @Override
    protected void onPostExecute(PrinterStatus result) {
        if (onPrintFinished == null) {
            return;
        }
        // Every code other than 1 counts as an error and reaches onError unchanged, including 2
        // with a null job.
        if (result.getPrinterStatus() == 1) {
            onPrintFinished.onSuccess(result.getAsyncEscPosPrinter());
        } else {
            onPrintFinished.onError(result.getAsyncEscPosPrinter(), result.getPrinterStatus());
        }
    }

    public static class PrinterStatus {
        private final AsyncEscPosPrinter asyncEscPosPrinter;
        private final int printerStatus;

        public PrinterStatus(AsyncEscPosPrinter asyncEscPosPrinter, int printerStatus) {
            this.asyncEscPosPrinter = asyncEscPosPrinter;
            this.printerStatus = printerStatus;
        }

        public AsyncEscPosPrinter getAsyncEscPosPrinter() {
            return asyncEscPosPrinter;
        }

        public int getPrinterStatus() {
            return printerStatus;
        }
    }

    public interface OnPrintFinished {
        void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }
}
