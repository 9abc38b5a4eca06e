package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.match.MatchLineUp;
import com.bradara.android.core.rest.model.team.TeamType;

import java.util.List;

/**
 * The starting players of both teams on a pitch, each at its field coordinate: the home team in the upper half, the
 * away team mirrored in the lower half.
 */
public class TacticalLineupView extends RelativeLayout {

    public ImageView ivPitch;

    /**
     * The pitch's own children; every other child is a player.
     */
    public List<View> defaultLayoutViews;

    /**
     * Pixels kept free at the top for the home players' labels, taken off the height the coordinates are scaled to.
     */
    public int verticalOffset;

    public TacticalLineupView(Context context) {
        this(context, null);
    }

    public TacticalLineupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tactical_lineup, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the starting players of both teams; players without a field coordinate can't be placed and are left out.
     */
    public void displayLineup(@NonNull List<MatchLineUp.TeamLineUp.LineUpItem> homePlayers,
                              @NonNull List<MatchLineUp.TeamLineUp.LineUpItem> awayPlayers) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!defaultLayoutViews.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        addPlayers(homePlayers, TeamType.HOME);
        addPlayers(awayPlayers, TeamType.AWAY);
    }

    private void addPlayers(@NonNull List<MatchLineUp.TeamLineUp.LineUpItem> players, @NonNull TeamType teamType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MatchLineUp.TeamLineUp.LineUpItem player : players) {
            if (player.getFieldCoordinate() == null) {
                continue;
            }
            TextView child = (TextView) inflater.inflate(R.layout.item_tactical_lineup_player, this, false);
            child.setText(player.getJerseyNumberDisplayNameString(getContext()));
            child.setTag(R.id.tactical_lineup_layout, new Object[]{player.getFieldCoordinate(), teamType});
            addView(child);
        }
    }

    /**
     * Centres each player on its coordinate, scaled to the pitch's size less {@link #verticalOffset}; home players are
     * moved down by the offset.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top - verticalOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object[] placement = (Object[]) child.getTag(R.id.tactical_lineup_layout);
            if (placement == null) {
                continue;
            }
            MatchLineUp.TeamLineUp.LineUpItem.FieldCoordinate coordinate = (MatchLineUp.TeamLineUp.LineUpItem.FieldCoordinate) placement[0];
            TeamType teamType = (TeamType) placement[1];
            int x = Math.round(coordinate.getRelativeXPosition(width, teamType)) - child.getMeasuredWidth() / 2;
            int y = Math.round(coordinate.getRelativeYPosition(height, teamType)) - child.getMeasuredHeight() / 2;
            if (TeamType.HOME.equals(teamType)) {
                y += verticalOffset;
            }
            x = Math.max(0, Math.min(x, width - child.getMeasuredWidth()));
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
