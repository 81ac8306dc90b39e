/*
 * Converts one fixed date-time string to milliseconds with TimeUtils and prints the whole seconds,
 * dropping any remainder when dividing by 1000.
 */
package com.example.administrator.baoxianwang;

import com.blankj.utilcode.util.TimeUtils;

public class TimeToSeconds {
    public static void main(String[] args) {
        String time = "2018-12-29 18:13:06";

        try {
            long millis = TimeUtils.string2Millis(time);
            System.out.println(millis / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
