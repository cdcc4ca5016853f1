/*
 * Builds text styling helpers: a font loaded from the activity's bundled assets, and a span that
 * colours a whole string.
 */
package com.fenmeria.merchant.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

public class FontUtility {

    /**
     * Reads the asset file and creates a new Typeface on every call. If the file is missing from
     * assets, createFromAsset throws.
     */
    public static Typeface getRalewayMedium(Activity activity) {
        return Typeface.createFromAsset(
                activity.getAssets(),
                "Raleway-Medium.ttf"
        );
    }
    /**
     * colorCode is a colour resource id resolved through ContextCompat, not a raw ARGB value.
     */
    public static SpannableString setTextColor(Context c, String text, int colorCode) {
        SpannableString wordToSpan = new SpannableString(text);

        // A RelativeSizeSpan of 1f leaves the text size unchanged.
        wordToSpan.setSpan(new RelativeSizeSpan(1f), 0, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(c, colorCode)), 0, wordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordToSpan;
    }

}
