/*
 * Gson-shaped model of a comment list answer, where data.records holds the comments and each has
 * an order code, a driver, its text, a float score and a creation time kept as text.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import java.util.List;

public class CommentListBean {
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

    public static class RecordsBean {
        private String orderCode;
        private String driverName;
        private String content;
        /**
         * A primitive float, so a record without a score reads as 0 rather than null.
         */
        private float score;
        /**
         * Kept as the server sends it; nothing here parses or formats it.
         */
        private String gmtCreated;

        public String getOrderCode() {
            return orderCode;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getContent() {
            return content;
        }

        public float getScore() {
            return score;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }
    }
}
