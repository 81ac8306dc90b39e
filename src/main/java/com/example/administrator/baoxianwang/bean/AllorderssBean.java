/*
 * Gson shape of an order list reply: a result code plus orders. Each order has ids, an order
 * number, a status held both as the string orderStatus and the int status, prices and its item
 * list. Gson fills the private fields by their JSON names, and absent ones stay 0 or null.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class AllorderssBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private long addTime;
        private int orderId;
        private String orderNo;
        private String orderStatus;
        private String paylogId;
        private int status;
        /**
         * Amounts are doubles, so sums can carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004; round before showing them.
         */
        private double totalPrice;
        private double couponPrice;
        /**
         * Gson leaves this null when the reply has no itemlist, and ImageAdapter calls size() on
         * whatever list it is handed.
         */
        private List<ItemlistBean> itemlist;

        public long getAddTime() { return addTime; }
        public int getOrderId() { return orderId; }
        public String getOrderNo() { return orderNo; }
        public String getOrderStatus() { return orderStatus; }
        public String getPaylogId() { return paylogId; }
        public int getStatus() { return status; }
        public double getTotalPrice() { return totalPrice; }
        public double getCouponPrice() { return couponPrice; }
        public List<ItemlistBean> getItemlist() { return itemlist; }

        public static class ItemlistBean {

            private int count;
            private String describe;
            private String imgUrl;
            /**
             * price is a string while count is an int, so a line total needs the price parsed
             * first.
             */
            private String price;
            private String proName;

            public int getCount() { return count; }
            public String getDescribe() { return describe; }
            public String getImgUrl() { return imgUrl; }
            public String getPrice() { return price; }
            public String getProName() { return proName; }
        }
    }
}
