/*
 * Contract for a list screen. The implementation supplies its list setup through these getters and
 * also receives the framework's IView calls. Its adapter is typed on T with ItemHolder rows, so
 * items and holders match what the base list classes bind.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DividerDecoration;

import com.jess.arms.mvp.IView;

import base.BaseAdapter;
import base.ItemHolder;

/**
 * A list screen: the base list activity and fragments build the list, its refresh/load-more
 * layout, header, footer and empty view from these answers, and call onDataRefresh and
 * onDataLoadMore when the user pulls.
 */
public interface DataView<T> extends IView {

    RecyclerView.LayoutManager getLayoutManager();

    BaseAdapter<T, ItemHolder> getAdapter();

    boolean enableRefresh();

    boolean enableLoadMore();

    boolean isShowBack();

    /**
     * Null: no divider.
     */
    DividerDecoration getDivder();

    /**
     * Layout ids of the header and footer; 0: none.
     */
    int getReHeadView();

    int getReFootView();

    /**
     * The empty view's image and text; -1 keeps the layout's own.
     */
    int emptyImage();

    String emptyText();

    String getTitleText();

    String getRightText();

    void onDataRefresh();

    void onDataLoadMore();
}
