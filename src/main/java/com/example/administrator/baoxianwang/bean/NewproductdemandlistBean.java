/*
 * Holds a result code, a message and a list of entries, each with a name, an addTime and a status,
 * all three Strings.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class NewproductdemandlistBean {

    private int result;
    private String msg;
    private List<DataBean> data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String addTime;
        private String name;
        /**
         * status is a String, so compare it with equals, not ==.
         */
        private String status;

        public String getAddTime() { return addTime; }
        public String getName() { return name; }
        public String getStatus() { return status; }
    }
}
