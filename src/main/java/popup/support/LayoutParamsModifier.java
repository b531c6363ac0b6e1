package popup.support;

import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 修改 {@link WindowManager.LayoutParams}
 */
@Deprecated
public interface LayoutParamsModifier {
    /**
     * 利用此回调进行 {@link android.view.WindowManager.LayoutParams} 的修改
     *
     * @param params {@link android.view.WindowManager.LayoutParams}
     */
    void apply(@NonNull WindowManager.LayoutParams params);
}
