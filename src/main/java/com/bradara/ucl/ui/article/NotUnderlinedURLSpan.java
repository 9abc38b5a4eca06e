/*
 * A URLSpan drawn in the paint's link color with no underline, because updateDrawState sets only
 * the color.
 */
package com.bradara.ucl.ui.article;

import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.style.URLSpan;

@SuppressLint("ParcelCreator")
public class NotUnderlinedURLSpan extends URLSpan {

    public NotUnderlinedURLSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
    }

}
