/*
 * Holds the server address, the request addresses built from it and the current session values,
 * all as static fields shared by every screen. refreshUrl recomputes the addresses by appending a
 * fixed path to BASE_URL, and it runs once when the class loads. Any code that replaces BASE_URL
 * must call it again, as MainActivity does with the stored address. These values live only in
 * memory for the life of the process.
 */
package com.lanvalor.wuche_shipper.common;

/**
 * The server's address, the addresses of its requests, and the session values set from the login
 * answer.
 */
public class UrlContent {
    /** Points at the replacement server on this machine; AboutUsActivity can change it. */
    public static String BASE_URL = "http://127.0.0.1:8360/";
    /** false: five taps on the about-us logo edit the server address. */
    public static boolean MODIFY_IP_SWITCH = false;

    /**
     * An empty token means there is no session. MainActivity.loginAuthentication opens the login
     * screen while it is empty, and MainActivity copies it into the request headers.
     */
    public static String TOKEN = "";
    public static String USER_PHONE = "";
    public static String BRANCH_CODE = "";
    public static String DEFAULT_BRANCH_CODE = "";
    public static String PAYMENT_TYPE = "";
    /**
     * These four flags hold "0" until a session sets them.
     */
    public static String SECOND_UPLOAD_DETAIL = "0";
    public static String INDEPENDENT_CHECKOUT = "0";
    public static String ACCOUNTING = "0";
    public static String APPLY_FOR_MONEY = "0";

    /**
     * These stay null until refreshUrl runs, which the static block does when the class first
     * loads.
     */
    public static String LOGIN_URL;
    public static String USER_INFO_URL;
    public static String MODIFY_INFO_URL;
    public static String UPLOAD_IMAGE_URL;
    public static String CHANGE_PASSWORD_URL;
    public static String MODIFY_PHONE_URL;
    public static String LOGOUT_CONDITIONS_URL;
    public static String GET_VERIFICATION_CODE_URL;
    public static String CONFIRM_LOGOUT_URL;
    public static String BALANCE_URL;
    public static String FEEDBACK_URL;
    public static String COMMENT_FORM_URL;
    public static String ABOUT_US_URL;
    public static String AGREEMENT_URL;
    public static String SUPPLY_LIST_URL;
    public static String PAUSE_ORDER_URL;
    public static String REFRESH_ORDER_URL;
    public static String FINISH_ORDER_URL;
    public static String WAYBILL_LIST_URL;
    public static String WAYBILL_UNLOAD_URL;
    public static String VEHICLE_TEAM_URL;
    public static String DELETE_VEHICLE_TEAM_URL;

    static {
        // Builds the addresses from the default BASE_URL when the class first loads.
        refreshUrl();
    }

    /** Rebuilds every address from BASE_URL. */
    public static void refreshUrl() {
        // Each path is appended with no separator, so BASE_URL must end with a slash. A base
        // ending in "/" plus "login" gives ".../login"; without the slash, the host and the path
        // would run together.
        LOGIN_URL = BASE_URL + "login";
        USER_INFO_URL = BASE_URL + "user/info";
        MODIFY_INFO_URL = BASE_URL + "user/modify";
        UPLOAD_IMAGE_URL = BASE_URL + "file/upload";
        CHANGE_PASSWORD_URL = BASE_URL + "user/password";
        MODIFY_PHONE_URL = BASE_URL + "user/phone";
        LOGOUT_CONDITIONS_URL = BASE_URL + "user/logout/conditions";
        GET_VERIFICATION_CODE_URL = BASE_URL + "sms/code";
        CONFIRM_LOGOUT_URL = BASE_URL + "user/logout";
        BALANCE_URL = BASE_URL + "account/balance";
        FEEDBACK_URL = BASE_URL + "feedback";
        COMMENT_FORM_URL = BASE_URL + "comment/list";
        ABOUT_US_URL = BASE_URL + "about";
        // Unlike the others, this address ends in a slash, so anything appended to it becomes
        // another path segment.
        AGREEMENT_URL = BASE_URL + "agreement/";
        SUPPLY_LIST_URL = BASE_URL + "order";
        PAUSE_ORDER_URL = BASE_URL + "order/pause";
        REFRESH_ORDER_URL = BASE_URL + "order/push";
        FINISH_ORDER_URL = BASE_URL + "order/finish";
        WAYBILL_LIST_URL = BASE_URL + "waybill";
        WAYBILL_UNLOAD_URL = BASE_URL + "waybill/unload";
        VEHICLE_TEAM_URL = BASE_URL + "team";
        DELETE_VEHICLE_TEAM_URL = BASE_URL + "team";
    }
}
