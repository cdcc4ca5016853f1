/* Stand-in for the printer vendor's SDK (com.printer.sdk), a jar that is not served here: its constants. */
package com.printer.sdk;

public class PrinterConstants {
    /** Alignment of a printed image; NONE places it at the given left offset. */
    public enum PAlign {
        NONE
    }
}
