/*
 * Only the nested DataBean has fields: an int id, a methodName and a picUrl; the outer class is
 * empty.
 */
package com.example.administrator.baoxianwang.bean;

public class PaymoneytypeBean {

    public static class DataBean {

        private int id;
        private String methodName;
        private String picUrl;

        public int getId() { return id; }
        public String getMethodName() { return methodName; }
        public String getPicUrl() { return picUrl; }
    }
}
