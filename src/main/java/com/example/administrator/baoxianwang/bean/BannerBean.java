/*
 * Banner reply: a result code plus entries, each with imgUrl, name and two ints, type and data,
 * which this class does not interpret.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class BannerBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private int data;
        private String imgUrl;
        private String name;
        private int type;

        public int getData() { return data; }
        public String getImgUrl() { return imgUrl; }
        public String getName() { return name; }
        public int getType() { return type; }
    }
}
