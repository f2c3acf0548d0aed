// Stand-in for the mediation SDK's event receiver: each ad event arrives as a SparseArray whose
// key -99999987 holds the event code.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface Bridge {
    void apply(SparseArray<?> values);
}
