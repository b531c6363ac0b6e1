// Stand-in for SmartRefreshLayout's OnLoadMoreListener (the code names it listener.*).
package listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
