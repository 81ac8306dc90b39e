/*
 * Holds a result code, a message and a nested userName; getData is null until set, so check it
 * first.
 */
package com.example.administrator.baoxianwang.bean;

public class RegisteryanzhengBean {

    private int result;
    private String msg;
    private DataBean data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String userName;

        public String getUserName() { return userName; }
    }
}
