// Stand-in for SmartRefreshLayout's OnRefreshListener (the code names it listener.*).
package listener;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
