/*
 * Callback through which a caller receives a shop number as text.
 */
package com.example.administrator.baoxianwang.interfaces;

public interface UpDataShopNumInterface {
    void updataShopNum(String shopNum);
}
