/*
 * Prints a receipt on the first connected USB printer through an ESC/POS library, or through
 * Android's print framework when no such printer or USB service is found. Each USB path asks for
 * permission with a broadcast PendingIntent and registers its own receiver once. Printing starts
 * only when that receiver gets a grant for a device. The image path cuts the stored bitmap into
 * horizontal strips of image tags, while the HTML path sends the html string given to the
 * constructor. After either print succeeds, a second connection to the same device feeds extra
 * paper. Receivers are removed only by unregisterReceiverIfNeeded.
 */
package com.fenmeria.merchant.orders.activities;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.print.PrintHelper;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.connection.usb.UsbConnection;
import com.dantsu.escposprinter.connection.usb.UsbPrintersConnections;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.dantsu.escposprinter.textparser.PrinterTextParserImg;
import com.fenmeria.merchant.orders.async.AsyncEscPosPrint;
import com.fenmeria.merchant.orders.async.AsyncEscPosPrinter;
import com.fenmeria.merchant.orders.async.AsyncUsbEscPosPrint;

public class USBPrinterHelper {
    /**
     * Action of the permission-result broadcast. Both the PendingIntent and the receivers' filters
     * use it, and the intent is pinned to this app's package.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private final Context mContext;
    /**
     * Set by printReceipt and read when the strips are built and by both print-framework
     * fallbacks; printStringHTML never sets it.
     */
    private Bitmap bitmap;
    /**
     * Set only in the constructor and queued unchanged by getAsyncEscPosPrinterHTML.
     */
    private String html;
    /**
     * Tracks usbReceiver; isHTMLReceiverRegistered tracks usbHTMLReceiver.
     */
    private boolean isReceiverRegistered = false; // Flag to track receiver registration
    private boolean isHTMLReceiverRegistered = false;

    public USBPrinterHelper(Context context, String html) {
        this.mContext = context;
        this.html = html;
    }

    /**
     * Stores the bitmap first, so the receiver and the strip builder can read it later. With a USB
     * printer and USB service present, it asks for permission and leaves printing to usbReceiver.
     * Otherwise it prints the bitmap at once through the system print framework, scaled to fit the
     * page, under the job name "print".
     */
    public void printReceipt(Bitmap bitmap) {
        this.bitmap = bitmap;
        UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(mContext);
        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);

        if (usbConnection != null && usbManager != null) {
            Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName());
            // Request code 0 with the same action means both print paths share one PendingIntent.
            // From Android 12 it must be FLAG_MUTABLE, so that the system can add the device and
            // grant extras the receiver reads; a mutable intent names its package.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(mContext, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            // The receiver is registered before the request, so the result broadcast always has a
            // listener. RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to it.
            registerReceiverIfNeeded(filter);
            // requestPermission returns at once. The answer comes later as an
            // ACTION_USB_PERMISSION broadcast carrying the device and a granted flag.
            usbManager.requestPermission(usbConnection.getDevice(), permissionIntent);
        } else {
            PrintHelper printHelper = new PrintHelper(mContext);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap("print", this.bitmap);
        }
    }

    /**
     * Guards against registering the same receiver twice when printReceipt is called repeatedly
     * before any unregister.
     */
    private void registerReceiverIfNeeded(IntentFilter filter) {
        if (!isReceiverRegistered) {
            ContextCompat.registerReceiver(mContext, usbReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReceiverRegistered = true; // Mark receiver as registered
        }
    }

    /**
     * The argument becomes the new flag value. Passing false lets a later printReceipt register
     * the receiver again. Nothing happens if the receiver was never registered. usbHTMLReceiver,
     * if registered, is unregistered too, and a later printStringHTML registers it again.
     */
    public void unregisterReceiverIfNeeded(boolean isReceiverRegistered) {
        if (this.isReceiverRegistered) {
            mContext.unregisterReceiver(usbReceiver);
            this.isReceiverRegistered = isReceiverRegistered;
        }
        if (isHTMLReceiverRegistered) {
            mContext.unregisterReceiver(usbHTMLReceiver);
            isHTMLReceiverRegistered = false;
        }
    }

    /**
     * Prints only when three things hold: the action matches, the granted extra is true (a missing
     * extra counts as denied), and a device is present. A denial is dropped without any message.
     */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                // Inside the anonymous class, this is the receiver itself, so the lock only
                // serialises calls into this one receiver.
                synchronized (this) {
                    UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbManager != null && usbDevice != null) {
                            performPrinting(usbManager, usbDevice);
                        }
                    }
                }
            }
        }
    };

    /**
     * Sends the sliced bitmap through the async task. On success, a second connection to the same
     * device feeds four blank lines and a dot. A library exception there is only logged, as the
     * receipt has printed.
     */
    private void performPrinting(UsbManager usbManager, UsbDevice usbDevice) {
        new AsyncUsbEscPosPrint(
                mContext,
                new AsyncEscPosPrint.OnPrintFinished() {
                    @Override
                    public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException) {
                        Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : An error occurred !");
                    }

                    @Override
                    public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                        Log.i("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : Print is finished !");

                        try {
                            UsbConnection connection = new UsbConnection(usbManager, usbDevice);
                            // Library arguments: 203 dpi, 72 mm printing width and 32 characters a
                            // line, the same as the main job.
                            EscPosPrinter printer = new EscPosPrinter(connection, 203, 72f, 32);
                            printer.printFormattedText("\n\n\n\n.", 72f);
                        } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException |
                                 EscPosParserException e) {
                            Log.e("printerError", "Paper feed after the print failed", e);
                        }
                    }
                }
        ).execute(getAsyncEscPosPrinter(new UsbConnection(usbManager, usbDevice)));
    }

    /**
     * Reads this.bitmap, so printReceipt must have stored one first. The whole image is turned
     * into one formatted-text job for the async task.
     */
    public AsyncEscPosPrinter getAsyncEscPosPrinter(DeviceConnection printerConnection) {
        AsyncEscPosPrinter printer = new AsyncEscPosPrinter(printerConnection, 203, 72f, 32);

        // Slicing starts at y = 1, so row 0 of the bitmap is never printed.
        int bottomOffset = 1;
        int sliceHeight = 256;

        int imageWidth = this.bitmap.getWidth();
        int imageHeight = this.bitmap.getHeight();
        StringBuilder textToPrint = new StringBuilder();

        // Print the bitmap in horizontal slices of at most sliceHeight pixels
        for (int y = bottomOffset; y < imageHeight; y += sliceHeight) {
            // The last strip takes whatever rows remain. Example: for a 600-pixel-high bitmap, y =
            // 1 and y = 257 give strips of 256 rows, and y = 513 gives 600 - 513 = 87 rows. A
            // bitmap 1 pixel high or less yields no strips.
            int resizeHeight = (y + sliceHeight >= imageHeight) ? imageHeight - y : sliceHeight;
            // Full-width strip covering rows y to y + resizeHeight - 1 of the stored bitmap.
            Bitmap slice = Bitmap.createBitmap(this.bitmap, 0, y, imageWidth, resizeHeight);
            // [C] centres each strip, and the img tag carries its pixels as a hexadecimal string,
            // one line per strip.
            textToPrint.append("[C]<img>")
                    .append(PrinterTextParserImg.bitmapToHexadecimalString(printer, slice))
                    .append("</img>\n");
        }

        // After the last strip come seven line feeds and a final line of two apostrophes.
        textToPrint.append("\n\n\n\n\n\n\n''");

        // Returns the printer with this text attached, ready to pass to the async task.
        return printer.addTextToPrint(textToPrint.toString());
    }


    /**
     * Same checks as usbReceiver, but a grant leads to performHTMLPrinting. Every incoming action
     * is logged before it is checked.
     */
    private final BroadcastReceiver usbHTMLReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i("USBReceiver", "Received action: " + action);
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (usbManager != null && usbDevice != null) {
                            performHTMLPrinting(usbManager, usbDevice);
                        }
                    }
                }
            }
        }
    };

    /**
     * Follows the same steps as printReceipt, but for the html text, with printing left to
     * usbHTMLReceiver. The print-framework fallback prints this.bitmap, which is whatever an
     * earlier printReceipt stored.
     */
    public void printStringHTML() {
        UsbConnection usbConnection = UsbPrintersConnections.selectFirstConnected(mContext);
        UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);

        if (usbConnection != null && usbManager != null) {
            Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(mContext.getPackageName());
            PendingIntent permissionIntent = PendingIntent.getBroadcast(mContext, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);

            usbManager.requestPermission(usbConnection.getDevice(), permissionIntent);

            // Register the broadcast receiver for HTML printing, once
            if (!isHTMLReceiverRegistered) {
                ContextCompat.registerReceiver(mContext, usbHTMLReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                isHTMLReceiverRegistered = true;
            }
        } else {
            PrintHelper printHelper = new PrintHelper(mContext);
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap("print", this.bitmap);
        }
    }

    /**
     * Sends the job built by getAsyncEscPosPrinterHTML. On success it feeds four blank lines and a
     * dot over a new connection; library exceptions there are only logged.
     */
    private void performHTMLPrinting(UsbManager usbManager, UsbDevice usbDevice) {
        new AsyncUsbEscPosPrint(mContext, new AsyncEscPosPrint.OnPrintFinished() {
            @Override
            public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException) {
                Log.e("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : An error occurred !");
            }

            @Override
            public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                Log.i("Async.OnPrintFinished", "AsyncEscPosPrint.OnPrintFinished : Print is finished !");

                try {
                    UsbConnection connection = new UsbConnection(usbManager, usbDevice);
                    EscPosPrinter printer = new EscPosPrinter(connection, 203, 72f, 32);
                    printer.printFormattedText("\n\n\n\n.", 72f);
                } catch (EscPosConnectionException | EscPosEncodingException | EscPosBarcodeException |
                         EscPosParserException e) {
                    Log.e("printerError", "Paper feed after the print failed", e);
                }
            }
        }).execute(getAsyncEscPosPrinterHTML(new UsbConnection(usbManager, usbDevice)));
    }

    /**
     * Uses the same printer settings as getAsyncEscPosPrinter: 203 dpi, 72 mm width and 32
     * characters a line.
     */
    public AsyncEscPosPrinter getAsyncEscPosPrinterHTML(DeviceConnection printerConnection) {
        AsyncEscPosPrinter printer = new AsyncEscPosPrinter(printerConnection, 203, 72f, 32);


        int bottomOffset = 1;
        int sliceHeight = 256;

        int imageWidth = this.bitmap.getWidth();
        int imageHeight = this.bitmap.getHeight();
        StringBuilder textToPrint = new StringBuilder();

        for (int y = bottomOffset; y < imageHeight; y += sliceHeight) {
            int resizeHeight = (y + sliceHeight >= imageHeight) ? imageHeight - y : sliceHeight;
            Bitmap slice = Bitmap.createBitmap(this.bitmap, 0, y, imageWidth, resizeHeight);
            textToPrint.append("[C]<img>")
                    .append(PrinterTextParserImg.bitmapToHexadecimalString(printer, slice))
                    .append("</img>\n");
        }

        textToPrint.append("\n\n\n\n\n\n\n''");

        // The queued job text is the html string from the constructor, handed to the library's
        // formatted-text parser.
        return printer.addTextToPrint(this.html);
    }

}
