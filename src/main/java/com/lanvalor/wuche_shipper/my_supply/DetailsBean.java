/*
 * Maps an order details answer in which only pushTargetChange is read, a value kept as an int.
 */
package com.lanvalor.wuche_shipper.my_supply;

public class DetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pushTargetChange;

        public int getPushTargetChange() {
            return pushTargetChange;
        }
    }
}
