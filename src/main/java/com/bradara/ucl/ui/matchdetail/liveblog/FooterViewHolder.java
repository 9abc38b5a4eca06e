package com.bradara.ucl.ui.matchdetail.liveblog;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.c.b_2;
import android.support.v7.widget.i_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * View holder to display the loading and error states for the commentary feed.
 */
public class FooterViewHolder extends BaseViewHolder {

    /**
     * Filled by the generated view binder. These stay null until binding has run.
     */
    ProgressBar loadingSpinner;
    LinearLayout retryLayout;
    i_2 retryButton;
    TextView retryLoadingFailedText;

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    public static FooterViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_footer_view, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Shorthand for the non-light theme.
     */
    public void display(boolean showRetryButton, final OnRetryClickListener onRetryClickListener) {
        display(showRetryButton, onRetryClickListener, false);
    }

    /**
     * Display the relevant state of the footer.
     * @param showRetryButton   Whether the retry layout should be shown instead of the loading spinner
     * @param onRetryClickListener  A {@link OnRetryClickListener} to trigger the new load request
     * @param lightTheme to set the text color and progress bar color
     */
    public void display(boolean showRetryButton, final OnRetryClickListener onRetryClickListener, boolean lightTheme) {
        if (lightTheme) {
            retryLoadingFailedText.setTextColor(Color.WHITE);
            // SRC_IN keeps the spinner's shape and replaces its color. The drawable is
            // null-checked before tinting.
            Drawable progressDrawable = loadingSpinner.getIndeterminateDrawable();
            if (progressDrawable != null) {
                progressDrawable.setColorFilter(b_2.c(getContext(), R.color.loading_spinner_light), PorterDuff.Mode.SRC_IN);
            }
        }

        if (showRetryButton) {
            loadingSpinner.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            // Each bind replaces the earlier listener, so the latest callback is the one invoked.
            // The listener must be non-null when the retry state is shown, because a click calls
            // it directly.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClickListener.onRetryClick();
                }
            });
        } else {
            // The spinner and the retry layout are always shown one at a time.
            loadingSpinner.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Interface definition for a callback to be invoked when clicked.
     */
    public interface OnRetryClickListener {
        /**
         * Called when the retry view is clicked.
         */
        void onRetryClick();
    }
}
