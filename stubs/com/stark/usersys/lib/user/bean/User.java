// Stand-in for the vendor user system's signed-in user.
package com.stark.usersys.lib.user.bean;

public class User {
}
