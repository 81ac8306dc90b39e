/*
 * Gson shape for a reply that holds just a result code and a message.
 */
package com.example.administrator.baoxianwang.bean;

public class AddqingdanBean {

    private int result;
    private String msg;

    public int getResult() { return result; }
    public String getMsg() { return msg; }
}
