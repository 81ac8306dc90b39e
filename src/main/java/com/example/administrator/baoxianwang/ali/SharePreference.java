/*
 * Keeps one login flag in the private preferences file save.himi. setState writes true under
 * isLogin, and getState reads it back as false until setState has run.
 */
package com.example.administrator.baoxianwang.ali;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreference {
    Context context;

    public SharePreference(Context context) {
        this.context = context;
    }

    public void setState() {
        // 存数据
        SharedPreferences sp = context.getSharedPreferences("save.himi",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLogin", true);
        // commit writes synchronously before returning and reports success as a boolean, which is
        // ignored here.
        editor.commit();
    }

    public boolean getState() {
        SharedPreferences sp = context.getSharedPreferences("save.himi",
                Context.MODE_PRIVATE);
        // 取数据
        boolean state = sp.getBoolean("isLogin", false);
        return state;
    }
}
