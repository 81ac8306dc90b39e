/*
 * Holds a result code and a list of entries, each with only a deliverTime string kept unparsed.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class PeriodtimeBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String deliverTime;

        public String getDeliverTime() { return deliverTime; }
    }
}
