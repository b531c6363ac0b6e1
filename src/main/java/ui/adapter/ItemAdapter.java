package ui.adapter;

/**
 * Indexed source of items: size() gives the count that getItem(position) is read against.
 */
public interface ItemAdapter<T> {

    /**
     * 获取数量大小
     */
    int size();

    /**
     * 从 position 获取对应的条目
     */
    T getItem(int position);
}
