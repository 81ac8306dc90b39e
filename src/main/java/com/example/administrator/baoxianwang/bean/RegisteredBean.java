/*
 * Carries a single int result that reads 0 when unset.
 */
package com.example.administrator.baoxianwang.bean;

public class RegisteredBean {

    private int result;

    public int getResult() { return result; }
}
