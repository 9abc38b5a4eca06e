/*
 * Shows a match line-up on a field background: team logos, names and coaches in a header, plus one
 * positioned item per player. init inflates the tactical_lineup header into this layout, and
 * resetView returns it to that state by restoring the name text sizes, hiding the coach views and
 * removing every other child. displayLineupInternal fills the header and then, only when no extra
 * children remain, measures itself to the football field's width and hands each team to
 * addTeamLineUp. addPlayer inflates one item and places it using the player's field coordinate,
 * centring the item on the computed point.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.rest.model.MatchLineUp;
import com.bradara.ucl.rest.model.MatchPerson;
import com.bradara.ucl.rest.model.TeamType;
import com.bradara.ucl.ui.helper.PicassoProvider;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class TacticalLineupView extends BaseTacticalLineupView {
    protected ImageView homeTeamLogo;
    protected ImageView awayTeamLogo;

    protected AutofitTextView homeTeamName;
    protected AutofitTextView awayTeamName;

    protected TextView homeCoachTitle;
    protected TextView homeCoachName;

    protected TextView awayCoachTitle;
    protected TextView awayCoachName;

    /**
     * The header children, used to tell them apart from player items added at runtime.
     */
    protected List<View> defaultLayoutViews;

    /**
     * Pixel gap taken from the top of the usable height; home players are shifted down by it.
     */
    protected int verticalOffset;

    public TacticalLineupView(Context context) {
        super(context);
    }

    public TacticalLineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TacticalLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        layoutInflater.inflate(R.layout.tactical_lineup, this);
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.field_background;
    }

    @Override
    protected void resetView() {
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the value without
        // scaling it again.
        homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.lineup_tactical_team_name));
        awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.lineup_tactical_team_name));

        // Coach views stay hidden unless displayLineupInternal finds a coach for that side.
        homeCoachTitle.setVisibility(GONE);
        homeCoachName.setVisibility(GONE);
        awayCoachTitle.setVisibility(GONE);
        awayCoachName.setVisibility(GONE);

        // Every child outside defaultLayoutViews is removed; for example, with 8 header views and
        // 22 player items, 22 removals leave 8 children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if(!defaultLayoutViews.contains(child)) {
                removeViewAt(i);
                // the next child has moved into this index
                i--;
            }
        }
    }

    @Override
    protected void displayLineupInternal(ViewGroup footballField, LineUpTeaser lineUpTeaser) {
        TeamLogoLoader.load(lineUpTeaser.getHomeTeam()).placeholder(R.drawable.placeholder_club).into(homeTeamLogo);
        TeamLogoLoader.load(lineUpTeaser.getAwayTeam()).placeholder(R.drawable.placeholder_club).into(awayTeamLogo);

        homeTeamName.setText(lineUpTeaser.getHomeTeam().getDisplayName());
        awayTeamName.setText(lineUpTeaser.getAwayTeam().getDisplayName());

        MatchLineUp matchLineUp = lineUpTeaser.getMatchLineUp();

        // Without a line-up only the logos and names change, and the coach views keep their
        // current visibility.
        if (matchLineUp == null){
            return;
        }

        MatchPerson homeCoach = matchLineUp.getHomeTeam().getCoach();
        if (homeCoach != null) {
            homeCoachTitle.setVisibility(VISIBLE);
            homeCoachName.setVisibility(VISIBLE);
            homeCoachName.setText(homeCoach.getDisplayNameShort());
        }

        MatchPerson awayCoach = matchLineUp.getAwayTeam().getCoach();
        if (awayCoach != null) {
            awayCoachTitle.setVisibility(VISIBLE);
            awayCoachName.setVisibility(VISIBLE);
            awayCoachName.setText(awayCoach.getDisplayNameShort());
        }

        // A count different from the header set means player items are still attached, so none are
        // added and players are not duplicated.
        int numberOfChildren = defaultLayoutViews.size();
        if (numberOfChildren != getChildCount()) {
            return;
        }

        // The measure uses the field's exact width and an unspecified height, so getMeasuredWidth
        // and getMeasuredHeight hold usable values for addPlayer before any layout pass.
        measure(MeasureSpec.makeMeasureSpec(footballField.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        addTeamLineUp(matchLineUp.getHomeTeam(), TeamType.HOME);
        addTeamLineUp(matchLineUp.getAwayTeam(), TeamType.AWAY);

    }

    /**
     * Positions are derived from this view's measured size, so this relies on the measure call in
     * displayLineupInternal having run first.
     */
    @Override
    protected void addPlayer(MatchLineUp.TeamLineUp.LineUpItem lineUp, TeamType teamType) {
        MatchLineUp.TeamLineUp.LineUpItem.FieldCoordinate fieldCoordinate = lineUp.getFieldCoordinate();

        // Passing this as the parent without attaching lets the item get layout params from this
        // layout; addView then attaches it.
        View child = layoutInflater.inflate(R.layout.tactical_lineup_item, this, false);
        ImageView image = (ImageView) a_2.a(child, R.id.tactical_lineup_item_image);
        AutofitTextView textView = (AutofitTextView) a_2.a(child, R.id.tactical_lineup_item_name);

        String playerName = lineUp.getJerseyNumberDisplayNameString();
        textView.setText(playerName);

        PicassoProvider.with(getContext()).load(lineUp.getImageUrl())
                .placeholder(R.drawable.placeholder_player).transform(new PicassoProvider.CircleTransformation())
                .into(image);

        addView(child);
        // The height passed excludes verticalOffset, so coordinates cover the remaining area; with
        // a height of 1000 and an offset of 20, y is computed over 980.
        int xPos = fieldCoordinate.getRelativeXPosition(getMeasuredWidth(), teamType);
        int yPos = fieldCoordinate.getRelativeYPosition(getMeasuredHeight()-this.verticalOffset, teamType);

        // Zero for both specs is an UNSPECIFIED measure, so the item reports its natural size,
        // which is needed for centring.
        child.measure(0,0);
        RelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.a_2)child.getLayoutParams();
        // Half the item's width is subtracted so the item is centred on xPos; with xPos 300 and a
        // width of 80, leftMargin becomes 260.
        layoutParams.leftMargin = xPos - child.getMeasuredWidth()/2;
        // Only home items are moved down by verticalOffset. Away items keep the raw position, so
        // the offset gap stays at the top for away players.
        if (TeamType.HOME.equals(teamType)){
            layoutParams.topMargin = yPos - child.getMeasuredHeight()/2 + verticalOffset;

        } else {
            layoutParams.topMargin = yPos - child.getMeasuredHeight()/2;
        }
    }
}
