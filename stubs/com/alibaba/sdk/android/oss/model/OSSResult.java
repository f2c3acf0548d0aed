// Stand-in for the object-storage SDK's result base.
package com.alibaba.sdk.android.oss.model;

public class OSSResult {
}
