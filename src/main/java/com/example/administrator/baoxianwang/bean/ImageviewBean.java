/*
 * Holds a reply's integer result and its data string, exposed only through getters.
 */
package com.example.administrator.baoxianwang.bean;

public class ImageviewBean {

    private int result;
    private String data;

    public int getResult() { return result; }
    public String getData() { return data; }
}
