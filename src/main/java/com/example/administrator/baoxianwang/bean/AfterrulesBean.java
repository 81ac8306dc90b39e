/*
 * Reply whose text sits at data.afterSaleRule.content. Gson leaves any absent level null, so
 * readers must check data and then afterSaleRule before reading content.
 */
package com.example.administrator.baoxianwang.bean;

public class AfterrulesBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private AfterSaleRuleBean afterSaleRule;

        public AfterSaleRuleBean getAfterSaleRule() { return afterSaleRule; }

        public static class AfterSaleRuleBean {

            private String content;

            public String getContent() { return content; }
        }
    }
}
