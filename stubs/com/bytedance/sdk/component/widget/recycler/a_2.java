// Stand-in for a minified helper of the mediation SDK: puts an event code and its result class
// under the two given keys.
package com.bytedance.sdk.component.widget.recycler;

import android.util.SparseArray;

public final class a_2 {
    public static void p(int code, SparseArray array, int codeKey, int classKey, Class<?> resultClass) {
        array.put(codeKey, code);
        array.put(classKey, resultClass);
    }
}
