/*
 * Wraps ResultPoint so callers can read a candidate point's pixel coordinates through x and y.
 */
package pattern;

import com.google.zxing.ResultPoint;

/**
 * A point found in an image while looking for a code's pattern, in image pixels.
 */
public class PatternPoint extends ResultPoint {

    public PatternPoint(float x, float y) {
        super(x, y);
    }

    /**
     * Returns the values ResultPoint stores, unchanged.
     */
    public float x() {
        return getX();
    }

    public float y() {
        return getY();
    }
}
