/*
 * Holds a result code, a message and a list of entries, each with orderNo, proName, imgUrl, unit,
 * counts, prices, depDesc and applyStatus.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class RefunddepositBean {

    private int result;
    private String msg;
    private List<DataBean> data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String applyStatus;
        private int count;
        private String depDesc;
        /**
         * depositPrce is an int while price and grayPrice are Strings, so mixing them in
         * arithmetic needs parsing first; the field keeps its spelling.
         */
        private int depositPrce;
        private String grayPrice;
        private String imgUrl;
        private String orderNo;
        private String price;
        private String proName;
        private String unit;
        /**
         * unitCount is a String, kept alongside the int count.
         */
        private String unitCount;

        public String getApplyStatus() { return applyStatus; }
        public int getCount() { return count; }
        public String getDepDesc() { return depDesc; }
        public int getDepositPrce() { return depositPrce; }
        public String getGrayPrice() { return grayPrice; }
        public String getImgUrl() { return imgUrl; }
        public String getOrderNo() { return orderNo; }
        public String getPrice() { return price; }
        public String getProName() { return proName; }
        public String getUnit() { return unit; }
        public String getUnitCount() { return unitCount; }
    }
}
