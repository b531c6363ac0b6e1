/*
 * A first-in, first-out list that refuses items already present by equals, so add returns false
 * for duplicates; contains scans the whole list.
 */
package queue;

import java.util.LinkedList;

public class UniqueQueue<T> {
    public final LinkedList<T> items = new LinkedList<>();

    public UniqueQueue() {
    }

    public T poll() {
        return items.poll();
    }

    public void clear() {
        items.clear();
    }

    public final boolean contains(T item) {
        return items.contains(item);
    }

    public boolean add(T item) {
        if (!contains(item)) {
            return items.add(item);
        }
        return false;
    }
}
