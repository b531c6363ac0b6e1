/*
 * Passes pattern-point results to a zxing-library ViewfinderView: each onResult call hands the
 * point to the view's b method.
 */
package scan;

import com.yzq.zxinglibrary.view.ViewfinderView;

import pattern.PatternPoint;
import pattern.PatternPointCallback;

public final class ViewfinderResultHandler implements PatternPointCallback {

    public final ViewfinderView viewfinderView;

    public ViewfinderResultHandler(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void onResult(PatternPoint patternPoint) {
        viewfinderView.b(patternPoint);
    }
}
