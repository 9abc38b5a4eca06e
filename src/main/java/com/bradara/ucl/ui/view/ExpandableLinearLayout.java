/*
 * Collapses a child TextView to its line limit, appends a tappable "... more" link, and animates
 * this layout open when the link is tapped. On the first changed layout, onLayout looks up the
 * TextView by the id read from XML and registers a global layout listener. That listener first
 * pins this layout's height to the TextView and rewrites its text; after a click it starts the
 * expansion. The isExpanding and isExpanded flags order these steps: a click sets isExpanding and
 * restores the full text with unlimited lines, the next layout pass starts the height animation,
 * and isExpanded then stops any further rewriting.
 */
package com.bradara.ucl.ui.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.bradara.ucl.R;

import java.util.regex.Pattern;

public class ExpandableLinearLayout extends LinearLayout {

    /**
     * Passed to ValueAnimator.setDuration, which takes milliseconds, so the expansion runs for 300
     * ms.
     */
    private static final int EXPAND_ANIMATION_DURATION_SEC = 300;
    /**
     * Resolved in onLayout once the children exist; it stays null when no valid id was given, and
     * then nothing is ever collapsed.
     */
    private TextView expandableTextView;
    @IdRes
    private int expandableTextViewId;
    @Nullable
    private OnClickListener viewMoreClickListener;
    /**
     * Text length seen at the last collapse; the listener only collapses again when the length
     * differs, so repeated global layout callbacks do not rewrite the same text.
     */
    private int expandableTextViewLength;
    private String viewMoreText;
    private int viewMoreTextColor;
    /**
     * Set when the animation starts and never cleared, so later text changes are left untouched.
     */
    private boolean isExpanded;
    /**
     * True from a link click until the layout pass that sees unlimited lines; while it is set, the
     * listener starts the animation instead of collapsing.
     */
    private boolean isExpanding;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Values are read by index 0, 1 and 2, in the order the styleable declares them; a missing
        // id gives 0 and a missing colour gives black.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLinearLayout);
        setExpandableTextViewId(attributes.getResourceId(0, 0));
        setViewMoreText(attributes.getString(1));
        setViewMoreTextColor(attributes.getColor(2, Color.BLACK));
        attributes.recycle();
    }

    public void setExpandableTextViewId(@IdRes int textviewId) {
        this.expandableTextViewId = textviewId;

    }

    public void setViewMoreText(String text) {
        this.viewMoreText = text;
    }

    public void setViewMoreTextColor(int color) {
        this.viewMoreTextColor = color;
    }

    @SuppressLint("ResourceType")
    private void initExpandableTextView() {
        // An id of 0 or below means no target was configured, and a view that is not a TextView is
        // also ignored; the lookup is tried again on the next changed layout.
        if (expandableTextViewId > 0) {
            View view = findViewById(expandableTextViewId);
            if (view instanceof TextView) {
                expandableTextView = (TextView) view;
                startMonitoringTextViewLayoutChanges();
            }
        }
    }

    private void startMonitoringTextViewLayoutChanges() {
        // The listener sits on the whole view tree, so it fires on every global layout, not just
        // on layouts of this view.
        getViewTreeObserver().addOnGlobalLayoutListener(expandableTextViewLayoutListener);
    }

    private void stopMonitoringTextViewLayoutChanges() {
        if (expandableTextViewLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(expandableTextViewLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener on detach keeps layout callbacks from reaching a detached view.
        stopMonitoringTextViewLayoutChanges();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The lookup only runs while no TextView has been found, so the listener is registered
        // once per successful lookup.
        if (changed && expandableTextView == null) {
            initExpandableTextView();
        }
        super.onLayout(changed, l, t, r, b);
    }

    private ViewTreeObserver.OnGlobalLayoutListener expandableTextViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //need this check because this method is called multiple times
            if (expandableTextView.getText().length() != expandableTextViewLength && !(expandableTextView.getText() instanceof SpannableString) && !isExpanded && !isExpanding) {
                // Example: if the first pass sees 240 characters, 240 is stored and later passes
                // with the same length skip this branch.
                expandableTextViewLength = expandableTextView.getText().length();
                LayoutParams textViewLayoutParams = (LayoutParams) expandableTextView.getLayoutParams();
                // Pins this layout to the TextView's height plus its vertical margins, which gives
                // the animation a fixed start height and hides any other children below it.
                getLayoutParams().height = expandableTextView.getHeight() + textViewLayoutParams.topMargin + textViewLayoutParams.bottomMargin;
                // A link is added when the text is truncated or when other children are hidden by
                // the pinned height; otherwise there is nothing more to show and the height
                // returns to wrap content.
                if (hasMoreLinesThanMax() || getChildCount() > 1) {
                    addViewMoreToTextView();
                } else {
                    getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                }
                requestLayout();
            } else if (TextViewCompat.getMaxLines(expandableTextView) == Integer.MAX_VALUE && !isExpanded && isExpanding) {
                // Reached after a click, once the TextView reports unlimited lines; the listener
                // is removed first so the expansion cannot start twice.
                stopMonitoringTextViewLayoutChanges();
                expandView();
            }
        }
    };

    private boolean hasMoreLinesThanMax() {
        return expandableTextView.getLineCount() > TextViewCompat.getMaxLines(expandableTextView);
    }

    private void addViewMoreToTextView() {
        if (!TextUtils.isEmpty(viewMoreText) && expandableTextView.getText() != null) {
            String textViewText = expandableTextView.getText().toString();
            // The full text is kept in the tag so expandTextView can restore it after the click.
            expandableTextView.setTag(textViewText);
            String adjustedTVValue = adjustTextWithViewMore(textViewText);
            SpannableStringBuilder spannable = getSpannableText(adjustedTVValue);
            // LinkMovementMethod lets the clickable span receive taps.
            expandableTextView.setMovementMethod(LinkMovementMethod.getInstance());
            expandableTextView.setText(spannable);
        }
    }

    private String adjustTextWithViewMore(String textviewText) {
        // Needs a finished layout; the listener runs after layout, so getLayout has lines to read.
        int startIndex = expandableTextView.getLayout().getLineStart(0);
        int maxLines;
        if (hasMoreLinesThanMax()) {
            maxLines = TextViewCompat.getMaxLines(expandableTextView);
        } else {
            maxLines = expandableTextView.getLineCount();
        }
        int endIndex = expandableTextView.getLayout().getLineEnd(maxLines - 1);
        String lessThanDisplayedTextviewText = textviewText.substring(startIndex, endIndex);
        // Reserves room for the link plus the four characters of "... " so the joined text still
        // fits the same lines.
        lessThanDisplayedTextviewText = makeSpaceForViewMoreText(lessThanDisplayedTextviewText, viewMoreText.length() + "... ".length());
        return lessThanDisplayedTextviewText + "... " + viewMoreText;
    }

    private String makeSpaceForViewMoreText(String textDisplayedInTextview, int viewMoreLength) {
        // Example: "Hello, world foo" with 8 characters reserved starts at index 8, walks back to
        // the space at 6, steps onto the comma at 5 and returns "Hello". If no space is found, or
        // the text is shorter than the reserve, the index ends below zero, is clamped, and an
        // empty string is returned.
        int indexOfWordToRemove = textDisplayedInTextview.length() - viewMoreLength;
        while (indexOfWordToRemove >= 0 && textDisplayedInTextview.charAt(indexOfWordToRemove) != ' ') {
            indexOfWordToRemove--;
        }
        // Dropping a punctuation mark here keeps it from sitting right before the ellipsis.
        if (indexOfWordToRemove - 1 >= 0 && Pattern.matches("\\p{Punct}", String.valueOf(textDisplayedInTextview.charAt(indexOfWordToRemove - 1)))) {
            indexOfWordToRemove--;
        }
        if (indexOfWordToRemove < 0) {
            indexOfWordToRemove = 0;
        }
        return textDisplayedInTextview.substring(0, indexOfWordToRemove);
    }

    private SpannableStringBuilder getSpannableText(String finalValue) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(finalValue);

        // Clicks after expansion are ignored, so the link acts only once.
        ViewMoreSpannable viewSpanColumn = new ViewMoreSpannable(false, viewMoreTextColor) {
            @Override
            public void onClick(View widget) {
                if (!isExpanded) {
                    onViewMoreLinkClicked(widget);
                }
            }
        };

        // lastIndexOf picks the appended link even when the same words appear earlier in the text.
        int spanClickStartIndex = finalValue.lastIndexOf(viewMoreText);
        int spanClickEndIndex = spanClickStartIndex + viewMoreText.length();
        spannable.setSpan(viewSpanColumn, spanClickStartIndex, spanClickEndIndex, 0);

        return spannable;
    }

    private void onViewMoreLinkClicked(View view) {
        expandTextView();
        if (viewMoreClickListener != null) {
            viewMoreClickListener.onClick(view);
        }
    }

    private void expandTextView() {
        // isExpanding must be set before the text changes, so the layout pass that follows reaches
        // the animation branch and not the collapse branch.
        isExpanding = true;
        expandableTextView.setMaxLines(Integer.MAX_VALUE);
        expandableTextView.setText((CharSequence) expandableTextView.getTag());
        expandableTextView.requestLayout();
    }

    private void expandView() {
        isExpanding = false;
        isExpanded = true;
        // Animates from the current pinned height to the height measured with the full text,
        // requesting a layout on every frame.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(getHeight(), getExpandedSize());
        valueAnimator.setDuration(EXPAND_ANIMATION_DURATION_SEC);
        valueAnimator.addUpdateListener((valueAnimatorSet) ->  {
            getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
            requestLayout();
        });
        valueAnimator.start();
    }

    private int getExpandedSize() {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        // Width is fixed at the current width and height is capped only by a very large limit;
        // shifting right by two keeps the size within the bits a MeasureSpec leaves beside its
        // mode.
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        measure(widthMeasureSpec, heightMeasureSpec);
        return getMeasuredHeight();
    }

    public void setViewMoreClickListener(@Nullable final OnClickListener viewMoreClickListener) {
        this.viewMoreClickListener = viewMoreClickListener;
    }
}
