// Stand-in for the object-storage SDK's client-side error.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
}
