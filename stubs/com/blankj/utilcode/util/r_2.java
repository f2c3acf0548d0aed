/*
 * Stand-in for a minified utilcodex class name (r_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

public final class r_2 {

    private r_2() {
    }

    public static String b() {
        return PathUtils.getExternalDownloadsPath();
    }
}
