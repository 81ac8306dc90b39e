/*
 * Holds a result code and a list of products, each with an image URL, a String price, an int proId
 * and a name; unlike FenleitwoBean.DataBean it has no specs and no setters.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class SedcondskillBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String imgUrl;
        private String price;
        private int proId;
        private String proName;

        public String getImgUrl() { return imgUrl; }
        public String getPrice() { return price; }
        public int getProId() { return proId; }
        public String getProName() { return proName; }
    }
}
