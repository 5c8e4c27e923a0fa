/*
 * Holds the user-info response; its fields sit under data and are read by
 * PersonalCenterFragment.success after JsonUtils.GsonToBean parses it.
 */
package com.lanvalor.wuche_shipper.personal_center;

public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        private String headImg;
        /**
         * The balance is kept as a string and shown unformatted.
         */
        private String balance;
        private String servicePhone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getBalance() {
            return balance;
        }

        public String getServicePhone() {
            return servicePhone;
        }
    }
}
