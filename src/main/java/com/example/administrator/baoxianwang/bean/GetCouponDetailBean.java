/*
 * Holds a result code, a message, and data as a plain String rather than a nested object.
 */
package com.example.administrator.baoxianwang.bean;

public class GetCouponDetailBean {

    private int result;
    private String msg;
    private String data;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
    public String getData() { return data; }
}
