package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class SousuoBean {

    private int result;
    private List<DataBean> data;

    public int getResult() { return result; }
    public List<DataBean> getData() { return data; }

    /** A product, in the shape the category list sends. */
    public static class DataBean extends FenleitwoBean.DataBean {
    }
}
