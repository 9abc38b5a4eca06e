/*
 * Shows a sponsor strip with the sponsor's logo, an optional background colour and an invited-by
 * label, and hides itself when there is no sponsor or no logo URL.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.view.SponsorBarView;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

public class HospitalitySponsorBarView extends SponsorBarView {

    public HospitalitySponsorBarView(Context context) {
        super(context);
    }

    public HospitalitySponsorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HospitalitySponsorBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * logo and sponsorBarText come from SponsorBarView. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, so the colour must be in a format it
     * accepts; an empty or null colour leaves the current background as it is.
     */
    public void setSponsor(@Nullable HospitalitySponsor sponsor) {
        if (sponsor != null && sponsor.getLogoUrl() != null) {
            PicassoProvider.with(getContext())
                    .load(sponsor.getLogoUrl())
                    .fit()
                    .centerInside()
                    .into(logo);
            if (!TextUtils.isEmpty(sponsor.getBackgrounColor())) {
                setBackgroundColor(Color.parseColor(sponsor.getBackgrounColor()));
            }
            sponsorBarText.setText(R.string.hospitality_hub_invited_by);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
