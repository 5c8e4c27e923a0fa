/*
 * Holds a balance response: the 网商 bank balance and the platform balance, both strings, sit under
 * data.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

public class BalanceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mybankBalance;
        private String platformBalance;

        public String getMybankBalance() {
            return mybankBalance;
        }

        public String getPlatformBalance() {
            return platformBalance;
        }
    }
}
