/*
 * Wraps poll, clear and add of UniqueQueue in one lock object, so the duplicate check and the
 * insert inside add happen as a single step.
 */
package queue;

public class SyncUniqueQueue<T> extends UniqueQueue<T> {
    public final Object lock = new Object();

    public SyncUniqueQueue() {
    }

    @Override
    public T poll() {
        synchronized(lock) {
            return super.poll();
        }
    }

    @Override
    public void clear() {
        synchronized(lock) {
            super.clear();
        }
    }

    @Override
    public boolean add(T item) {
        synchronized(lock) {
            return super.add(item);
        }
    }
}
