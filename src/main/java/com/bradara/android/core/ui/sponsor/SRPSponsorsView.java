/*
 * Lays out sponsor logos in up to two rows inside a LinearLayout. Every constructor inflates the
 * row layout and binds the two rows. display then clears both rows, takes the logo size from the
 * view model and adds one image view per non-empty URL, loading each logo without a placeholder.
 */
package com.bradara.android.core.ui.sponsor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;

import com.bradara.android.core.picasso.PicassoProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SRPSponsorsView extends LinearLayout {

    /**
     * Chooses the layout for each logo added afterwards: SMALL picks the small layout and any
     * other value picks the big one.
     */
    @LogoSize
    public int logoSize = LogoSize.SMALL;

    @BindView(R.id.srp_sponsors_first_row)
    public LinearLayout firstRow;

    @BindView(R.id.srp_sponsors_second_row)
    public LinearLayout secondRow;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogoSize {
        int SMALL = 0;
        int BIG = 1;
    }

    public SRPSponsorsView(Context context) {
        super(context);
        init();
    }

    public SRPSponsorsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SRPSponsorsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SRPSponsorsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_srp_sponsors, this);
        ButterKnife.bind(this);
    }

    public void display(@NonNull final SRPSponsorsViewModel sponsorsViewModel) {
        // Clearing first makes repeated calls replace the logos instead of adding to them.
        firstRow.removeAllViews();
        secondRow.removeAllViews();
        // Set before the loops because addImageView reads it to pick the layout.
        logoSize = sponsorsViewModel.getLogoSize();

        // The first-row list is iterated without a null check, so it must not be null; the
        // second-row list may be null.
        for (String url : sponsorsViewModel.getFirstRowSponsorImageUrls()) {
            addImageView(firstRow, url);
        }

        if(sponsorsViewModel.getSecondRowSponsorImageUrls() != null) {
            for (String url : sponsorsViewModel.getSecondRowSponsorImageUrls()) {
                addImageView(secondRow, url);
            }
        }
    }

    private void addImageView(@NonNull LinearLayout linearLayout, @Nullable String url) {
        // Null or empty URLs are skipped, so a list of three URLs with one empty entry adds two
        // logos.
        if (!TextUtils.isEmpty(url)) {
            final int layoutResId = (logoSize == LogoSize.SMALL) ? R.layout.view_srp_sponsor_small
                    : R.layout.view_srp_sponsor_big;
            ImageView imageView = (ImageView) LayoutInflater.from(getContext())
                    .inflate(layoutResId, linearLayout, false);
            linearLayout.addView(imageView);
            PicassoProvider.with(getContext()).load(url).noPlaceholder().into(imageView);
        }
    }
}
