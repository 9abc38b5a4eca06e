package com.bradara.android.core.ui.matchdetail.liveblog;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * Footer row that shows either a loading spinner or a failure text with a retry button.
 */
public class FooterViewHolder extends BaseViewHolder {

    @BindView(R.id.loading_spinner)
    public ProgressBar loadingSpinner;
    @BindView(R.id.retry_layout)
    public LinearLayout retryLayout;
    @BindView(R.id.retry_button)
    public AppCompatButton retryButton;
    @BindView(R.id.retry_loading_failed_text)
    public TextView retryLoadingFailedText;

    public FooterViewHolder(View view) {
        super(view);
    }

    public static FooterViewHolder create(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_footer_view, parent, false);
        return new FooterViewHolder(layout);
    }

    /**
     * Display either the loading indicator or the retry button. By default, the delivery options are not set to light.
     *
     * @param retry                Should a retry button be displayed or a loading indicator.
     * @param onRetryButtonClicked Callback used to retry the loading attempt
     */
    public void display(boolean retry, @NonNull OnRetryClickListener onRetryButtonClicked) {
        display(retry, onRetryButtonClicked, false);
    }

    /**
     * Display either the loading indicator or the retry button in the given delivery options
     *
     * @param retry                Should a retry button be displayed or a loading indicator.
     * @param onRetryButtonClicked Callback used to retry the loading attempt
     * @param isDeliveryOptions    Uses light colours for the failure text and the loading indicator.
     */
    public void display(boolean retry, @NonNull OnRetryClickListener onRetryButtonClicked, boolean isDeliveryOptions) {

        // Light colours are only ever applied here, never reverted, so a holder shown once with
        // light colours keeps them on later binds.
        if (isDeliveryOptions) {

            retryLoadingFailedText.setTextColor(Color.WHITE);

            Drawable progress = loadingSpinner.getIndeterminateDrawable();

            // The spinner may have no indeterminate drawable, in which case only the text colour
            // changes.
            if (progress != null) {

                progress.setColorFilter(ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_loading_spinner_light, R.color.default_general_light_color),
                        PorterDuff.Mode.SRC_IN);
            }

        }
        if (retry) {
            loadingSpinner.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            // The click listener is set only in retry mode. A loading-mode bind leaves any earlier
            // listener attached, hidden along with the retry layout.
            retryButton.setOnClickListener((v) -> onRetryButtonClicked.onRetryClick());
        } else {
            loadingSpinner.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the retry button is tapped after a failed load.
     */
    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
