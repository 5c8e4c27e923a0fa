package com.lanvalor.wuche_shipper.x_base;

public class WCUtils {
    /** A password holds letters and digits, both, and at least 8 of them. */
    public static boolean isPasswordVerification(String password) {
        // Matches the whole string: "abcd1234" passes, while "abcdefgh", "abc123" and "abcd 1234"
        // fail.
        return password != null && password.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,}");
    }
}
