/*
 * Holds an int result and a nested answer-and-title pair, read only through getters; unset fields
 * stay 0 or null.
 */
package com.example.administrator.baoxianwang.bean;

public class CommonproblemdetailsBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String answer;
        private String title;

        public String getAnswer() { return answer; }
        public String getTitle() { return title; }
    }
}
