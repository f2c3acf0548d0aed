// Stand-in for the object-storage SDK's server-side error.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
}
