/* Stand-in for the DantSu ESC/POS printer library (com.dantsu.escposprinter), which is not served here:
 * a Bluetooth printer, written to through an RFCOMM (serial port profile) socket. */
package com.dantsu.escposprinter.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothConnection extends DeviceConnection {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final BluetoothDevice device;
    private OutputStream outputStream;

    BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connect() throws EscPosConnectionException {
        if (outputStream != null) {
            return;
        }
        try {
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            outputStream = socket.getOutputStream();
        } catch (IOException | SecurityException e) {
            throw new EscPosConnectionException("Unable to connect to the Bluetooth printer: " + e.getMessage());
        }
    }

    /**
     * Sends the bytes at once and flushes them, connecting first when needed. The library's write
     * only buffers the bytes, and its send() transmits them.
     */
    @Override
    public void write(byte[] bytes) throws EscPosConnectionException {
        connect();
        try {
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            throw new EscPosConnectionException("Bluetooth write to the printer failed: " + e.getMessage());
        }
    }
}
