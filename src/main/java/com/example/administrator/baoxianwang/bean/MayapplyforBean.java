/*
 * Holds a result code and a nested String paylogId; getData is null until set, so check it before
 * calling getPaylogId.
 */
package com.example.administrator.baoxianwang.bean;

public class MayapplyforBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String paylogId;

        public String getPaylogId() { return paylogId; }
    }
}
