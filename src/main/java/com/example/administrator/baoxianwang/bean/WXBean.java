/*
 * Reaches requestData through getData, getPayResult and getRequestData; each step returns null if
 * that level was never set, so check each in turn.
 */
package com.example.administrator.baoxianwang.bean;

public class WXBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private PayResultBean payResult;

        public PayResultBean getPayResult() { return payResult; }

        public static class PayResultBean {

            private String requestData;

            public String getRequestData() { return requestData; }
        }
    }
}
