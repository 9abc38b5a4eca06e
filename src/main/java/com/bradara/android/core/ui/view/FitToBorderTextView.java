package com.bradara.android.core.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

/**
 * Extension of {@link me.grantland.widget.AutofitTextView} which provides a scale-to-border functionality for the {@link android.widget.TextView}.
 * Provide 2 params, {@code borderLine} and {@code maxLines}, to get this feature working.
 * While the text fits in {@code borderLine} lines at the minimum text size it is auto-fitted; otherwise it is shown
 * at the minimum text size, limited to {@code maxLines} lines and ellipsized at the end.
 */
public class FitToBorderTextView extends AutofitTextView {

    /**
     * 0 means no default style resource.
     */
    private static final int DEFAULT_STYLE_ATTR = 0;

    /**
     * Scratch paint for measuring, reused so a check does not allocate one. It is reset from the
     * view's paint before every measurement.
     */
    private TextPaint textPaint = new TextPaint();
    private boolean isScaleToBorderEnabled = false;
    private int scaleBorderline;
    private int maxLines;

    public FitToBorderTextView(Context context) {
        this(context, null, DEFAULT_STYLE_ATTR);
    }

    public FitToBorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE_ATTR);
    }

    public FitToBorderTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Every text change re-runs the border check.
        addTextChangedListener(textWatcher);
        readValuesFromAttributes(context, attrs, defStyle);
    }

    private void readValuesFromAttributes(Context context,
                                          AttributeSet attrs,
                                          int defStyle) {
        final TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FitToBorderTextView, defStyle, DEFAULT_STYLE_ATTR);
        // The feature is enabled only when both values are greater than 0. One attribute alone, or
        // a zero, keeps plain autofit behaviour.
        if (theme.hasValue(R.styleable.FitToBorderTextView_ftbtv_borderline) || theme.hasValue(R.styleable.FitToBorderTextView_ftbtv_maxLines)) {
            int borderline = theme.getInteger(R.styleable.FitToBorderTextView_ftbtv_borderline, 0);
            int maxLines = theme.getInteger(R.styleable.FitToBorderTextView_ftbtv_maxLines, 0);

            if(borderline > 0 && maxLines > 0) {
                scaleToBorder(borderline, maxLines);
            }
        }
        theme.recycle();
    }

    /**
     * Enable scale-to-border feature. If the text needs more than {@code borderline} lines at the minimum text size,
     * it is limited to {@code maxLines} lines and ellipsized.
     *
     * @param borderline number of lines to fit to
     * @param maxLines how many lines the text can occupy once the borderline is crossed
     */
    public void scaleToBorder(int borderline, int maxLines) {
        isScaleToBorderEnabled = true;
        this.scaleBorderline = borderline;
        this.maxLines = maxLines;
        // Until the first posted check runs, the text is limited to borderline lines.
        setMaxLines(borderline);

        maybeInvalidateBorder();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        maybeInvalidateBorder();
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            maybeInvalidateBorder();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void maybeInvalidateBorder() {
        if (isScaleToBorderEnabled) {
            // Posted so the check runs after layout, when getWidth is known. Each trigger posts
            // its own runnable.
            post(new BorderUpdater());
        }
    }

    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
        super.onTextSizeChange(textSize, oldTextSize);

        maybeInvalidateBorder();
    }

    private class BorderUpdater implements Runnable {

        @Override
        public void run() {
            // Example with borderline 2 and maxLines 3: text needing 4 lines at the minimum size
            // is shown at that size in 3 lines with an ellipsis. Text needing 2 lines autofits
            // within 2 lines.
            if (isBorderCrossed()) {
                setSizeToFit(false);
                setMaxLines(maxLines);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getMinTextSize());
                setEllipsize(TextUtils.TruncateAt.END);
                // Setting the text again makes the new ellipsize take effect. The watcher is
                // detached meanwhile so this setText does not post another check and loop.
                fixEllipsize();
            } else {
                setSizeToFit();
                setMaxLines(scaleBorderline);
                setEllipsize(null);
            }
        }

        private boolean isBorderCrossed() {
            return getLineCount(getMinTextSize()) > scaleBorderline;
        }

        private int getLineCount(float textSize) {
            int widthLimit = (getWidth() - getPaddingLeft() - getPaddingRight());
            // Before layout the width is 0. Returning -1 is never above the borderline, so the
            // text is treated as fitting.
            if (widthLimit <= 0) {
                return -1;
            }

            return getLineCount(getText(), textSize, widthLimit);
        }

        private int getLineCount(CharSequence text, float textSize, float width) {
            textPaint.set(getPaint());
            textPaint.setTextSize(textSize);

            // Line spacing multiplier 1.0 with no extra spacing, and font padding included. The
            // width is truncated to whole pixels.
            StaticLayout layout = new StaticLayout(text, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            return layout.getLineCount();
        }

        private void fixEllipsize() {
            removeTextChangedListener(textWatcher);
            setText(getText());
            addTextChangedListener(textWatcher);
        }

    }
}
