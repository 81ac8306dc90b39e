/*
 * Defines custom permission name strings in a nested class laid out like Android's
 * Manifest.permission, so code can refer to them by constant.
 */
package com.example.administrator.baoxianwang;

/**
 * 自定义权限类
 */
public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.example.administrator.baoxianwang.permission.MIPUSH_RECEIVE";
        public static final String C2D_MESSAGE = "com.github.exampledev.huanx.permission.C2D_MESSAGE";
    }
}
