package com.bradara.ucl.ui.matchdetail.event;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.b.a_2;
import android.support.v7.widget.an;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * Footer row of a paged list. It shows either a loading spinner or a retry prompt.
 */
public class FooterViewHolder extends BaseViewHolder {

    // region Listener
    // ---------------------------------------
    public interface OnRetryClickListener {
        void onRetryClick();
    }
    // ---------------------------------------
    // endregion

    ProgressBar loadingSpinner;

    LinearLayout retryLayout;

    an retryButton;

    TextView retryLoadingFailedText;

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    public static FooterViewHolder create(ViewGroup parent) {
        // Inflated without attaching, so the RecyclerView can add the row itself.
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(2130968784, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Display the Footer
     * @param failed - if true, loading has failed and the retry layout is shown
     * @param listener - listener that receives a call if the retry button is clicked
     * @param nightMode - if true, the text is white and the loading spinner is tinted
     */
    public void display(boolean failed, final OnRetryClickListener listener, boolean nightMode) {

        // light footer variant
        if (nightMode) {
            retryLoadingFailedText.setTextColor(Color.WHITE);
            Drawable drawable = loadingSpinner.getIndeterminateDrawable();

            // The spinner may have no indeterminate drawable, and then tinting is skipped.
            if (drawable != null) {
                drawable.setColorFilter(a_2.b(getContext(), 2131624045), PorterDuff.Mode.SRC_IN);
            }
        }

        // When failed is true, listener must be non-null or a click on retry throws.
        if (failed) {
            loadingSpinner.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            // The click listener is set again on every failed display, so the latest listener
            // wins.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetryClick();
                }
            });
        } else {
            loadingSpinner.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
        }
    }

}
