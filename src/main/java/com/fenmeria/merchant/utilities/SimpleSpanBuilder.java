package com.fenmeria.merchant.utilities;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Builds styled text piece by piece: each appended piece can carry spans (for example a bold
 * StyleSpan) that cover only that piece.
 */
public class SimpleSpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimpleSpanBuilder append(String text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Appends the text and then a line break.
     */
    public SimpleSpanBuilder appendWithLineBreak(String text) {
        return append(text + "\n");
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
