/*
 * Holds a result code, a message and a nested userName, int customerId and userPwd.
 */
package com.example.administrator.baoxianwang.bean;

public class LoginBean {

    private int result;
    private String msg;
    private DataBean data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String userName;
        /**
         * customerId is an int, so an unset value reads as 0.
         */
        private int customerId;
        private String userPwd;

        public String getUserName() { return userName; }
        public int getCustomerId() { return customerId; }
        public String getUserPwd() { return userPwd; }
    }
}
