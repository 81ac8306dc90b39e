/*
 * Holds a result code, a message and a data object with product lines, lineMan, detailAddress, a
 * double totalMoney, an int isCash, a deliverTime and a two-level list of time slots. Each
 * TimelistBeanX has an itemName and its own list of TimelistBean, each holding one times string,
 * so reading every slot takes two nested loops. Only ProlistBean is Serializable, so product lines
 * can be passed on singly or in a serializable list, while the other classes here cannot.
 */
package com.example.administrator.baoxianwang.bean;

import java.io.Serializable;
import java.util.List;

public class ShopcarproductBean {

    private int result;
    private String msg;
    private DataBean data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ProlistBean> prolist;
        private String lineMan;
        private String detailAddress;
        private double totalMoney;
        /**
         * This field shares the name timelist with the field inside TimelistBeanX; the outer one
         * holds TimelistBeanX, the inner one TimelistBean.
         */
        private List<TimelistBeanX> timelist;
        private String deliverTime;
        private int isCash;

        public List<ProlistBean> getProlist() { return prolist; }
        public String getLineMan() { return lineMan; }
        public String getDetailAddress() { return detailAddress; }
        public double getTotalMoney() { return totalMoney; }
        public List<TimelistBeanX> getTimelist() { return timelist; }
        public String getDeliverTime() { return deliverTime; }
        public int getIsCash() { return isCash; }

        public static class ProlistBean implements Serializable {

            private int count;
            private String describe;
            private int id;
            private String imgUrl;
            /**
             * marketPrice is a double and count an int; nothing here multiplies them into
             * totalMoney.
             */
            private double marketPrice;
            private int proId;
            private String proName;

            public int getCount() { return count; }
            public String getDescribe() { return describe; }
            public int getId() { return id; }
            public String getImgUrl() { return imgUrl; }
            public double getMarketPrice() { return marketPrice; }
            public int getProId() { return proId; }
            public String getProName() { return proName; }
        }

        public static class TimelistBeanX {

            private List<TimelistBean> timelist;
            private String itemName;

            public List<TimelistBean> getTimelist() { return timelist; }
            public String getItemName() { return itemName; }

            public static class TimelistBean {

                private String times;

                public String getTimes() { return times; }
            }
        }
    }
}
