// Stand-in for the pay SDK's sign-in task. No sign-in runs on this host, so the step does nothing.
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask authTask) {
    }
}
