package com.fenmeria.merchant.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The TextView used by the room order detail layout. It adds nothing to the platform TextView; the
 * layout's attributes style it. Only inflation creates it.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
