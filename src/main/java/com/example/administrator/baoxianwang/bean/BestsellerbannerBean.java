/*
 * Reply that carries only a list of image paths, each wrapped in a DataBean holding imgUrl.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class BestsellerbannerBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String imgUrl;

        public String getImgUrl() { return imgUrl; }
    }
}
