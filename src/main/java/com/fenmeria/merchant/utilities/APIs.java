/*
 * Holds the web endpoints the app calls, built by appending script or route paths to three base
 * hosts, plus one command name. The final ones are compile-time constants, which Java inlines into
 * the code that uses them, so callers must be recompiled after a value changes.
 */
package com.fenmeria.merchant.utilities;

public class APIs {
    public static final String BASE_URL = "https://merchant-api.example/";
    public static final String BASE_URL_MYXP = "https://app-site.example/";
    public static final String BASE_URL2 = "https://portal-backend.example/";
    public static  final  String FCM_REGISTER = BASE_URL+"webservice/save_fcm_merchant.php";
    /**
     * This is written out as a literal and not built from BASE_URL2, so editing BASE_URL2 does not
     * move it.
     */
    public static final String Image_url = "https://portal-backend.example/uploads/";
    public static final String LOAD_COUNTRIES = BASE_URL_MYXP + "api/countries";
    public static final String LOAD_PROVINCES = BASE_URL_MYXP + "api/provinces";
    public static final String GET_APP_IDS = BASE_URL + "webapiMerchant/MerchantAppWebService.php";
    public static final String SCHEDULES = BASE_URL + "MarchantAPILatest/schedules.php";
    public static final String LOAD_MENUS = BASE_URL + "MarchantAPILatest/get_all_menus.php";
    public static final String LOAD_MENU_ITEMS = BASE_URL + "MarchantAPILatest/get_menu_items.php";
    public static final String UPDATE_MENU_ITEMS = BASE_URL + "MarchantAPILatest/save_menu_items.php";
    public static final String UPDATE_MENU = BASE_URL + "MarchantAPILatest/save_menu.php";
    public static final String LOAD_MENU_ORDERS = BASE_URL + "MarchantAPILatest/room_service_orders.php";
    /**
     * Unlike the other order endpoints, this one is built on BASE_URL2 and uses a route path with
     * no .php script.
     */
    public static final String CHANGE_ORDER_STATUS = BASE_URL2 + "userboard/room_services/update_order";
    public static final String GET_ORDERS = BASE_URL + "MarchantAPILatest/room_service_locations_orders.php";
    public static final String LOCATION_DE_ACTIVE = BASE_URL + "MarchantAPILatest/location_activate_deactive.php";
    public static final String GET_LOCATION_USER = BASE_URL + "MarchantAPILatest/getLocationByUser.php";
    /**
     * This field is not final, so any code can reassign it at runtime, and it is not inlined into
     * callers.
     */
    public static String COMMAND_GET_ORDER = "getorders";

}
