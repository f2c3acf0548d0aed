// Stand-in for the object-storage SDK's upload result.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends OSSResult {
}
