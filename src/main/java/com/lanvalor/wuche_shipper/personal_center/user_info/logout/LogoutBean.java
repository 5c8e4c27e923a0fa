package com.lanvalor.wuche_shipper.personal_center.user_info.logout;

import java.util.List;

/** Logout conditions: msg is YES when all are met, data the conditions. */
public class LogoutBean {
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * If the answer omits it, meet stays false, so that condition shows as unmet.
         */
        private boolean meet;

        public String getName() {
            return name;
        }

        public boolean isMeet() {
            return meet;
        }
    }
}
