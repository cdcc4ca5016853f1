package com.fenmeria.merchant.orders.activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.hardware.usb.IUsbSerialReader;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

/**
 * The printer devices of the print tests, with what the app sent to them kept to be read back: a USB printer
 * (Robolectric's USB shadows; every bulk transfer of every connection goes to {@link #usb}) and a paired
 * Bluetooth printer (the shared RFCOMM socket writes to {@link #bluetooth}). The print tests run with
 * {@code @Config(shadows = {Printers.UsbOut.class, Printers.PrintJobs.class})} (one shared sandbox).
 */
public final class Printers {
    public static final ByteArrayOutputStream usb = new ByteArrayOutputStream();
    public static final ByteArrayOutputStream bluetooth = new ByteArrayOutputStream();
    /** What the USB printer got from the main thread (a print there holds the screen up). */
    public static final ByteArrayOutputStream usbOnMain = new ByteArrayOutputStream();

    private Printers() {
    }

    /** The Bluetooth permissions the print paths check. */
    public static void grantBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
    }

    /** Attaches a USB printer (one printer-class interface with a bulk OUT endpoint) with the app's permission. */
    public static UsbDevice attachUsb() {
        usb.reset();
        usbOnMain.reset();
        UsbOut.unplugAfterCut = false;
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 50);
        config.setInterfaces(new UsbInterface[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Vendor",
                "Receipt Printer", "1.0", new UsbConfiguration[]{config}, "1", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "1";
                    }
                });
        UsbManager manager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(manager).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /** Pairs a Bluetooth device of the given class (printers are imaging devices); its socket writes to {@link #bluetooth}. */
    public static BluetoothDevice pairBluetooth(int deviceClass, boolean connected) throws Exception {
        bluetooth.reset();
        grantBluetooth();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setBluetoothClass(new BluetoothClass(deviceClass));
        shadowOf(device).setConnected(connected);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                bluetooth.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                bluetooth.write(b, off, len);
            }

            @Override
            public void flush() {
            }
        });
        return device;
    }

    /** The bytes as text (ESC/POS commands show as control characters). */
    public static String text(ByteArrayOutputStream sent) {
        return new String(sent.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** Runs the main looper in steps, with short real pauses for AsyncTask and network threads, until done. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    /** Keeps what every USB connection's bulk transfers send; with unplugAfterCut, the ones after a cut fail. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbOut extends ShadowUsbDeviceConnection {
        public static boolean unplugAfterCut;

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            if (unplugAfterCut && text(usb).contains("\u001dV\u0001")) return -1;
            usb.write(buffer, offset, length);
            if (Looper.myLooper() == Looper.getMainLooper()) usbOnMain.write(buffer, offset, length);
            return length;
        }
    }

    /** Android's print framework: keeps the name of the job handed to it. */
    @Implements(PrintManager.class)
    public static class PrintJobs {
        public static String name;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            name = printJobName;
            return null;
        }
    }
}
