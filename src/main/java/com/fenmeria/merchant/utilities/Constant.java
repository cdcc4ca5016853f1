/*
 * Collects shared values used across the app: order status codes as numeric strings, period filter
 * labels, printer options, web-service command names, and a device id kept in a private static
 * field. Many fields are public static but not final, so any code can change them for the whole
 * process.
 */
package com.fenmeria.merchant.utilities;

public class Constant {

    /**
     * Status codes run from New "0" and Processing "1" through PickedUp "2" and Delivered "3" to
     * Cancelled "4". They are strings, so a server value like "01" would not equal Processing.
     */
    public static final String Processing = "1";
    public static final String All= "All";
    public static final String PickedUp = "2";
    public static final String Cancelled = "4";
    public static final String Delivered = "3";
    public static final String New = "0";
    public static final String APPROVED = "Approved";
    public static final String PENDING = "Pending";
    public static final String DECLINED = "Declined";
    /**
     * These labels are the same literals that the DateUtility period methods return, so a change
     * on one side alone breaks the matching.
     */
    public static final String UPCOMING = "Upcoming";
    public static final String LAST_WEEK = "Last Week";
    public static final String THIS_WEEK = "This week";
    public static final String TODAY = "Today";
    public static final String MONTH_1 = "1 Month";
    public static final String MONTH_2 = "2 Months";
    public static final String FROM_START = "From Start";
    public static final String PRINTER_SETTING_CHINESE = "Printer 2";
    public static final String PRINTER_SETTING_STANDARD = "Standard Printer";
    public static final String PRINTER_CONNECTION_MODE_BLUETOOTH = "Bluetooth";
    public static final String PRINTER_CONNECTION_MODE_USB = "USB";

    /**
     * Null until setDeviceId is called. It is read and written only through the two accessors
     * below.
     */
    private static String DEVICE_ID;
    public static String CLIENT_ROLE_ID = "7";
    public static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.fenmeria.merchant";
    public static String DEVICE_NAME = "Android";
    public static String COMMAND_UPDATEPASSWORD = "resetPassword";
    public static String COMMAND_DRIVER_LOGIN_PASSWORD = "driverLogin";
    public static String COMMAND_DRIVER_REGISTER = "driverRegister";
    public static String COMMAND_PHONEVERIFICATION = "sms";
    public static String COMMAND_GETUSERBYPHONE = "getUserByPhone";
    /**
     * Has no initial value, so it is null until some code assigns it.
     */
    public static String COUNTRY_ISO;
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static String EMAIL = "email";
    /**
     * This has the same name as APIs.BASE_URL but a different scheme and host, so references
     * should name the class.
     */
    public static final String BASE_URL = "http://portal-backend.example/";
    public static String COMMAND_FORGOTPASSWORD = "userCheckForForgotPassword";

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void setDeviceId(String deviceId) {
        DEVICE_ID = deviceId;
    }
}
