package com.fenmeria.merchant.utilities

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context

object BluetoothUtils {

    /**
     * The first paired device that is connected right now, or null when there is none (or no
     * Bluetooth adapter). BluetoothDevice.isConnected is hidden from the SDK, so it is reached by reflection.
     * The caller holds the Bluetooth permissions.
     */
    @SuppressLint("MissingPermission")
    fun getConnectedBluetoothDevice(context: Context): BluetoothDevice? {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val adapter = manager?.adapter ?: return null
        return adapter.bondedDevices.orEmpty().firstOrNull { device ->
            try {
                device.javaClass.getMethod("isConnected").invoke(device) as Boolean
            } catch (e: ReflectiveOperationException) {
                false
            }
        }
    }
}
