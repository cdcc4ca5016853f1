/* Stand-in for the DantSu ESC/POS printer library (com.dantsu.escposprinter), which is not served here. */
package com.dantsu.escposprinter.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String message) {
        super(message);
    }
}
