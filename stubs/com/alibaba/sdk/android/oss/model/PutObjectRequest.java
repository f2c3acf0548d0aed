// Stand-in for the object-storage SDK's upload request: the key the object is stored under.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest extends OSSRequest {
    private final String objectKey;

    public PutObjectRequest(String objectKey) {
        this.objectKey = objectKey;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
