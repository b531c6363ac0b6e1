/*
 * Draws a filled downward-pointing arrow scaled to the bounds, rebuilding its Path only when width
 * or height change and otherwise redrawing the cached path with the inherited paint.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BaseIconDrawable {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path arrowPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Shaft width is width * 30 / 225 in integer math, so 225 px gives 30; at 45 degrees dx is
        // about 21 and dy about 42, placing the wing edges and shaft joint.
        int arrowWidth = width * 30 / 225;
        if (lastWidth != width || lastHeight != height) {
            arrowPath.reset();
            double offsetIncline = Math.PI / 4;
            float dx = (float) (arrowWidth * Math.sin(offsetIncline));
            float dy = (float) (arrowWidth / Math.sin(offsetIncline));
            arrowPath.moveTo(width / 2, height);
            arrowPath.lineTo(0, height / 2);
            arrowPath.lineTo(dx, height / 2 - dx);
            arrowPath.lineTo(width / 2 - arrowWidth / 2, height - dy - arrowWidth / 2);
            arrowPath.lineTo(width / 2 - arrowWidth / 2, 0);
            arrowPath.lineTo(width / 2 + arrowWidth / 2, 0);
            arrowPath.lineTo(width / 2 + arrowWidth / 2, height - dy - arrowWidth / 2);
            arrowPath.lineTo(width - dx, height / 2 - dx);
            arrowPath.lineTo(width, height / 2);
            arrowPath.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(arrowPath, paint);
    }
}
