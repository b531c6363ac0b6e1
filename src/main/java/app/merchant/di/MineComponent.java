/*
 * Declares the single method that injects a presenter into MineFragment.
 */
package app.merchant.di;

import com.dorvotro.xmanager.ui.main.merchant.fragment.MineFragment;

public interface MineComponent {
    void injectMineFragment(MineFragment fragment);
}
