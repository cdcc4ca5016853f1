/* Stand-in for the printer vendor's SDK (com.printer.sdk), a jar that is not served here: a printer on
 * USB (bulk transfers to its printer interface, through UsbManager) or Bluetooth (an RFCOMM socket),
 * driven with ESC/POS commands. openConnection reports to the handler: 101 connected, 102 failed to
 * connect, 104 no device. Text is sent in GBK. */
package com.printer.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.UUID;

public class PrinterInstance {
    /** The instance made last by getPrinterInstance. */
    public static PrinterInstance mPrinter;

    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final Context context;
    private final UsbDevice usbDevice;
    private final BluetoothDevice bluetoothDevice;
    private final Handler handler;
    private UsbDeviceConnection usbConnection;
    private UsbEndpoint usbEndpoint;
    private OutputStream bluetoothOutput;

    private PrinterInstance(Context context, UsbDevice usbDevice, BluetoothDevice bluetoothDevice, Handler handler) {
        this.context = context;
        this.usbDevice = usbDevice;
        this.bluetoothDevice = bluetoothDevice;
        this.handler = handler;
    }

    public static PrinterInstance getPrinterInstance(Context context, UsbDevice usbDevice, Handler handler) {
        mPrinter = new PrinterInstance(context, usbDevice, null, handler);
        return mPrinter;
    }

    public static PrinterInstance getPrinterInstance(BluetoothDevice bluetoothDevice, Handler handler) {
        mPrinter = new PrinterInstance(null, null, bluetoothDevice, handler);
        return mPrinter;
    }

    /** Connects now, then posts the outcome to the handler. */
    @SuppressLint("MissingPermission")
    public void openConnection() {
        if (usbDevice == null && bluetoothDevice == null) {
            handler.obtainMessage(104).sendToTarget();
            return;
        }
        try {
            if (usbDevice != null) {
                UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = usbDevice.getInterface(i);
                    for (int j = 0; usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER && j < usbInterface.getEndpointCount(); j++) {
                        UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                        if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                            usbConnection = usbManager.openDevice(usbDevice);
                            if (usbConnection == null || !usbConnection.claimInterface(usbInterface, true)) {
                                throw new IOException("cannot open the USB printer");
                            }
                            usbEndpoint = endpoint;
                        }
                    }
                }
                if (usbEndpoint == null) {
                    throw new IOException("the USB device is not a printer");
                }
            } else {
                BluetoothSocket socket = bluetoothDevice.createRfcommSocketToServiceRecord(SERIAL_PORT);
                socket.connect();
                bluetoothOutput = socket.getOutputStream();
            }
            handler.obtainMessage(101).sendToTarget();
        } catch (IOException | SecurityException e) {
            Log.e("PrinterInstance", "connection failed: " + e.getMessage());
            handler.obtainMessage(102).sendToTarget();
        }
    }

    /** ESC @: resets the printer's settings. */
    public void initPrinter() {
        send(new byte[]{0x1B, 0x40});
    }

    /** Command 1 prints and feeds the given number of lines; command 13 (0x0d) sets the alignment
     * (0 left, 1 centre, 2 right). Other commands are not used by this app and are ignored. */
    public void setPrinter(int command, int value) {
        if (command == 1) {
            send(new byte[]{0x1B, 0x64, (byte) value});
        } else if (command == 13) {
            send(new byte[]{0x1B, 0x61, (byte) value});
        }
    }

    /** Character width and height multipliers less one (0..7), bold, underline, and font (0 A, 1 B). */
    public void setFont(int width, int height, int bold, int underline, int font) {
        send(new byte[]{0x1D, 0x21, (byte) ((width & 7) << 4 | (height & 7)), 0x1B, 0x45, (byte) bold,
                0x1B, 0x2D, (byte) underline, 0x1B, 0x4D, (byte) font});
    }

    /** Prints the text as a line. */
    public void printText(String text) {
        send((text + "\n").getBytes(Charset.forName("GBK")));
    }

    public void printTable(Table table) {
        send(table.getTableText().getBytes(Charset.forName("GBK")));
    }

    /** Prints the bitmap as a raster image (GS v 0), moved right by left dots; pixels darker than
     * threshold (0..255) print. A null bitmap prints nothing. */
    public void printImage(Bitmap bitmap, PrinterConstants.PAlign align, int left, int threshold) {
        if (bitmap == null) {
            return;
        }
        int width = left + bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerRow = (width + 7) / 8;
        byte[] command = new byte[8 + bytesPerRow * height + 1];
        byte[] header = {0x1D, 0x76, 0x30, 0, (byte) bytesPerRow, (byte) (bytesPerRow >> 8), (byte) height, (byte) (height >> 8)};
        System.arraycopy(header, 0, command, 0, 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                if ((Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3 < threshold) {
                    command[8 + y * bytesPerRow + (left + x) / 8] |= (byte) (0x80 >> ((left + x) % 8));
                }
            }
        }
        command[command.length - 1] = 0x0A;
        send(command);
    }

    /** Writes to the open USB or Bluetooth link; with none open (102) the bytes are dropped. */
    private void send(byte[] bytes) {
        try {
            if (usbConnection != null) {
                for (int offset = 0; offset < bytes.length; offset += 16384) {
                    if (usbConnection.bulkTransfer(usbEndpoint, bytes, offset, Math.min(16384, bytes.length - offset), 5000) < 0) {
                        throw new IOException("USB transfer failed");
                    }
                }
            } else if (bluetoothOutput != null) {
                bluetoothOutput.write(bytes);
                bluetoothOutput.flush();
            }
        } catch (IOException e) {
            Log.e("PrinterInstance", "print failed: " + e.getMessage());
        }
    }
}
