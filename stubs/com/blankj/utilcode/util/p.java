/*
 * Stand-in for a minified utilcodex class name (p) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

public final class p {

    private p() {
    }

    public static String a() {
        return NetworkUtils.getIPAddress(true);
    }
}
