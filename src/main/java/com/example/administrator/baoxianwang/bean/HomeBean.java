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
        public List<ListBean> getList() { return list; }

        public static class ListBean {

            private int collect;
            private String imgUrl;
            private String price;
            private int proId;
            private String proName;
            private List<SpeclistBean> speclist;

            public int getCollect() { return collect; }
            public void setCollect(int collect) { this.collect = collect; }
            public String getImgUrl() { return imgUrl; }
            public String getPrice() { return price; }
            public int getProId() { return proId; }
            public String getProName() { return proName; }
            public List<SpeclistBean> getSpeclist() { return speclist; }

            public static class SpeclistBean {

                private int cartCount;
                private String describe;
                private String price;
                private String priceTop;
                private String setUpNum;
                private String specId;

                public int getCartCount() { return cartCount; }
                public void setCartCount(int cartCount) { this.cartCount = cartCount; }
                public String getDescribe() { return describe; }
                public String getPrice() { return price; }
                public String getPriceTop() { return priceTop; }
                public String getSetUpNum() { return setUpNum; }
                public String getSpecId() { return specId; }
            }
        }
    }
}
