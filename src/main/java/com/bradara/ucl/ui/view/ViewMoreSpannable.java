package com.bradara.ucl.ui.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * An extension to make a text style clickable
 *
 */
public class ViewMoreSpannable extends ClickableSpan {

    /**
     * The constructor always overwrites this default.
     */
    public boolean isUnderline = true;
    public int textColor;

    public ViewMoreSpannable(boolean isUnderline, int textColor) {
        this.isUnderline = isUnderline;
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        ds.setUnderlineText(isUnderline); // set to false to remove underline
        // The given color replaces the paint's default link color.
        ds.setColor(textColor);
    }

    /**
     * Tapping does nothing here, so the span only changes how the text looks.
     */
    @Override
    public void onClick(View widget) {
    }
}
