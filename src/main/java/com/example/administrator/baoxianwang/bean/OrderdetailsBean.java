/*
 * Holds one order's details: a list of line items and an order header. Each OrderItemsBean has a
 * count, a unit, a marketPrice and its own totalPrice. OrderBean carries the whole order's
 * totalPrice, couponPrice, orderNo, addTime and int orderStatus, payStatus and payLogId. Nothing
 * in these classes computes one value from another, so every total is read exactly as stored.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class OrderdetailsBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<OrderItemsBean> orderItems;
        private OrderBean order;

        public List<OrderItemsBean> getOrderItems() { return orderItems; }
        public OrderBean getOrder() { return order; }

        public static class OrderItemsBean {

            private int count;
            private String imgUrl;
            private double marketPrice;
            private String proName;
            /**
             * This totalPrice is per line and a double; nothing here checks it against count times
             * marketPrice.
             */
            private double totalPrice;
            private String unit;

            public int getCount() { return count; }
            public String getImgUrl() { return imgUrl; }
            public double getMarketPrice() { return marketPrice; }
            public String getProName() { return proName; }
            public double getTotalPrice() { return totalPrice; }
            public String getUnit() { return unit; }
        }

        public static class OrderBean {

            private int orderStatus;
            /**
             * payLogId is an int here, while MayapplyforBean holds paylogId as a String.
             */
            private int payLogId;
            private double totalPrice;
            private double couponPrice;
            private String orderNo;
            private String addTime;
            private int payStatus;

            public int getOrderStatus() { return orderStatus; }
            public int getPayLogId() { return payLogId; }
            public double getTotalPrice() { return totalPrice; }
            public double getCouponPrice() { return couponPrice; }
            public String getOrderNo() { return orderNo; }
            public String getAddTime() { return addTime; }
            public int getPayStatus() { return payStatus; }
        }
    }
}
