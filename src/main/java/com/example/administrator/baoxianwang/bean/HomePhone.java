/*
 * Holds a result code and a nested phoneNumer string; the field and getter both keep that
 * spelling.
 */
package com.example.administrator.baoxianwang.bean;

public class HomePhone {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String phoneNumer;

        public String getPhoneNumer() { return phoneNumer; }
    }
}
