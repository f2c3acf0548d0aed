/*
 * Builds non-daemon threads in one group, named with a per-factory pool number plus a per-thread
 * counter, and maps a priority code 0 to 3 onto thread priorities.
 */
package threadpool;

import android.text.TextUtils;

import com.bytedance.sdk.component.tf.u.w_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory, so each gets its own pool number.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final int priority;
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public NamedThreadFactory(int priority, String name) {
        SecurityManager securityManager = System.getSecurityManager();
        this.priority = priority;
        this.group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(name)) {
            this.namePrefix = "ttdefault-" + poolNumber.getAndIncrement() + "-thread-";
            return;
        }
        // No separator is added, so a name "io" gives a prefix like "io2-thread-".
        this.namePrefix = new StringBuilder(name).append(poolNumber.getAndIncrement()).append("-thread-").toString();
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new w_2(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Code 1 gets priority 1; codes 2 and 3 fall through like 0; any other code throws
        // NullPointerException.
        if (priority != 0) {
            int level = 1;
            if (priority != 1) {
                level = 2;
                if (priority != 2) {
                    level = 3;
                    if (priority != 3) {
                        throw null;
                    }
                }
            }
            if (level == 1) {
                thread.setPriority(1);
                return thread;
            }
        }
        // A thread not at priority 5 is set to 3; one at 5 keeps it.
        if (thread.getPriority() != 5) {
            thread.setPriority(3);
        } else {
            thread.setPriority(5);
        }
        return thread;
    }
}
