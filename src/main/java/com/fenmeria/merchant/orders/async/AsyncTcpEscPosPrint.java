/*
 * Print task that only passes its constructors on to AsyncEscPosPrint, so all printing behavior is
 * the superclass's.
 */
package com.fenmeria.merchant.orders.async;

import android.content.Context;

public class AsyncTcpEscPosPrint extends AsyncEscPosPrint {

    public AsyncTcpEscPosPrint(Context context) {
        super(context);
    }

    public AsyncTcpEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        super(context, onPrintFinished);
    }
}
