package com.example.administrator.baoxianwang.utils;

import java.io.File;

public class FileUtil {

    /**
     * True when the folder exists or could be made.
     */
    public static boolean isFolderExists(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    public static boolean delFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
