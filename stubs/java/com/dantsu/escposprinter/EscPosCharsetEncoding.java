/* Stand-in for the DantSu ESC/POS printer library (com.dantsu.escposprinter), which is not served here:
 * the Java charset text is encoded with, and the ESC t code page number sent to the printer. */
package com.dantsu.escposprinter;

public class EscPosCharsetEncoding {
    final String charsetName;
    final int escPosCharsetId;

    /** An id outside 0..255 (a multi-byte charset such as GB18030) sends no ESC t. */
    public EscPosCharsetEncoding(String charsetName, int escPosCharsetId) {
        this.charsetName = charsetName;
        this.escPosCharsetId = escPosCharsetId;
    }
}
