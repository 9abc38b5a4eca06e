/*
 * Shows one live comment on a match card: either a static comment or the event's auto text with
 * its minute, on the home or away side. setTheme stores the dark-theme flag and an optional
 * divider colour that the colour getters read, so it should run before setLiveCardComment.
 * setLiveCardComment hides every comment view, chooses goal or normal colours, shows at most one
 * comment and hides the whole part when none is shown.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.data.MatchEventDataModel;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.helper.ThemeHelper;

public class MatchViewLivePart extends RelativeLayout {

    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.live_static_comment)
    public TextView liveStaticComment;

    @BindView(R.id.home_comment_layout)
    public TableLayout homeCommentLayout;
    @BindView(R.id.home_comment_minute)
    public TextView homeCommentMinute;
    @BindView(R.id.home_comment_txt)
    public TextView homeCommentTxt;

    @BindView(R.id.away_comment_layout)
    public TableLayout awayCommentLayout;
    @BindView(R.id.away_comment_minute)
    public TextView awayCommentMinute;
    @BindView(R.id.away_comment_txt)
    public TextView awayCommentTxt;

    @BindColor(R.color.match_live_comment_background)
    public int liveCommentBackgroundColor;
    @BindColor(R.color.match_dark_theme_live_comment_background)
    public int liveCommentBackgroundColorDarkTheme;

    @BindColor(R.color.match_live_comment_minute_text)
    public int minuteTextColor;
    @BindColor(R.color.match_dark_theme_color)
    public int minuteTextColorDarkTheme;

    @BindColor(R.color.match_live_score_text)
    public int scoreTextColorLive;
    @BindColor(R.color.match_dark_theme_color)
    public int scoreTextColorLiveDarkTheme;

    @BindColor(R.color.match_live_static_comment)
    public int staticLiveCommentColor;
    @BindColor(R.color.match_dark_theme_color)
    public int staticLiveCommentColorDarkTheme;

    @BindColor(R.color.drawer_divider_color)
    public int dividerColor;
    /**
     * -1 marks that no theme divider colour was set; getDividerColor then falls back to
     * dividerColor.
     */
    public int themeDividerColor = -1;
    /**
     * Read by the colour getters and set only by setTheme.
     */
    public boolean useDarkTheme;

    public MatchViewLivePart(Context context) {
        this(context, null);
    }

    public MatchViewLivePart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchViewLivePart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.card_match_live_layout, this);

        ButterKnife.bind(this);
    }

    /**
     * Only the static comment is hidden here; the side layouts are hidden at the start of
     * setLiveCardComment.
     */
    public void resetViews() {
        liveStaticComment.setVisibility(GONE);
    }

    public void setLiveCardComment(boolean isHomeTeam, MatchEventDataModel matchEventDataModel,
                                   String staticComment, boolean dontShowPublishedComment) {

        // Everything starts hidden so leftovers from a previous event never show beside the new
        // one.
        homeCommentMinute.setVisibility(GONE);
        awayCommentMinute.setVisibility(GONE);
        liveStaticComment.setVisibility(GONE);
        homeCommentLayout.setVisibility(GONE);
        awayCommentLayout.setVisibility(GONE);

        // Goal events use the theme's goal colours.
        boolean setGoalTextColor = false;

        if (matchEventDataModel != null) {
            // A goal in either the type or the subtype counts.
            if (EventTypeModel.GOAL == matchEventDataModel.getType() ||
                    EventSubTypeModel.GOAL == matchEventDataModel.getSubType()) {

                setGoalTextColor = true;
            }
        }

        if (setGoalTextColor) {
            // The background value goes to setBackgroundResource and the text value to
            // setTextColor, so the first is a resource id and the second a colour int.
            int backgroundColor = ThemeHelper.getColorAttributeRes(getContext(), R.attr.core_goal_color, R.color.default_general_light_color);
            int textColor = ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_goal_comment_text, R.color.default_general_light_color);
            homeCommentLayout.setBackgroundResource(backgroundColor);
            awayCommentLayout.setBackgroundResource(backgroundColor);
            homeCommentTxt.setTextColor(textColor);
            awayCommentTxt.setTextColor(textColor);
            homeCommentMinute.setTextColor(textColor);
            awayCommentMinute.setTextColor(textColor);

            // Minutes show only for goals outside the penalty phase with a non-empty minute
            // string; non-goal comments never show a minute, since nothing re-shows the minute
            // views on that path.
            if (!MatchPhaseModel.PENALTY.equals(matchEventDataModel.getPhase())
                    && !TextUtils.isEmpty(matchEventDataModel.getMinuteDisplayString())) {
                homeCommentMinute.setVisibility(VISIBLE);
                awayCommentMinute.setVisibility(VISIBLE);
            }
        } else {
            homeCommentLayout.setBackgroundColor(getLiveCommentBackgroundColor());
            awayCommentLayout.setBackgroundColor(getLiveCommentBackgroundColor());
            homeCommentTxt.setTextColor(getScoreTextColorLive());
            awayCommentTxt.setTextColor(getScoreTextColorLive());
            homeCommentMinute.setTextColor(getMinuteTextColor());
            awayCommentMinute.setTextColor(getMinuteTextColor());
        }

        boolean isLiveComment = false;
        // Nothing is shown when dontShowPublishedComment is true, or when both the static comment
        // and the event's auto text are empty.
        if (!dontShowPublishedComment && ((!TextUtils.isEmpty(staticComment)) || (matchEventDataModel != null && !TextUtils.isEmpty(matchEventDataModel.getAutoText())))) {
            // A static comment takes priority: with both a static comment and a goal event, only
            // the static line is shown.
            if (!TextUtils.isEmpty(staticComment)) {
                liveStaticComment.setText(staticComment);
                liveStaticComment.setTextColor(getLiveStaticCommentColor());
                liveStaticComment.setVisibility(VISIBLE);
                isLiveComment = true;
            } else if (isHomeTeam && matchEventDataModel != null) {
                homeCommentMinute.setText(matchEventDataModel.getMinuteDisplayString());
                homeCommentTxt.setText(matchEventDataModel.getAutoText());
                homeCommentLayout.setVisibility(VISIBLE);
                isLiveComment = true;
            } else if (matchEventDataModel != null){
                awayCommentMinute.setText(matchEventDataModel.getMinuteDisplayString());
                awayCommentTxt.setText(matchEventDataModel.getAutoText());
                awayCommentLayout.setVisibility(VISIBLE);
                isLiveComment = true;
            }
        }

        // The part hides itself when no comment was shown, so callers need not check first.
        if (isLiveComment) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }

        // Applied on every call, so a divider colour from setTheme takes effect at the next
        // comment update.
        divider.setBackgroundColor(getDividerColor());
    }

    private int getMinuteTextColor() {
        return useDarkTheme ? minuteTextColorDarkTheme : minuteTextColor;
    }

    private int getScoreTextColorLive() {
        return useDarkTheme ? scoreTextColorLiveDarkTheme : scoreTextColorLive;
    }

    private int getLiveCommentBackgroundColor() {
        return useDarkTheme ? liveCommentBackgroundColorDarkTheme : liveCommentBackgroundColor;
    }

    private int getLiveStaticCommentColor() {
        return useDarkTheme ? staticLiveCommentColorDarkTheme : staticLiveCommentColor;
    }

    private int getDividerColor() {
        return themeDividerColor != -1 ? themeDividerColor : dividerColor;
    }

    public void setTheme(@Nullable MatchViewTheme theme) {
        useDarkTheme = ThemeHelper.shouldUseDarkTheme(theme);
        // A null theme keeps any earlier themeDividerColor, while useDarkTheme is still recomputed
        // from the null theme.
        if (theme != null) {
            themeDividerColor = ContextCompat.getColor(getContext(), theme.getDividerColor());
        }
    }
}
