/*
 * Binds the selfie sticker card in the home feed, choosing between a promotional layout and a
 * participant layout from a stored preference each time a teaser is displayed. For participants
 * with a saved result image, the card shows that image tilted and makes it open the result screen;
 * otherwise it shows a generic image. Both click listeners record a tracking event and open a
 * fragment through the main activity only when one is found.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

public class SelfieStickerCardViewHolder extends FeedItemTeaserCardViewHolder {
	Button takeSelfieButton;
	ImageView selfieStickerImageView;
	TextView homefeedTitleText;
	TextView homefeedMessageText;

	int padding;

	/**
	 * Rotation in degrees for the saved selfie image; the generic image is reset to 0.
	 */
	private static int SELFIE_IMAGE_ROTATION = 10;

	/**
	 * Tracking runs even when no main activity is found. For participants, the event carries one
	 * extra label.
	 */
	private final View.OnClickListener onTakeSelfieClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Resolves the activity from the clicked view, whereas the other listener resolves it
			// from the holder's context.
			MainActivity mainActivity = ContextHelper.getMainActivity(v);

			if (Preferences.isSelfieParticipant(getContext())) {
				TealiumHelper.trackSelfieStickerEvent(getContext(),
						getContext().getString(R.string.tracking_event_open),
						getContext().getString(R.string.tracking_screen_homefeed),
						getContext().getString(R.string.tracking_event_again));
			} else {
				TealiumHelper.trackSelfieStickerEvent(getContext(),
						getContext().getString(R.string.tracking_event_open),
						getContext().getString(R.string.tracking_screen_homefeed));
			}

			if (mainActivity != null) {
				mainActivity.addContentFragment(new SelfieStickerFragment());
			}
		}
	};

	private final View.OnClickListener onExistingSelfieImageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Nothing is tracked or opened here unless a main activity is found.
			MainActivity mainActivity = ContextHelper.getMainActivity(getContext());
			if (mainActivity != null) {
				TealiumHelper.trackSelfieStickerEvent(getContext(),
						getContext().getString(R.string.tracking_event_open),
						getContext().getString(R.string.tracking_screen_homefeed),
						getContext().getString(R.string.tracking_screen_result));

				String selfieJerseyTrackingName = Preferences.getJerseyTrackingName(getContext());
				Uri resultSelfieImageUri = Preferences.getResultSelfieImageUri(getContext());
				// The result screen opens only when a non-empty jersey tracking name and a result
				// URI are both stored. Otherwise the click is tracked but nothing opens.
				if (!TextUtils.isEmpty(selfieJerseyTrackingName) && resultSelfieImageUri != null) {
					mainActivity.addContentFragment(new SelfieStickerResultFragmentBuilder(resultSelfieImageUri)
							.fromHomefeed(true)
							.build());
				}
			}
		}
	};

	private SelfieStickerCardViewHolder(View itemView) {
		super(itemView);
	}

	public static SelfieStickerCardViewHolder create(ViewGroup parent) {
		// The view is inflated without being attached, leaving its parent to add it when the
		// holder is used.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_selfie_sticker, parent, false);
		return new SelfieStickerCardViewHolder(view);
	}

	@Override
	public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
		// The preference is read on every bind, so the card switches layout as soon as the stored
		// value changes.
		if (Preferences.isSelfieParticipant(getContext())) {
			Uri resultSelfieImageUri = Preferences.getResultSelfieImageUri(itemView.getContext());
			// Holders are reused, so each participant branch resets every image view property the
			// other branch sets, including the click listener.
			if (resultSelfieImageUri != null) {
				selfieStickerImageView.setBackgroundResource(R.drawable.borderless_selector);
				selfieStickerImageView.setImageURI(resultSelfieImageUri);
				selfieStickerImageView.setRotation(SELFIE_IMAGE_ROTATION);
				selfieStickerImageView.setScaleType(ImageView.ScaleType.CENTER);
				selfieStickerImageView.setPadding(0, padding, 0, padding);
				selfieStickerImageView.setAdjustViewBounds(true);
				selfieStickerImageView.setOnClickListener(onExistingSelfieImageClickListener);
			} else {
				selfieStickerImageView.setImageResource(R.drawable.selfie_sticker_homefeed_generic);
				selfieStickerImageView.setBackgroundResource(0);
				selfieStickerImageView.setRotation(0);
				selfieStickerImageView.setScaleType(ImageView.ScaleType.FIT_END);
				selfieStickerImageView.setPadding(0, 0, 0, 0);
				selfieStickerImageView.setAdjustViewBounds(true);
				selfieStickerImageView.setOnClickListener(null);
			}

			homefeedTitleText.setText(R.string.selfie_sticker_card_playing_title);
			homefeedMessageText.setText(R.string.selfie_sticker_card_playing_message);
			takeSelfieButton.setText(R.string.selfie_sticker_card_playing_new_sticker);
			takeSelfieButton.setOnClickListener(onTakeSelfieClickListener);
			// The whole card and the button share one listener, so a tap on either opens the
			// selfie screen.
			itemView.setOnClickListener(onTakeSelfieClickListener);
		} else {
			// Non-participants always get the promotional texts, and the same listener as
			// participants.
			takeSelfieButton.setText(R.string.selfie_sticker_card_promo_take_selfie);
			homefeedTitleText.setText(R.string.selfie_sticker_card_promo_title);
			homefeedMessageText.setText(R.string.selfie_sticker_card_promo_message);
			takeSelfieButton.setOnClickListener(onTakeSelfieClickListener);
			itemView.setOnClickListener(onTakeSelfieClickListener);
		}
	}
}
