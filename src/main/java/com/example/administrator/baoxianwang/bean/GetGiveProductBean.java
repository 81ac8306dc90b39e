/*
 * Holds a result code and a nested object with proName, desc and couponId.
 */
package com.example.administrator.baoxianwang.bean;

public class GetGiveProductBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        /**
         * couponId is an Integer, not an int, so it can be null, and unboxing a null throws.
         */
        private Integer couponId;
        private String desc;
        private String proName;

        public Integer getCouponId() { return couponId; }
        public String getDesc() { return desc; }
        public String getProName() { return proName; }
    }
}
