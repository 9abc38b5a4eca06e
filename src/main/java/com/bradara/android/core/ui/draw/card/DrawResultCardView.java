/*
 * Renders a draw-result card: a title, an optional live-commentary indicator, and blocks of draw
 * groups for each round, built from a list of DrawResult objects. Taps on the container or the
 * detail button are handed to DrawDetailFragment. The constructor inflates the layout into this
 * view and binds views, colors and sizes through ButterKnife, so every bound field is set before
 * the theme colors are applied. displayDrawResult rebuilds the container's children on each call
 * and then wires the click handlers. resetViews undoes the state set by a bind so that a reused
 * card can be bound again.
 */
package com.bradara.android.core.ui.draw.card;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.theme.Font;
import com.bradara.android.core.ui.draw.detail.DrawDetailFragment;
import com.bradara.android.core.ui.draw.view.DrawResultGroupListView;
import com.bradara.android.core.ui.draw.view.DrawResultTeamPairView;

import java.util.List;
import java.util.Set;

import me.grantland.widget.AutofitTextView;

public class DrawResultCardView extends RelativeLayout {

    /**
     * These views are assigned by ButterKnife.bind in the constructor and are null before that
     * call, so nothing may touch them earlier.
     */
    @BindView(R.id.draw_result_title)
    public AutofitTextView titleView;
    @BindView(R.id.draw_result_container)
    public LinearLayout drawResultContainer;
    @BindView(R.id.draw_result_live_commentary_indicator_layout)
    public LinearLayout liveCommentaryIndicatorLayout;
    @BindView(R.id.draw_live_text)
    public TextView liveCommentaryIndicatorText;
    /**
     * These are the text colors for the title, round headers and team pairs; getTextColor picks
     * which one applies.
     */
    @BindColor(R.color.match_team_color)
    @ColorInt
    public int lightThemeTextColor;
    @BindColor(R.color.match_dark_theme_color)
    @ColorInt
    public int darkThemeTextColor;
    @BindColor(R.color.match_dark_theme_broadcaster_link)
    @ColorInt
    public int darkThemeButtonColor;
    /**
     * resetViews puts this pixel size back onto the title.
     */
    @BindDimen(R.dimen.draw_result_title_text_size)
    public int drawTitleTextSize;
    @BindDimen(R.dimen.draw_result_round_text_size)
    public int roundTitleTextSize;
    /**
     * This is the vertical padding, in pixels, above and below each round header.
     */
    @BindDimen(R.dimen.base_padding_half)
    public int padding;
    @BindView(R.id.draw_result_all_fixtures_button)
    public TextView detailButton;

    public DrawResultCardView(final Context context) {
        this(context, null);
    }

    public DrawResultCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawResultCardView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.TRANSPARENT);

        // Inflation has to come before binding, because ButterKnife looks the views up by ID among
        // this view's newly inflated children.
        inflate(context, R.layout.draw_result_view, this);
        ButterKnife.bind(this);

        titleView.setTextColor(getTextColor());
        liveCommentaryIndicatorText.setText(R.string.core_lib_draw_view_live_reactions);

        // In the dark theme the detail button gets its own link color; otherwise it keeps the
        // color set in the layout.
        if (useDarkTheme()) {
            detailButton.setTextColor(darkThemeButtonColor);
        }
    }

    /**
     * Builds a round header in bold Roboto. The size is already a pixel dimension, so it is
     * applied with COMPLEX_UNIT_PX and is not scaled again.
     */
    @NonNull
    private TextView buildRoundTitleTextView(@NonNull final String roundTitle) {
        final TextView roundTitleTextView = new TextView(getContext());

        roundTitleTextView.setTypeface(Font.ROBOTO_BOLD.typeface(getContext()));
        roundTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, roundTitleTextSize);
        roundTitleTextView.setPadding(0, padding, 0, padding);
        roundTitleTextView.setTextColor(getTextColor());
        roundTitleTextView.setText(roundTitle);

        return roundTitleTextView;
    }

    @ColorInt
    private int getTextColor() {
        if (useDarkTheme()) {
            return darkThemeTextColor;
        } else {
            return lightThemeTextColor;
        }
    }

    private void addDrawGroupListView(@NonNull final DrawGroup group) {
        final DrawResultGroupListView drawResultGroupListView = new DrawResultGroupListView(getContext());
        drawResultContainer.addView(drawResultGroupListView);
        drawResultGroupListView.bind(group);
    }

    /**
     * Used outside the group phase. The team pair is given the themed text color, while the group
     * list view is bound without one.
     */
    private void addDrawTeamPair(@NonNull final DrawGroup group) {
        final DrawResultTeamPairView drawResultTeamPairView = new DrawResultTeamPairView(getContext());
        drawResultContainer.addView(drawResultTeamPairView);
        drawResultTeamPairView.bind(group, getTextColor());
    }

    /**
     * Fills the card from drawWrapper and the results. Rounds come from DrawResult.collectRounds,
     * and each round's groups are added in order, with a header only when there are two or more
     * rounds. For example, results spanning rounds A and B produce header A, A's groups, header B,
     * then B's groups, while a single round produces only its groups. When cardTrackingModel is
     * null, taps open the detail without tracking.
     */
    public void displayDrawResult(@NonNull final DrawWrapper drawWrapper, @NonNull final List<DrawResult> drawResult,
                                  @Nullable final CardTrackingModel cardTrackingModel) {
        titleView.setText(drawWrapper.getTitle());

        if (drawWrapper.isCommentaryLive()) {
            liveCommentaryIndicatorLayout.setVisibility(View.VISIBLE);
        } else {
            liveCommentaryIndicatorLayout.setVisibility(View.GONE);
        }

        final Set<RoundTeaser> rounds = DrawResult.collectRounds(drawResult);
        // Clearing first lets a reused card be bound again; without it, the groups from the
        // previous bind would remain above the new ones.
        drawResultContainer.removeAllViews();

        for (RoundTeaser round : rounds) {
            final DrawResult drawResultForRound = DrawResult.filterResultsByRound(drawResult, round);
            // A round for which filterResultsByRound finds nothing adds neither a header nor any
            // groups.
            if (drawResultForRound == null) {
                continue;
            }

            if (rounds.size() > 1) {
                final TextView textView = buildRoundTitleTextView(round.getDisplayShortName());
                textView.setGravity(Gravity.START);
                drawResultContainer.addView(textView);
            }

            for (DrawGroup group : drawResultForRound.getGroups()) {
                // The phase is read from the wrapper, so every group in the card uses the same
                // kind of widget whatever its round.
                if (drawWrapper.isGroupPhase()) {
                    addDrawGroupListView(group);
                } else {
                    addDrawTeamPair(group);
                }
            }
        }

        setupClickListeners(drawWrapper, cardTrackingModel);
    }

    private void setupClickListeners(@NonNull final DrawWrapper drawWrapper,
                                     @Nullable final CardTrackingModel cardTrackingModel) {
        if (cardTrackingModel != null) {
            // The same tracking listener is passed for both targets, so the button and the
            // container record the same card click.
            final View.OnClickListener clickListener = view -> CardTracker.trackCardClick(view.getContext(), cardTrackingModel);
            DrawDetailFragment.handleOpening(detailButton, drawWrapper, clickListener);
            DrawDetailFragment.handleOpening(drawResultContainer, drawWrapper, clickListener);
        } else {
            DrawDetailFragment.handleOpening(detailButton, drawWrapper);
            DrawDetailFragment.handleOpening(drawResultContainer, drawWrapper);
        }
    }

    /**
     * Clears the state a bind leaves behind: it restores the title size, which the autofitting
     * title view may have changed, hides the live indicator and drops both click listeners. The
     * container's children stay until the next displayDrawResult removes them.
     */
    public void resetViews() {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, drawTitleTextSize);
        liveCommentaryIndicatorLayout.setVisibility(View.GONE);
        detailButton.setOnClickListener(null);
        if (drawResultContainer != null) {
            drawResultContainer.setOnClickListener(null);
        }
    }

    private boolean useDarkTheme() {
        // The theme is resolved on every call, so the constructor and each later bind use
        // ThemeHelper's answer at that moment.
        return ThemeHelper.shouldUseDarkTheme(null);
    }
}
