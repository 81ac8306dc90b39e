/*
 * Holds one product's details: its name, images, an int collect, its spec items and a cart
 * summary. Each ItemlistBean carries its own cartCount with a setter, so the count shown per spec
 * can be changed in place. ShopCartBean's totalCount and totalMoney have no setters, so they keep
 * whatever values they were set with and do not follow changes to cartCount.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class GooddetailsBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ItemlistBean> itemlist;
        private String proName;
        private String imgInfo;
        private int collect;
        private String imgUrl;
        private ShopCartBean shopCart;

        public List<ItemlistBean> getItemlist() { return itemlist; }
        public String getProName() { return proName; }
        public String getImgInfo() { return imgInfo; }
        public int getCollect() { return collect; }
        public String getImgUrl() { return imgUrl; }
        public ShopCartBean getShopCart() { return shopCart; }

        public static class ItemlistBean {

            private int cartCount;
            private String describe;
            private String price;
            /**
             * price and priceTop are Strings, so comparing or adding them needs parsing first.
             */
            private String priceTop;
            private String specId;

            public int getCartCount() { return cartCount; }
            public void setCartCount(int cartCount) { this.cartCount = cartCount; }
            public String getDescribe() { return describe; }
            public String getPrice() { return price; }
            public String getPriceTop() { return priceTop; }
            public String getSpecId() { return specId; }
        }

        public static class ShopCartBean {

            private int totalCount;
            /**
             * totalMoney is a double, so sums of money can carry rounding error.
             */
            private double totalMoney;

            public int getTotalCount() { return totalCount; }
            public double getTotalMoney() { return totalMoney; }
        }
    }
}
