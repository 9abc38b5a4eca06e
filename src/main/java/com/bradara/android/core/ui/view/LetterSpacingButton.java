/*
 * A button that reads an optional letterSpacing float from the LetterSpacingBase styleable. It
 * keeps the value in a public field and applies it through the platform setLetterSpacing. setText
 * passes text through unchanged.
 */
package com.bradara.android.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.bradara.android.core.R;

public class LetterSpacingButton extends AppCompatButton {

    public float letterSpacing = 0;

    public LetterSpacingButton(Context context) {
        this(context, null);
    }

    public LetterSpacingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public LetterSpacingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray att = getContext().obtainStyledAttributes(attrs, R.styleable.LetterSpacingBase);
        // Only the first letterSpacing entry found is used. When the attribute is absent, the
        // field keeps 0, which is still applied below.
        for (int i = 0; i < att.getIndexCount(); i++) {
            int currentIndex = att.getIndex(i);
            if (currentIndex == R.styleable.LetterSpacingBase_letterSpacing) {
                letterSpacing = att.getFloat(currentIndex, letterSpacing);
                break;
            }
        }
        // The typed array is released here, and only the float already copied into the field is
        // used afterwards.
        att.recycle();
        setLetterSpacing(letterSpacing);
    }

    private void setTextAndApplyLetterSpacing(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        setTextAndApplyLetterSpacing(text, type);
    }

}
