/*
 * Stand-in for a minified utilcodex class name (i_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.Collection;

public final class i_2 {

    private i_2() {
    }

    public static boolean H(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static void M(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static String z(String key) {
        return SPStaticUtils.getString(key);
    }

    public static Application o() {
        return Utils.getApp();
    }

    public static Uri m(File file) {
        return UriUtils.file2Uri(file);
    }

    public static int y() {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int j(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static void P(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
