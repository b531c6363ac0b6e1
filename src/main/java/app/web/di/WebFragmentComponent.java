/*
 * Lets a BaseWebFragment receive its presenter; WebFragmentComponentImpl implements it.
 */
package app.web.di;

import com.dorvotro.xmanager.base.BaseWebFragment;

public interface WebFragmentComponent {
    void inject(BaseWebFragment fragment);
}
