/*
 * Holds a result code, a totalCount and the list of cart lines. Each DataBean has a count and a
 * choosed flag, both with setters, so quantity and selection change in place on the objects in the
 * list. totalCount has no setter and is not recomputed when they change.
 */
package com.example.administrator.baoxianwang.bean;

import java.io.Serializable;
import java.util.List;

public class ShopcarBean {

    private int result;
    private int totalCount;
    private List<DataBean> data;

    public int getResult() { return result; }
    public int getTotalCount() { return totalCount; }
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {

        private int count;
        private int id;
        private String imgUrl;
        private double price;
        private int proId;
        private String proName;
        private String setUpNum;
        private String unit;
        /**
         * choosed starts false on each DataBean unless set, since boolean fields default to false.
         */
        private boolean choosed;

        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public int getId() { return id; }
        public String getImgUrl() { return imgUrl; }
        public double getPrice() { return price; }
        public int getProId() { return proId; }
        public String getProName() { return proName; }
        public String getSetUpNum() { return setUpNum; }
        public String getUnit() { return unit; }
        public boolean isChoosed() { return choosed; }
        public void setChoosed(boolean choosed) { this.choosed = choosed; }
    }
}
