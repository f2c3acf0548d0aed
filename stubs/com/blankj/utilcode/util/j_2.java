/*
 * Stand-in for a minified utilcodex class name (j_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class j_2 {

    private j_2() {
    }

    public static boolean a(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }

    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static long k(String path) {
        return FileUtils.getLength(path);
    }

    public static String l(String path) {
        return FileUtils.getFileName(path);
    }

    public static String m(String path) {
        return FileUtils.getSize(path);
    }
}
