/* Replacement for the xbase library's NumberUtils: an amount with two decimals. */
package com.xu.xbase.tools;

import java.math.BigDecimal;

public class NumberUtils {
    public static String getDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
