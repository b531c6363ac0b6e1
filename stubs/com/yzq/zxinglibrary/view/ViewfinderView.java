// Stand-in for the QR scanner library's viewfinder overlay (com.yzq.zxinglibrary; not served by any registry).
package com.yzq.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pattern.PatternPoint;

/**
 * The scanner's overlay: a dimmed screen with a clear square frame in the middle, a moving scan
 * line, and the candidate points the decoder reports, in frame coordinates.
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PatternPoint> points = new ArrayList<>();
    private final Rect frame = new Rect();
    private int lineOffset;

    public ViewfinderView(Context context) {
        super(context);
    }

    /** The frame a code should be held in: a centred square of 5/8 of the shorter side. */
    public Rect getFrame() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    /** Adds a candidate point (in frame pixels) to show until the next redraw cycle. */
    public void b(PatternPoint point) {
        synchronized (points) {
            points.add(point);
            if (points.size() > 20) points.remove(0);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFrame();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, paint);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), paint);
        paint.setColor(Color.GREEN);
        int corner = f.width() / 10;
        int t = 6;
        canvas.drawRect(f.left, f.top, f.left + corner, f.top + t, paint);
        canvas.drawRect(f.left, f.top, f.left + t, f.top + corner, paint);
        canvas.drawRect(f.right - corner, f.top, f.right, f.top + t, paint);
        canvas.drawRect(f.right - t, f.top, f.right, f.top + corner, paint);
        canvas.drawRect(f.left, f.bottom - t, f.left + corner, f.bottom, paint);
        canvas.drawRect(f.left, f.bottom - corner, f.left + t, f.bottom, paint);
        canvas.drawRect(f.right - corner, f.bottom - t, f.right, f.bottom, paint);
        canvas.drawRect(f.right - t, f.bottom - corner, f.right, f.bottom, paint);
        if (f.height() > 0) {
            lineOffset = (lineOffset + 8) % f.height();
            canvas.drawRect(f.left + t, f.top + lineOffset, f.right - t, f.top + lineOffset + 3, paint);
        }
        paint.setColor(Color.YELLOW);
        synchronized (points) {
            for (PatternPoint p : points) {
                canvas.drawCircle(f.left + p.x(), f.top + p.y(), 6, paint);
            }
            points.clear();
        }
        postInvalidateDelayed(40, f.left, f.top, f.right, f.bottom);
    }
}
