/*
 * Stand-in for a minified utilcodex class name (u_2) that the served utilcodex 1.31.1 does not
 * have: each member hands on to the published utilcodex member that does that work.
 */
package com.blankj.utilcode.util;

public interface u_2 extends PermissionUtils.SimpleCallback {
}
