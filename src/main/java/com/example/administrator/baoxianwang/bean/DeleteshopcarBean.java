/*
 * Carries a single int result, read only, which stays 0 unless set.
 */
package com.example.administrator.baoxianwang.bean;

public class DeleteshopcarBean {

    private int result;

    public int getResult() { return result; }
}
