/*
 * Maps a goods catalogue answer: a list of small types, each with a display name and a code. Being
 * Serializable, it can be placed in an Intent bundle.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import java.io.Serializable;
import java.util.List;

public class SelectGoodsBean implements Serializable {
    private List<SmallType> smallTypes;

    public List<SmallType> getSmallTypes() {
        return smallTypes;
    }

    public static class SmallType implements Serializable {
        private String smallTypeName;
        private String smallTypeCode;

        public String getSmallTypeName() {
            return smallTypeName;
        }

        public String getSmallTypeCode() {
            return smallTypeCode;
        }
    }
}
