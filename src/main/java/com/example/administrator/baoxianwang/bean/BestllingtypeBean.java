/*
 * Type list reply: a result code plus entries of id and typeName. Gson fills the private fields by
 * name, and absent ones stay 0 or null.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class BestllingtypeBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private int id;
        private String typeName;

        public int getId() { return id; }
        public String getTypeName() { return typeName; }
    }
}
