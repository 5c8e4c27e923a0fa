/*
 * Maps the order list answer: data wraps a list of records, each record being one order with its
 * status flags, parties, goods, prices and team. Records are Serializable, so
 * ReleaseSourceActivity can receive one as the "bean" extra. SupplyAdapter builds list rows from
 * the same fields and picks which actions to show from status, isCancel and isPause. Weight and
 * prices are kept as strings.
 */
package com.lanvalor.wuche_shipper.my_supply;

import java.io.Serializable;
import java.util.List;

public class SupplyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /** One order (货源); status 0 未接单 to 5 已完成, isCancel 1 撤销, isPause 1 暂停. */
    public static class RecordsBean implements Serializable {
        private String code;
        private String mainOrderNumber;
        /**
         * Used directly as an index into SupplyAdapter's labels, so any value outside 0–5 breaks
         * that lookup.
         */
        private int status;
        private int isCancel;
        private int isPause;
        private String isOftenOrder;
        /**
         * Must be exactly 1 for ReleaseSourceActivity to let the user pick another team.
         */
        private int pushTargetChange;
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;
        private String coalTypeName;
        private String coalName;
        /**
         * Shown as received: the adapter appends coalUnitName, so a weight of 30 with unit t shows
         * as 30t.
         */
        private String weight;
        private String coalUnitName;
        private String coalPrice;
        private String price;
        private String limitWastageAmount;
        /**
         * These fill the designated-driver label and the teamCode that ReleaseSourceActivity
         * sends.
         */
        private String teamCode;
        private String teamName;
        private String gmtCreated;

        public String getCode() {
            return code;
        }

        public String getMainOrderNumber() {
            return mainOrderNumber;
        }

        public int getStatus() {
            return status;
        }

        public int getIsCancel() {
            return isCancel;
        }

        public int getIsPause() {
            return isPause;
        }

        public int getPushTargetChange() {
            return pushTargetChange;
        }

        /**
         * This is the only setter on the record; every other field has no way to be set from code.
         */
        public void setPushTargetChange(int pushTargetChange) {
            this.pushTargetChange = pushTargetChange;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public String getCoalName() {
            return coalName;
        }

        public String getWeight() {
            return weight;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
