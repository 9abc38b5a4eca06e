/*
 * Card with a single button that fires a sample line-up-available in-app notification; the card
 * shows no teaser data.
 */
package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.bradara.android.core.push.LineUpAvailableEvent;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.service.BusProvider;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.helper.DeepLink;
import com.bradara.ucl.R;

public class InAppNotificationTriggerCardViewHolder extends FeedItemTeaserCardViewHolder {

	public InAppNotificationTriggerCardViewHolder(View itemView) {
		super(itemView);
	}

	public static InAppNotificationTriggerCardViewHolder create(ViewGroup parent) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_in_app_notification_trigger, parent, false);
		return new InAppNotificationTriggerCardViewHolder(view);
	}

	/**
	 * There is nothing to display, so binding leaves the view as it was inflated.
	 */
	@Override
	public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
		// Empty - nothing to do
	}

	/**
	 * Test trigger: posts a line-up available in-app notification for a match.
	 */
	@OnClick(R.id.btn_in_app_notification_trigger)
	public void onClickInAppTrigger() {
		// Builds a match deep link with the line-up-available subtype, a fixed match id, and the
		// text shown in the notification.
		final DeepLink deepLink = DeepLink.create(DeepLink.Type.MATCH, DeepLink.SubType.LINEUP_AVAILABLE, "2021668",
				"Test In-App-Notification: Tap on me to go to a match detail");

		// Posting on the shared bus leaves delivery to whatever subscribers of
		// LineUpAvailableEvent are registered.
		BusProvider.get().post(LineUpAvailableEvent.create(deepLink));
	}

}
