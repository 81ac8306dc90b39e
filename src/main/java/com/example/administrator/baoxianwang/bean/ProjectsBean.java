/*
 * Holds a result code and a product list; each product has an image, a String price, an int proId,
 * a name and a list of specs.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class ProjectsBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String imgUrl;
        private String price;
        private int proId;
        private String proName;
        private List<SpeclistBean> speclist;

        public String getImgUrl() { return imgUrl; }
        public String getPrice() { return price; }
        public int getProId() { return proId; }
        public String getProName() { return proName; }
        public List<SpeclistBean> getSpeclist() { return speclist; }

        public static class SpeclistBean {

            /**
             * Each spec holds only setUpNum as a String; turning it into a number needs parsing,
             * which throws on non-digit text.
             */
            private String setUpNum;

            public String getSetUpNum() { return setUpNum; }
        }
    }
}
