package com.bradara.android.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bradara.android.core.R;

/**
 * Text view which reads the letterSpacing attribute and remembers the last letter spacing set.
 * {@link #setTextWithSpaces(CharSequence, float)} applies a letter spacing before setting the text.
 */
public class LetterSpacingTextView extends EllipsizeFixTextView {

    /**
     * Java initializers run after the superclass constructor returns, so this field has none:
     * a value stored by the setLetterSpacing override during that constructor is kept.
     */
    public float letterSpacing;

    public LetterSpacingTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray att = getContext().obtainStyledAttributes(attrs, R.styleable.LetterSpacingBase);
        for (int i = 0; i < att.getIndexCount(); i++) {
            int currentIndex = att.getIndex(i);
            if (currentIndex == R.styleable.LetterSpacingBase_letterSpacing) {
                // Goes through the override, so the value is both stored and applied. When the
                // attribute is absent, neither is touched.
                setLetterSpacing(att.getFloat(currentIndex, letterSpacing));
                break;
            }
        }
        att.recycle();
    }

    private void setTextAndApplyLetterSpacing(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    public void setLetterSpacing(float letterSpacing) {
        // Mirrors the last value passed, so callers can read it back.
        this.letterSpacing = letterSpacing;
        super.setLetterSpacing(letterSpacing);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        setTextAndApplyLetterSpacing(text, type);
    }

    /**
     * Uses whatever spacing is already set; it differs from setText only in the SPANNABLE buffer
     * type.
     */
    public void setTextWithSpaces(CharSequence text) {
        setTextAndApplyLetterSpacing(text, BufferType.SPANNABLE);
    }

    public void setTextWithSpaces(CharSequence text, float letterSpacing) {
        setLetterSpacing(letterSpacing);
        setTextAndApplyLetterSpacing(text, BufferType.SPANNABLE);
    }

}
