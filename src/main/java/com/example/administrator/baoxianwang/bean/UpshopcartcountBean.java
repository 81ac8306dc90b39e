/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.example.administrator.baoxianwang.bean;

public class UpshopcartcountBean {
}
