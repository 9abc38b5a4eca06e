/*
 * Makes a whole layout act as a social login button, showing the given icon and text. A click on
 * the layout is forwarded to the MPSHolderInteraction set on the holder, when one is set.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.mps.sdk.R;

/**
 * Holder class for a social media button. It allows
 * performing the social connect / login by clicking the whole layout.
 */
public class MPSSocialButtonHolder {
    private MPSHolderInteraction socialHolderInteraction;

    public MPSSocialButtonHolder(ViewGroup rootView,
                            int socialIconRes, int socialTextRes) {

        // The root view must be a LinearLayout, or this cast throws.
        LinearLayout socialButtonLayout = (LinearLayout) rootView;
        ImageView logInSocialImageView = (ImageView) rootView.findViewById(R.id.log_in_social_image_view);
        TextView logInSocialName = (TextView) rootView.findViewById(R.id.log_in_social_name);

        logInSocialImageView.setImageResource(socialIconRes);
        logInSocialName.setText(socialTextRes);

        socialButtonLayout.setOnClickListener(new SocialImageClickListener());
    }

    /**
     * The interaction can be set after construction, and a click while it is null is ignored.
     */
    public void setSocialHolderInteraction(MPSHolderInteraction socialHolderInteraction) {
        this.socialHolderInteraction = socialHolderInteraction;
    }

    private class SocialImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (socialHolderInteraction != null) {
                // A click anywhere on the layout reports onHolderInputClick; the view passed in is
                // not forwarded.
                socialHolderInteraction.onHolderInputClick();
            }
        }
    }
}
