// Stand-in for the vendor's user system. No account server is reached on this host: nobody is
// signed in.
package com.stark.usersys.lib;

import androidx.fragment.app.Fragment;

import com.stark.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public final class UserModule {
    private static final UserApi API = new UserApi();

    public static UserApi userApi() {
        return API;
    }

    public static final class UserApi {
        public void getUserInfo(Fragment fragment, INewReqRetCallback<User> callback) {
            if (callback != null) {
                callback.onResult(-1, "未登录", null);
            }
        }

        public void logout() {
        }
    }
}
