/*
 * Gson shape of a reply with a result code and a data object holding totalCount; getData is null
 * when data is absent.
 */
package com.example.administrator.baoxianwang.bean;

public class AddshopcarBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private int totalCount;

        public int getTotalCount() { return totalCount; }
    }
}
