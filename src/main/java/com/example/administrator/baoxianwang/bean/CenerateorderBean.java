/*
 * Reply with a result code and a data object giving an int state and the paylogId string; getData
 * is null when data is absent.
 */
package com.example.administrator.baoxianwang.bean;

public class CenerateorderBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private int state;
        private String paylogId;

        public int getState() { return state; }
        public String getPaylogId() { return paylogId; }
    }
}
