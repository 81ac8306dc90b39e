/*
 * Holds a result code, a shopCartCount and a product list.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class HomeBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private int shopCartCount;
        private List<ListBean> list;

        public int getShopCartCount() { return shopCartCount; }
        /**
         * Items are ListBean, which adds nothing to FenleitwoBean.DataBean, so each one keeps that
         * class's setters for collect and the spec cartCount.
         */
        public List<ListBean> getList() { return list; }

        /** A product, in the shape the category list sends. */
        public static class ListBean extends FenleitwoBean.DataBean {
        }
    }
}
