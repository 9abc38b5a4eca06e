/*
 * Renders a final festival card with two buttons. The guide button opens the article named by the
 * teaser's id; the make-your-stay button opens the notification setup screen. Which buttons show
 * depends on the teaser's id and on the stored push channel setting, and both taps are logged as
 * click events before acting.
 */
package com.bradara.ucl.ui.card;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.push.PushChannel;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.view.LetterSpacingButton;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.notifications.FinalFestivalMadridNotificationSetupFragmentBuilder;

public class FinalFestivalMadridCardViewHolder extends FeedItemTeaserCardViewHolder {

	@BindView(R.id.top_border)
	public View topBorder;

	@BindView(R.id.bottom_border)
	public View bottomBorder;

	@BindView(R.id.final_festival_card_madrid_guide_button)
	public LetterSpacingButton guideButton;

	@BindView(R.id.final_festival_card_make_your_stay_button)
	public LetterSpacingButton makeYourStayButton;

	public FinalFestivalMadridCardViewHolder(@NonNull final View itemView) {
		super(itemView);

		// Both borders get the dashed drawable, but only when both views exist in the layout.
		if (topBorder != null && bottomBorder != null) {
			// Apply the dashed border drawable to both borders in code
			topBorder.setBackgroundResource(R.drawable.final_festival_madrid_card_border);
			bottomBorder.setBackgroundResource(R.drawable.final_festival_madrid_card_border);
		}
	}

	@NonNull
	public static FinalFestivalMadridCardViewHolder create(@NonNull ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_final_festival_madrid, parent, false);
		return new FinalFestivalMadridCardViewHolder(view);
	}

	@Override
	public void displayFeedItemTeaser(@NonNull final FeedItemTeaser feedItemTeaser) {

		// True once push setup for this channel is done, in which case the make-your-stay button
		// is hidden.
		boolean notificationSetupDone = Preferences.getInstance().getPushChannelSetting(PushChannel.FINAL_FESTIVAL_MADRID.getPreferencesKey());

		// Teasers that aren't a ContentTeaser change nothing, so a recycled holder keeps the
		// button visibility from its last bind.
		if (feedItemTeaser.getTeaser() instanceof ContentTeaser) {
			ContentTeaser contentTeaser = (ContentTeaser) feedItemTeaser.getTeaser();

			if (notificationSetupDone) {
				makeYourStayButton.setVisibility(View.GONE);
			} else {
				makeYourStayButton.setVisibility(View.VISIBLE);
			}

			// A null or empty id hides the guide button, since there is no article to open.
			if (!TextUtils.isEmpty(contentTeaser.getId())) {
				guideButton.setVisibility(View.VISIBLE);
				// The listener captures this bind's teaser and is replaced on each bind that shows
				// the button.
				guideButton.setOnClickListener(view -> {
					GlobalTrackerHelper.logClickEvent("Final Festival – Guide To Madrid", "spectator", null);
					// The activity is resolved from the context at click time, not at bind time.
					BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
					ArticleDetailParams params = new ArticleDetailParams.Builder().articleId(contentTeaser.getId()).build();
					UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(baseActivity, params);
				});
			} else {
				guideButton.setVisibility(View.GONE);
			}
		}
	}

	@OnClick(R.id.final_festival_card_make_your_stay_button)
	public void onClickMakeMostOfYourStay() {
		GlobalTrackerHelper.logClickEvent("Final Festival – Make The Most Out Of Your Stay", "spectator", null);

		BaseActivity baseActivity = getBaseActivity();
		if (baseActivity != null) {
			// Adds the setup screen as a content fragment, only when a base activity is available.
			baseActivity.addContentFragment(new FinalFestivalMadridNotificationSetupFragmentBuilder().build());
		}
	}
}
