/*
 * Only the nested DataBean has fields: buyCount, imgUrl, a string price and proName; the outer
 * class declares none.
 */
package com.example.administrator.baoxianwang.bean;

public class BestsellersoneBean {

    public static class DataBean {

        private int buyCount;
        private String imgUrl;
        private String price;
        private String proName;

        public int getBuyCount() { return buyCount; }
        public String getImgUrl() { return imgUrl; }
        public String getPrice() { return price; }
        public String getProName() { return proName; }
    }
}
