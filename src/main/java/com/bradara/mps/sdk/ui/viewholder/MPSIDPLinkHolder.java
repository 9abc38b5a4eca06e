package com.bradara.mps.sdk.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.mps.sdk.R;

/**
 * Holder class for a social media link. It allows to unlink an account using the small
 * delete button and performing the social connect / login using the whole layout.
 */
public class MPSIDPLinkHolder {
    private MPSSocialHolderInteraction socialHolderInteraction;
    private final ImageView deleteImage;

    public MPSIDPLinkHolder(ViewGroup rootView,
                            int socialIconRes, int socialTextRes) {

        deleteImage = (ImageView) rootView.findViewById(R.id.delete_image);
        TextView socialLink = (TextView) rootView.findViewById(R.id.social_link);

        // The icon goes in the left compound slot, and 0 leaves the other slots empty.
        socialLink.setCompoundDrawablesWithIntrinsicBounds(socialIconRes, 0, 0, 0);
        socialLink.setText(socialTextRes);

        // The delete image handles its own clicks, so tapping it fires the delete action and not
        // the whole-layout click.
        deleteImage.setOnClickListener(new SocialDeleteClickListener());
        rootView.setOnClickListener(new SocialImageClickListener());
    }

    public void setSocialHolderInteraction(MPSSocialHolderInteraction socialHolderInteraction) {
        this.socialHolderInteraction = socialHolderInteraction;
    }

    /**
     * Set the visibility of the delete icon
     * @param visibility One of View#VISIBLE , View#INVISIBLE , View#GONE
     */
    public void setDeleteIconVisibility(int visibility) {
        this.deleteImage.setVisibility(visibility);
    }

    private class SocialDeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicks are ignored until setSocialHolderInteraction supplies a non-null handler.
            if (socialHolderInteraction != null) {
                socialHolderInteraction.onDeleteSocialClick();
            }
        }
    }

    private class SocialImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (socialHolderInteraction != null) {
                socialHolderInteraction.onSocialClick();
            }
        }
    }
}
