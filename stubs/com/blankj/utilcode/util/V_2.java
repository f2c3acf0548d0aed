/*
 * Stand-in for a minified utilcodex class name (V_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

public final class V_2 {

    private V_2() {
    }

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
