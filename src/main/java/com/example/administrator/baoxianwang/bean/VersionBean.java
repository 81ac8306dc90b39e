/*
 * Holds a result code and a nested version string with a downUrl; version is a String, so ordering
 * versions needs parsing.
 */
package com.example.administrator.baoxianwang.bean;

public class VersionBean {

    private int result;
    private DataBean data;

    public int getResult() { return result; }
    public DataBean getData() { return data; }

    public static class DataBean {

        private String version;
        private String downUrl;

        public String getVersion() { return version; }
        public String getDownUrl() { return downUrl; }
    }
}
