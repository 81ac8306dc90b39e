/*
 * Reaches a content string through three levels: getData, then getTermsOfService, then getContent;
 * any level may be null, so check each step before the next.
 */
package com.example.administrator.baoxianwang.bean;

public class FuwutiaokuanBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private TermsOfServiceBean termsOfService;

        public TermsOfServiceBean getTermsOfService() { return termsOfService; }

        public static class TermsOfServiceBean {

            private String content;

            public String getContent() { return content; }
        }
    }
}
