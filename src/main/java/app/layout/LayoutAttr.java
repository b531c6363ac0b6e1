/*
 * Base of a layout attribute that subclasses apply to a view. Each subclass reports its kind and
 * direction and sets one int on a view, while applyTo chooses which stored value to pass.
 */
package app.layout;

import android.view.View;

/**
 * One layout attribute to set on a view in code. Each kind is a distinct power of two so kinds
 * can be combined in one int. A value is either single (second is SINGLE) or paired: first is the
 * horizontal and second the vertical value.
 */
public abstract class LayoutAttr {

    /**
     * Because -1 marks a single value, the vertical value of a pair can never itself be -1.
     */
    public static final int SINGLE = -1;

    private final int kind;
    private final int first;
    private final int second;

    public LayoutAttr(int kind, int first, int second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public abstract int getKind();

    public abstract boolean isHorizontal();

    public abstract void apply(View view, int value);

    /** Applies the value; of a pair, the one matching the attribute's direction. */
    public void applyTo(View view) {
        // For a pair (8, 16), a vertical attribute gets 16 and a horizontal one gets 8. A single
        // value always passes first.
        apply(view, isPaired() && !isHorizontal() ? second : first);
    }

    public boolean isPaired() {
        return second != SINGLE;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
