// Stand-in for the object-storage SDK's request base.
package com.alibaba.sdk.android.oss.model;

public class OSSRequest {
}
