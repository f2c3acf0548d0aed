/*
 * Checks that NamedThreadFactory numbers threads per factory under a pool prefix and applies the
 * priority passed to it. A null name gives the "ttdefault-" prefix, and priority 0 is checked with
 * the caller at normal priority. Priority 2, with the caller at 7, is expected to give 3.
 */
package threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {

    @Test
    public void threadsAreNamedPerPoolAndGetTheirPriority() {
        Runnable task = () -> { };
        Thread current = Thread.currentThread();
        // New threads inherit their creator's priority, so the test thread's priority is restored
        // in finally, and only then is the test done with it.
        int oldPriority = current.getPriority();
        try {
            current.setPriority(Thread.NORM_PRIORITY);
            NamedThreadFactory unnamed = new NamedThreadFactory(0, null);
            Thread first = unnamed.newThread(task);
            // Pattern: prefix, a number, "-thread-", then a count that starts at 1 for each
            // factory.
            assertTrue(first.getName().matches("ttdefault-\\d+-thread-1"));
            assertEquals(Thread.NORM_PRIORITY, first.getPriority());
            assertTrue(unnamed.newThread(task).getName().endsWith("-thread-2"));

            Thread low = new NamedThreadFactory(1, "io").newThread(task);
            // A given name is followed by the number with no hyphen between them.
            assertTrue(low.getName().matches("io\\d+-thread-1"));
            assertEquals(1, low.getPriority());

            current.setPriority(7);
            assertEquals(3, new NamedThreadFactory(2, "bg").newThread(task).getPriority());
        } finally {
            current.setPriority(oldPriority);
        }
    }
}
