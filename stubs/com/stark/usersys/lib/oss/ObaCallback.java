// Stand-in for the vendor user system's upload callback.
package com.stark.usersys.lib.oss;

public interface ObaCallback {
    void onSuccess(String objectKey);

    void onFail();
}
