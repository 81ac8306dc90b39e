/*
 * The outer class has no fields; DataBean alone holds describe, imgUrl, price and proName, all
 * strings, so price math needs parsing first.
 */
package com.example.administrator.baoxianwang.bean;

public class CommonlyusedlistBean {

    public static class DataBean {

        private String describe;
        private String imgUrl;
        private String price;
        private String proName;

        public String getDescribe() { return describe; }
        public String getImgUrl() { return imgUrl; }
        public String getPrice() { return price; }
        public String getProName() { return proName; }
    }
}
