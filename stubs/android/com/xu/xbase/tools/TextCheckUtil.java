/* Replacement for the xbase library's TextCheckUtil: a mainland mobile number, 11 digits from 13 to 19. */
package com.xu.xbase.tools;

public class TextCheckUtil {
    public static boolean isMobile(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }
}
