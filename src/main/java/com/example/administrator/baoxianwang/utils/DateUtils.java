package com.example.administrator.baoxianwang.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Delivery days for the order picker, as "yyyy-MM-dd" (e.g. 2019-01-05).
 */
public class DateUtils {

    /**
     * The next n days from tomorrow on: getDays(2) on 2019-01-05 gives 2019-01-06 and 2019-01-07.
     */
    public static List<String> getDays(int n) {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            days.add(getFutureDate(i));
        }
        return days;
    }

    /**
     * The date the given number of days from today: 1 is tomorrow.
     */
    public static String getFutureDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
