/*
 * Gives callers one inject method for SalesMineFragment without exposing providers.
 */
package app.sales.di;

import com.dorvotro.xmanager.ui.main.sales.fragment.SalesMineFragment;

public interface MineSalesInjector {

    void inject(SalesMineFragment fragment);
}
