/*
 * Turns server date and time strings into display text and into coarse period labels. Every call
 * builds its own SimpleDateFormat with the default locale. A parse failure becomes an empty
 * string, or "From Start" in the two period methods. Those two methods share the same buckets but
 * differ in input pattern and in how they round days.
 */
package com.fenmeria.merchant.utilities;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtility {

    /**
     * In an English locale "14:05" becomes "02:05 PM". Parsing does not need to consume the whole
     * string, so "14:05:30" also reads as 14:05.
     */
    public static String time_From_24_To_12(String time) {

        SimpleDateFormat input_time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat display_time = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        Date date=null;
        try {
            date=input_time.parse(time);

            return display_time.format(date);
        } catch (ParseException e) {
            return "";
        }

    }
    /**
     * The output has the day, a comma with no space, the full month name in the default locale,
     * and then the four-digit year.
     */
    public static String getDateWithMonthName(String datetime) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat("dd,MMMM yyyy", Locale.getDefault());

        Date date=null;
        try {
            date=inFormat.parse(datetime);
            return outFormat.format(date);

        } catch (ParseException e) {
            return "";
        }
    }
    /**
     * Same conversion as above, with the time on a 12-hour clock and an AM/PM marker.
     */
    public static String getReadableDateAndTime(String datetime) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMMM yyyy hh:mm a", Locale.getDefault());

        Date date=null;
        try {
            date=inFormat.parse(datetime);
            return outFormat.format(date);

        } catch (ParseException e) {
            return "";
        }
    }
    /**
     * Buckets by whole days since the booked date: 0 gives Today, negative gives Upcoming, 1 to 7
     * This week, 8 to 14 Last Week, 15 to 30 1 Month and 31 to 60 2 Months. From 61 days on, or
     * when parsing fails, the result keeps "From Start".
     */
    public static String getReservationBookDateDaysDifference(String Booked_Date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()  );
        String period = "From Start";

        try {
            Date date = sdf.parse(Booked_Date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            Calendar currentDate = Calendar.getInstance();
            long diff = currentDate.getTimeInMillis()-cal.getTimeInMillis()  ;
            // The parsed date is midnight and the day count is floored, so at 14:00 next
            // midnight is -10 h, which gives -1 and "Upcoming".
            long dayCount =  Math.floorDiv(diff, TimeUnit.DAYS.toMillis(1));

            // A day count outside the int range makes parseInt throw NumberFormatException. Only
            // ParseException is caught here, so that exception reaches the caller.
            int difference = Integer.parseInt(String.valueOf(dayCount));

            if(difference == 0){
                period = "Today";
            }else if(difference <= -1){
                period = "Upcoming";
            }else if (difference >= 1 && difference <= 7){
                period="This week";
            }else if (difference > 7 && difference < 15){
                period="Last Week";
            }else if (difference < 31 ){
                period="1 Month";
            }else if (difference < 61 ){
                period="2 Months";
            }

        } catch (ParseException e) {
        }
        return period;
    }
    public static String getLocationOrdersDateDaysDifference(String Booked_Date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String period = "From Start";

        try {
            Date date = sdf.parse(Booked_Date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            Calendar currentDate = Calendar.getInstance();
            long diff = currentDate.getTimeInMillis()-cal.getTimeInMillis()  ;
            // toDays truncates toward zero. So an order 10 hours in the future gives 0 and
            // "Today", and only one at least 24 hours ahead gives -1 and "Upcoming".
            long dayCount =  TimeUnit.MILLISECONDS.toDays(diff);

            int difference = Integer.parseInt(String.valueOf(dayCount));

            if(difference == 0){
                period = "Today";
            }else if(difference <= -1){
                period = "Upcoming";
            }else if (difference >= 1 && difference <= 7){
                period="This week";
            }else if (difference > 7 && difference < 15){
                period="Last Week";
            }else if (difference < 31 ){
                period="1 Month";
            }else if (difference < 61 ){
                period="2 Months";
            }

        } catch (ParseException e) {
        }
        return period;
    }

    /**
     * Null or empty input returns "" without parsing. This format takes no locale argument and so
     * uses the default one.
     */
    public static String getTimeAgo(String time) {
        if (!TextUtils.isEmpty(time)) {

            try {
                return getTimeAgo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Delegates to Android's relative-time formatter with a one-minute minimum resolution. A null
     * Date throws NullPointerException at getTime.
     */
    public static String getTimeAgo(Date time) {
        return (DateUtils.getRelativeTimeSpanString(time.getTime(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)).toString();
    }
}
