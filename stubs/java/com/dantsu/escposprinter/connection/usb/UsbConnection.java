/* Stand-in for the DantSu ESC/POS printer library (com.dantsu.escposprinter), which is not served here:
 * a USB printer, written to with bulk transfers on its printer interface's OUT endpoint. */
package com.dantsu.escposprinter.connection.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public class UsbConnection extends DeviceConnection {
    private final UsbManager usbManager;
    private final UsbDevice usbDevice;
    private UsbDeviceConnection connection;
    private UsbEndpoint endpoint;

    public UsbConnection(UsbManager usbManager, UsbDevice usbDevice) {
        this.usbManager = usbManager;
        this.usbDevice = usbDevice;
    }

    public UsbDevice getDevice() {
        return usbDevice;
    }

    @Override
    public void connect() throws EscPosConnectionException {
        if (connection != null) {
            return;
        }
        UsbInterface usbInterface = UsbPrintersConnections.printerInterface(usbDevice);
        for (int i = 0; usbInterface != null && i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint e = usbInterface.getEndpoint(i);
            if (e.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && e.getDirection() == UsbConstants.USB_DIR_OUT) {
                endpoint = e;
            }
        }
        if (endpoint == null) {
            throw new EscPosConnectionException("The USB device has no printer output endpoint");
        }
        try {
            connection = usbManager.openDevice(usbDevice);
        } catch (SecurityException e) {
            throw new EscPosConnectionException("No permission for the USB printer");
        }
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            connection = null;
            throw new EscPosConnectionException("Unable to open the USB printer");
        }
    }

    /**
     * Sends the bytes at once, in bulk transfers of at most 16384 bytes, each with a 5000 ms
     * timeout. The library's write only buffers the bytes until send() is called.
     */
    @Override
    public void write(byte[] bytes) throws EscPosConnectionException {
        connect();
        for (int offset = 0; offset < bytes.length; offset += 16384) {
            int length = Math.min(16384, bytes.length - offset);
            if (connection.bulkTransfer(endpoint, bytes, offset, length, 5000) < 0) {
                throw new EscPosConnectionException("USB transfer to the printer failed");
            }
        }
    }
}
