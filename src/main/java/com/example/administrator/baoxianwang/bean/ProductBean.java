/*
 * Pairs an int proId with a double money. Both fields are package-private, so same-package code
 * can bypass the accessors.
 */
package com.example.administrator.baoxianwang.bean;

public class ProductBean {

    int proId;
    double money;

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
