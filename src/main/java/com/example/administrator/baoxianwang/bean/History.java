/*
 * Holds a list of entries that each have only a name; there is no result code.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class History {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String name;

        public String getName() { return name; }
    }
}
