/*
 * Question list reply: a result code plus entries of id and title. CommonproblemAdapter shows each
 * entry's title as a row.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class CommonproblemBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private int id;
        private String title;

        public int getId() { return id; }
        public String getTitle() { return title; }
    }
}
