/*
 * Reply with a result code, a message and a list of entries. Each entry has a remark, a money
 * amount held as a double and a time kept as a string, just as sent.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class AlldetailsBean {

    private int result;
    private String msg;
    private List<DataBean> data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String remark;
        private double money;
        private String time;

        public String getRemark() { return remark; }
        public double getMoney() { return money; }
        public String getTime() { return time; }
    }
}
