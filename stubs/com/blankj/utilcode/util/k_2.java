/*
 * Stand-in for a minified utilcodex class name (k_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class k_2 {

    private k_2() {
    }

    public static void e(int showIndex, List<Fragment> fragments) {
        FragmentUtils.showHide(showIndex, fragments);
    }
}
