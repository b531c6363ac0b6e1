/*
 * The constructor reads the digit count, enforces it with a length filter, and hides the
 * platform's own text, cursor and background; onDraw then paints everything the field shows. An
 * afterTextChanged watcher redraws after each edit and tells the listener the new text and whether
 * it holds exactly mMaxLength digits.
 */
package com.dorvotro.xmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A PIN field of a fixed number of digits (android:maxLength, 6 when not given), drawn as one box
 * per digit with a dot for each digit typed. The listener hears every change, and whether the
 * field is now full.
 */
public class MNPasswordEditText extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private final int mMaxLength;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private OnTextChangeListener mListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from the android namespace, so android:maxLength in the layout sets the number of
        // boxes. The count is 6 when there are no attributes or that attribute is absent.
        mMaxLength = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        // Replaces any filters set from XML with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // isComplete is true only when the length equals mMaxLength, for example at 6 of 6
                // digits; deleting one digit reports false again.
                if (mListener != null) mListener.onTextChange(s.toString(), s.length() == mMaxLength);
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw does not call super, so nothing of the EditText itself is drawn.
        float density = getResources().getDisplayMetrics().density;
        float gap = 6 * density;
        // The boxes share the view width left after the gaps. Example: a width of 360 px at
        // density 2 gives a gap of 12 and (360 − 60) / 6 = 50 px per box, with box i starting at i
        // × 62.
        float w = (getWidth() - gap * (mMaxLength - 1)) / mMaxLength;
        float h = getHeight();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < mMaxLength; i++) {
            float left = i * (w + gap);
            // Inset by one density unit on each side so the stroke stays inside the box.
            mBox.set(left + density, density, left + w - density, h - density);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(density);
            mPaint.setColor(Color.LTGRAY);
            canvas.drawRoundRect(mBox, 4 * density, 4 * density, mPaint);
            if (i < typed) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.BLACK);
                // One filled dot for each typed digit, with a radius of an eighth of the smaller
                // box side.
                canvas.drawCircle(mBox.centerX(), mBox.centerY(), Math.min(w, h) / 8, mPaint);
            }
        }
    }
}
