/*
 * Holds a result code and a list of entries, each with an id, an image URL and a name; getData is
 * null until set.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class HomeprojectBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private int id;
        private String imgUrl;
        private String name;

        public int getId() { return id; }
        public String getImgUrl() { return imgUrl; }
        public String getName() { return name; }
    }
}
