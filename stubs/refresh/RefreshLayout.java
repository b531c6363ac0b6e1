// Stand-in for SmartRefreshLayout's RefreshLayout interface (the code names it refresh.*): the
// pull layout handed to the refresh and load-more callbacks.
package refresh;

import android.view.ViewGroup;

public interface RefreshLayout {

    /**
     * Only getLayout is declared here; SmartRefreshLayout's RefreshLayout also declares
     * finishRefresh, finishLoadMore and more.
     */
    ViewGroup getLayout();
}
