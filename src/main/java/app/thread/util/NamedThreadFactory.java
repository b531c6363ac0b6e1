/*
 * Creates threads through the JDK default factory, then renames each as the prefix, a dash and a
 * running number.
 */
package app.thread.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Each instance has its own default factory, which supplies the thread group, non-daemon
     * status and normal priority.
     */
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String prefix;
    public final AtomicInteger threadNumber;

    public NamedThreadFactory(String prefix) {
        // Numbering starts at 1, so with prefix "io" the first thread is io-1 and the next io-2.
        AtomicInteger atomicInteger = new AtomicInteger(1);
        this.threadNumber = atomicInteger;
        this.prefix = prefix;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        Thread result = this.defaultFactory.newThread(r);
        // getAndIncrement gives each thread a distinct number even when newThread runs on several
        // threads at once.
        result.setName(this.prefix + "-" + this.threadNumber.getAndIncrement());
        return result;
    }
}
