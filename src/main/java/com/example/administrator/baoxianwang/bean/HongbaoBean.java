/*
 * Holds a result code and a list of entries, each with int cutMoney and fullMoney amounts, start
 * and end times, an int isUse and text labels.
 */
package com.example.administrator.baoxianwang.bean;

import java.io.Serializable;
import java.util.List;

public class HongbaoBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    /**
     * Only DataBean is Serializable, so a single entry can be put into a Bundle or Intent extra,
     * while the outer HongbaoBean cannot.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String couponName;
        private int cutMoney;
        private int fullMoney;
        /**
         * Start and end times are Strings, so compare them only after parsing.
         */
        private String startTime;
        private String endTime;
        private int isUse;
        private String msg;
        private String typeName;

        public int getId() { return id; }
        public String getCouponName() { return couponName; }
        public int getCutMoney() { return cutMoney; }
        public int getFullMoney() { return fullMoney; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
        public int getIsUse() { return isUse; }
        public String getMsg() { return msg; }
        public String getTypeName() { return typeName; }
    }
}
