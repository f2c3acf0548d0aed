/*
 * Stand-in for a minified utilcodex class name (P_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

import clock.ClockHelper;

public final class P_2 {

    public static final ClockHelper a = new ClockHelper();

    private P_2() {
    }
}
