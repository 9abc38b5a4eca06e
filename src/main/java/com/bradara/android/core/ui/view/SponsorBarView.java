/*
 * Shows a sponsor strip. The constructor inflates sponsor_bar_layout into the view and binds its
 * logo, logo layout and text. setSponsor then loads the logo and applies the sponsor's text and
 * background colours.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.PresentedBy;
import com.bradara.android.core.picasso.PicassoProvider;

public class SponsorBarView extends RelativeLayout {

    @BindView(R.id.sponsor_bar_logo_layout)
    public LinearLayout logoLayout;

    @BindView(R.id.sponsor_bar_logo)
    public ImageView logo;

    @BindView(R.id.sponsor_bar_text)
    public TextView sponsorBarText;


    public SponsorBarView(Context context) {
        this(context, null);
    }

    public SponsorBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SponsorBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating must come before ButterKnife.bind, because bind looks up child views that
        // exist only once the layout has been added.
        inflate(getContext(), R.layout.sponsor_bar_layout, this);
        ButterKnife.bind(this);
    }

    public void setSponsor(@NonNull PresentedBy sponsor) {
        String logoUrl = sponsor.getLogoUrl(getContext());
        // Without a logo URL nothing changes, including the colours, so the bar keeps whatever it
        // showed before.
        if (logoUrl == null) {
            return;
        }
        // No placeholder is set while the logo loads.
        PicassoProvider.with(getContext())
                .load(logoUrl)
                .noPlaceholder()
                .into(logo);

        // Apply the sponsor's colors
        sponsorBarText.setTextColor(sponsor.getTextColor());
        setBackgroundResource(sponsor.getBackgroundColorResId());
    }
}
