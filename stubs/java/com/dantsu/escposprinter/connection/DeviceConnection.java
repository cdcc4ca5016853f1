/* Stand-in for the DantSu ESC/POS printer library (com.dantsu.escposprinter), which is not served here:
 * a link to a printer that ESC/POS bytes are written to. */
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

public abstract class DeviceConnection {
    /** Opens the link; does nothing when it is already open. */
    public abstract void connect() throws EscPosConnectionException;

    /** Sends the bytes to the printer at once. */
    public abstract void write(byte[] bytes) throws EscPosConnectionException;
}
