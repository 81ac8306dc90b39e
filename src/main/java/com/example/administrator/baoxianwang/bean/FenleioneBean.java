/*
 * Holds a result code, a message and a list of id-and-typeName entries; getData returns the stored
 * list itself, or null if it was never set.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class FenleioneBean {

    private int result;
    private String msg;
    private List<DataBean> data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private int id;
        private String typeName;

        public int getId() { return id; }
        public String getTypeName() { return typeName; }
    }
}
