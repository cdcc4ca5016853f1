/*
 * Static helpers for a long-duration toast and for image-loader options that show the ic_xp
 * drawable while an image loads and apply its EXIF orientation.
 */
package com.fenmeria.merchant.utilities;

import android.app.Activity;
import android.widget.Toast;

import com.fenmeria.merchant.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class UiHelper {

    public static void showToast(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static DisplayImageOptions getDefaultImageOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_xp)
                .considerExifParams(true)
                .build();
    }

}
