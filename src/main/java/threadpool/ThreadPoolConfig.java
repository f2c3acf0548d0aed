/*
 * Sizes thread pools from the CPU count: half the processors plus one, at least 4, for both core
 * and maximum size. Example: 8 processors give 5, 2 give 4. Two unbounded priority queues are
 * shared statically.
 */
package threadpool;

import java.util.concurrent.PriorityBlockingQueue;

public abstract class ThreadPoolConfig {
    public static final PriorityBlockingQueue secondaryQueue;
    public static final PriorityBlockingQueue mainQueue;
    public static final int corePoolSize;
    public static final int maximumPoolSize;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors() / 2 + 1;
        corePoolSize = availableProcessors < 4 ? 4 : availableProcessors;
        maximumPoolSize = availableProcessors < 4 ? 4 : availableProcessors;
        mainQueue = new PriorityBlockingQueue();
        secondaryQueue = new PriorityBlockingQueue();
    }
}
