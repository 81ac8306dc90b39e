/*
 * Holds an int result and a message, with no data part.
 */
package com.example.administrator.baoxianwang.bean;

public class RetrievepwBean {

    private int result;
    private String msg;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
}
