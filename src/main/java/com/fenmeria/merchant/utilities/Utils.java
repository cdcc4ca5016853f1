package com.fenmeria.merchant.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.content.res.AppCompatResources;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers shared by the screens: input checks, network state, drawables and money text.
 */
public class Utils {

    public static boolean eMailValidation(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 6 characters, as the screens' "minimum 6 characters" message says.
     */
    public static boolean passwordValidation(String password) {
        return password != null && password.length() >= 6;
    }

    /**
     * Lets the calling thread do network work; the callers run their requests after this.
     */
    public static void threadPolicy() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Loads vector and selector drawables alike.
     */
    public static Drawable getResourceDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String formatMoney(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    public static String formatMoney(String amount) {
        return formatMoney(Double.parseDouble(amount));
    }

    /**
     * True when a "yyyy-MM-dd" date is tomorrow's date; false for any other date or text that does
     * not parse.
     */
    public static boolean isOrderForTomorrow(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        try {
            return format.format(format.parse(date)).equals(format.format(tomorrow.getTime()));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
