/*
 * Shows both teams' jersey numbers as small circles placed by field coordinates on a small field
 * background. displayLineupInternal makes sure the view has a measured size, then adds the home
 * and away lineups only while the view has no children. addPlayer turns one lineup item into a
 * positioned, team-coloured TextView. resetView removes every child, which lets the next display
 * call add the players again.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.rest.model.MatchLineUp;
import com.bradara.ucl.rest.model.TeamType;

/**
 * Simplified version of the tactical lineup,
 * showing the jersey numbers of both teams on a small field.
 */
public class SimplifiedTacticalLineupView extends BaseTacticalLineupView {

    /**
     * Set from resources by the view binder; light and dark are the text colours, the sizes are in
     * pixels.
     */
    protected int light;
    protected int dark;
    protected int itemSize;
    protected int horizontalOffset;

    public SimplifiedTacticalLineupView(Context context) {
        super(context);
    }

    public SimplifiedTacticalLineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimplifiedTacticalLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.field_background_small;
    }

    @Override
    protected void resetView() {
        // Removes from the last index down, so the remaining indices stay valid while children are
        // removed.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            removeViewAt(i);
        }
    }

    @Override
    protected void displayLineupInternal(ViewGroup parentLayout, LineUpTeaser lineUpTeaser) {
        MatchLineUp lineUp = lineUpTeaser.getMatchLineUp();

        // get measurements if not done yet
        if (this.getMeasuredHeight() == 0 || this.getMeasuredWidth() == 0) {
            measure(MeasureSpec.makeMeasureSpec(parentLayout.getMeasuredWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        // The child-count guard stops repeated calls from adding duplicate numbers; a null lineup
        // adds nothing.
        if (lineUp != null && getChildCount() == 0) {
            addTeamLineUp(lineUp.getHomeTeam(), TeamType.HOME);
            addTeamLineUp(lineUp.getAwayTeam(), TeamType.AWAY);
        }
    }

    @Override
    protected void addPlayer(MatchLineUp.TeamLineUp.LineUpItem lineUpItem, TeamType teamType) {
        MatchLineUp.TeamLineUp.LineUpItem.FieldCoordinate coordinate = lineUpItem.getFieldCoordinate();

        TextView simplifiedLineupItem = (TextView) layoutInflater.inflate(R.layout.simplified_tactical_lineup_item, this, false);
        RelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) simplifiedLineupItem.getLayoutParams();

        simplifiedLineupItem.setText(lineUpItem.getJerseyNumber());
        // params is the same object the child holds, so the margins set below still apply after
        // addView.
        addView(simplifiedLineupItem);

        // set the position based on the properly rotated layout
        int topMargin = this.getMeasuredHeight() - coordinate.getRelativeXPosition(this.getMeasuredHeight(), teamType).intValue();
        int leftMargin = coordinate.getRelativeYPosition(this.getMeasuredWidth() - horizontalOffset, teamType).intValue();

        params.topMargin = topMargin - (itemSize / 2);

        // Home items get a light background with dark text and are shifted right by
        // horizontalOffset; away items are reversed. For example, Y 95 with itemSize 20 and offset
        // 10 gives a left margin of 95 for home and 85 for away.
        if (TeamType.HOME.equals(teamType)) {
            simplifiedLineupItem.setBackgroundResource(R.drawable.simplified_lineup_item_background_light);
            simplifiedLineupItem.setTextColor(dark);
            params.leftMargin = leftMargin - (itemSize / 2) + horizontalOffset;
        } else {
            simplifiedLineupItem.setBackgroundResource(R.drawable.simplified_lineup_item_background_dark);
            simplifiedLineupItem.setTextColor(light);
            params.leftMargin = leftMargin - (itemSize / 2);
        }
    }
}
