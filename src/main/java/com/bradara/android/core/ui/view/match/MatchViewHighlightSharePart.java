/*
 * Footer of a match card with the highlights or watch-live button, the broadcaster links row and a
 * notice when highlights are unavailable. The constructor inflates the layout into this view and
 * binds views and colours, so all fields are set before any setup call. setTheme must run before
 * setupHighlightsButton for the live icon to pick up the theme tint. Clicking the button records a
 * card click, then opens the match's highlights video together with any additional highlight
 * videos.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.HighlightVideosHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster;
import com.bradara.android.core.rest.model.ContentTeaser;

import java.util.Date;
import java.util.List;

public class MatchViewHighlightSharePart extends FrameLayout {

    @BindView(R.id.card_match_highlights_button)
    public Button highlightsButton;
    @BindView(R.id.broadcasters_container)
    public LinearLayout broadcastersContainer;
    @BindView(R.id.broadcasters)
    public MatchViewBroadcasterLinks broadcasters;
    @BindView(R.id.highlights_unavailable)
    public TextView unavailableHighlightsText;

    @BindColor(R.color.drawer_divider_color)
    public int dividerColor;
    @BindColor(R.color.match_dark_theme_color)
    public int matchColorDarkTheme;
    @BindColor(R.color.match_team_color)
    public int matchColor;
    @BindColor(R.color.default_general_light_color)
    public int broadcastersTextColor;
    @BindColor(R.color.match_dark_theme_broadcaster_link)
    public int broadcastersTextColorDarkTheme;
    /**
     * Starts as the light colour and is overwritten by setTheme; read when the live icon is
     * tinted.
     */
    @BindColor(R.color.default_general_light_color)
    public int iconTintColor;

    public MatchViewHighlightSharePart(Context context) {
        this(context, null);
    }

    public MatchViewHighlightSharePart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchViewHighlightSharePart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children directly, so
        // ButterKnife.bind(this) finds them by id.
        inflate(context, R.layout.card_match_highlight_share_view, this);

        ButterKnife.bind(this);
    }

    /**
     * Clears the icon, click handler and visibility left by a previous match so a reused card
     * shows no stale highlights state; the unavailable text is not touched here.
     */
    public void resetViews() {
        highlightsButton.setCompoundDrawables(null, null, null, null);
        highlightsButton.setOnClickListener(null);
        highlightsButton.setVisibility(GONE);
        broadcastersContainer.setVisibility(GONE);
    }

    public void setTheme(@Nullable MatchViewTheme theme) {
        if (ThemeHelper.shouldUseDarkTheme(theme)) {
            // The dark theme uses the broadcaster link colour for both button text and icon tint;
            // the light branch uses the general light colour for both.
            highlightsButton.setTextColor(broadcastersTextColorDarkTheme);
            iconTintColor = broadcastersTextColorDarkTheme;
        } else {
            highlightsButton.setTextColor(broadcastersTextColor);
            iconTintColor = broadcastersTextColor;
        }
    }

    public void setupBroadcastersView(List<MatchBroadcaster> broadcasters) {
        // A null list and an empty list both hide the whole container.
        if (broadcasters != null && broadcasters.size() > 0) {
            broadcastersContainer.setVisibility(VISIBLE);
            this.broadcasters.setVisibility(VISIBLE);
            this.broadcasters.setGravity(Gravity.CENTER);
            // The links view builds its own spans and truncation; here only visibility and
            // centring are set.
            this.broadcasters.setBroadcasters(broadcasters);
        } else {
            broadcastersContainer.setVisibility(GONE);
        }
    }

    public void setupHighlightsButton(@NonNull final MatchWrapper matchWrapper, boolean isLive) {
        // Shown for both live and non-live matches; only the icon and alignment differ.
        highlightsButton.setVisibility(VISIBLE);

        if (isLive) {
            Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_watch_live);
            // A null drawable leaves the button without an icon instead of failing.
            if (icon != null) {
                UiHelper.tintDrawable(iconTintColor, icon);
                // Drawables passed to setCompoundDrawables need explicit bounds; the icon is a
                // square of the given dimension.
                icon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.match_card_higlights_icon_size),
                        getResources().getDimensionPixelSize(R.dimen.match_card_higlights_icon_size));
            }
            highlightsButton.setCompoundDrawables(icon, null, null, null);
            // Alignment changes only when the button has FrameLayout params; other params are left
            // unchanged.
            if (highlightsButton.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) highlightsButton.getLayoutParams()).gravity = Gravity.CENTER;
            }
        } else {
            // No icon is set on this path, so a previous live icon stays unless resetViews cleared
            // it.
            if (highlightsButton.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) highlightsButton.getLayoutParams()).gravity = Gravity.START;
            }
        }

        // The main video is read once at setup, so a click opens this value, while the additional
        // videos are read from the wrapper at click time.
        final ContentTeaser highlightsVideo = matchWrapper.getHighlightsVideo();

        highlightsButton.setOnClickListener(v -> {
            CardTrackingModel model = buildCardTrackModel(matchWrapper);
            // Tracking is skipped when the factory returns null, but the video still opens.
            if (model != null)        {
                CardTracker.trackCardClick(v.getContext(), model);
            }

            UefaCoreConfiguration.get().getVideosOpener().openVideoOrHighlights(
                    getContext(), highlightsVideo, matchWrapper.getAdditionalHighlightsVideos());
        });
    }

    @Nullable
    private CardTrackingModel buildCardTrackModel(@NonNull MatchWrapper matchWrapper) {
        // Needs both home and away teams to be non-null, since each team's international name is
        // read here.
        return CardTrackingModelFactory.forMatchOpenHighlights(matchWrapper.getId(),
                matchWrapper.getHomeTeam().getInternationalName(),
                matchWrapper.getAwayTeam().getInternationalName());
    }

    public void setupUnavailableHightlightsText(boolean isUnavailable, @Nullable Date expiryDate) {
        if (isUnavailable) {
            unavailableHighlightsText.setVisibility(VISIBLE);
            // With an expiry date the message is styled from that date; without one a fixed string
            // about availability at midnight is shown.
            if (expiryDate != null) {
                CharSequence highlightsMessage = HighlightVideosHelper.getStyledUnavailableAt(getContext(), expiryDate);
                unavailableHighlightsText.setText(highlightsMessage);
            } else {
                unavailableHighlightsText.setText(
                        getContext().getString(R.string.core_highlights_available_midnight));
            }
        } else {
            unavailableHighlightsText.setVisibility(GONE);
        }
    }
}
