/*
 * Holds a result code, a double balance and a nested params object with a double money; both are
 * doubles, so money sums can show rounding error.
 */
package com.example.administrator.baoxianwang.bean;

public class RechargeBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private double balance;
        private ParamsBean params;

        public double getBalance() { return balance; }
        public ParamsBean getParams() { return params; }

        public static class ParamsBean {

            private double money;

            public double getMoney() { return money; }
        }
    }
}
