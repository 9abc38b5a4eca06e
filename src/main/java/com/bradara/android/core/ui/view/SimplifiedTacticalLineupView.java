/*
 * Draws a compact lineup of both teams on a small pitch background. displayLineupInternal stores
 * the match lineup, measures the view if needed and adds each team once. addPlayer inflates a
 * jersey-number marker and places it with margins derived from the measured size.
 * setTeamShirtColor fills the marker with the shirt colour and picks a contrasting stroke and text
 * colour. resetView removes all markers, so the next display call can add them again.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;

import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.LineUpTeaser;
import com.bradara.android.core.rest.model.match.MatchLineUp;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.ucl.R;

public class SimplifiedTacticalLineupView extends BaseTacticalLineupView {

    @BindColor(android.R.color.white)
    @ColorInt
    protected int light;

    @BindColor(android.R.color.black)
    @ColorInt
    protected int dark;

    /**
     * Pixel size of one marker; half of it is subtracted from each margin so the marker is centred
     * on its coordinate.
     */
    @BindDimen(R.drawable.ic_drawer_standings)
    protected int itemSize;

    /**
     * Pixel gap at the side of the pitch: the width used for positions is reduced by it, and home
     * markers are shifted right by it.
     */
    @BindDimen(R.drawable.ic_drawer_settings)
    protected int horizontalOffset;

    private MatchLineUp lineUp;


    public SimplifiedTacticalLineupView(Context context) {
        this(context, null);
    }

    public SimplifiedTacticalLineupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplifiedTacticalLineupView(Context context,
                                        AttributeSet attrs,
                                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getBackgroundResourceId() {
        return com.bradara.android.core.R.drawable.field_background_small;
    }

    @Override
    protected void resetView() {
        // Remove every previously added child
        for (int i = getChildCount() - 1; i >= 0; --i) {
            // Iterating from the last index keeps the remaining indices valid while children are
            // removed.
            removeViewAt(i);
        }

    }

    @Override
    protected void displayLineupInternal(ViewGroup container, LineUpTeaser lineupTeaser) {
        lineUp = lineupTeaser.getMatchLineUp();

        // Ensure that the view has been measured
        if (getMeasuredHeight() == 0 || getMeasuredWidth() == 0) {
            // Width is capped by the container and height is unconstrained, so the positions
            // computed in addPlayer use real sizes instead of zero.
            measure(MeasureSpec.makeMeasureSpec(container.getMeasuredWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        // Add the players of both teams once
        if (lineUp != null && getChildCount() == 0) {
            // Because of the child-count check, a second call without resetView adds no duplicate
            // markers.
            addTeamLineUp(lineUp.getHomeTeam(), TeamType.HOME);
            addTeamLineUp(lineUp.getAwayTeam(), TeamType.AWAY);
        }

    }

    @Override
    protected void addPlayer(final MatchLineUp.TeamLineUp.LineUpItem lineUpItem, TeamType teamType) {
        MatchLineUp.TeamLineUp.LineUpItem.FieldCoordinate coordinate = lineUpItem.getFieldCoordinate();

        // The item is inflated without attaching, so its params are PercentRelativeLayout ones
        // that the margins below can adjust; they take effect on the layout pass that follows
        // addView.
        TextView playerView = (TextView) layoutInflater.inflate(com.bradara.android.core.R.layout.simplified_tactical_lineup_item, this, false);
        RelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) playerView.getLayoutParams();

        playerView.setText(lineUpItem.getJerseyNumberAsString());

        addView(playerView);

        // Get final coordinates => the field's x axis runs vertically on screen
        int oxTop = getMeasuredHeight() - coordinate.getRelativeXPosition(getMeasuredHeight(), teamType).intValue();
        int oxLeft = coordinate.getRelativeYPosition(getMeasuredWidth() - horizontalOffset, teamType).intValue();

        // And we need to put left and top positions in
        layoutParams.topMargin = oxTop - (itemSize / 2);
        if (TeamType.HOME.equals(teamType)) {
            // This reads the lineUp field, so addPlayer relies on displayLineupInternal having set
            // it.
            setTeamShirtColor(playerView, lineUp.getHomeTeam().getTeam(), teamType);
            layoutParams.leftMargin = oxLeft - (itemSize / 2) + horizontalOffset;
        } else {
            setTeamShirtColor(playerView, lineUp.getAwayTeam().getTeam(), teamType);
            layoutParams.leftMargin = oxLeft - (itemSize / 2);
        }

    }

    private void setTeamShirtColor(TextView playerView, TeamTeaser team, TeamType teamType) {
        // A missing shirt colour falls back to dark for home and light for away; Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        @ColorInt
        final int shirtColor = (team.getShirtColour() != null) ? Color.parseColor(team.getShirtColour()) : ((TeamType.HOME.equals(teamType)) ? dark : light);

        // mutate() gives this marker its own drawable state, so the stroke and fill set here do
        // not change other markers that use the same resource.
        GradientDrawable selector = (GradientDrawable) ContextCompat.getDrawable(getContext(), com.bradara.android.core.R.drawable.default_simplified_lineup_item_background_light).mutate();
        // Text and stroke share one colour chosen to contrast with the shirt: light on a dark
        // shirt, dark otherwise.
        @ColorInt
        final int strokeColor = (UiHelper.isColorDark(shirtColor)) ? light : dark;
        selector.setStroke(getResources().getDimensionPixelSize(com.bradara.android.core.R.dimen.lineup_simplified_tactical_item_stroke_width), strokeColor);

        playerView.setTextColor(strokeColor); // Switch black on white
        selector.setColor(shirtColor);
        playerView.setBackgroundDrawable(selector);
    }
    
}
