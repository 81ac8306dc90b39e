/*
 * Nests a ListBean of describe, imgUrl, proName and a double price inside an empty DataBean; the
 * outer classes carry no fields, only the nesting.
 */
package com.example.administrator.baoxianwang.bean;

public class FirstgoodvegetableBean {

    public static class DataBean {

        public static class ListBean {

            private String describe;
            private String imgUrl;
            private double price;
            private String proName;

            public String getDescribe() { return describe; }
            public String getImgUrl() { return imgUrl; }
            public double getPrice() { return price; }
            public String getProName() { return proName; }
        }
    }
}
