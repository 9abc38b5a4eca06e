/*
 * Base for a percent-based layout that places a match lineup's players. `displayLineup` keeps the
 * current `LineUpTeaser` and calls `resetView` only when no teaser is stored or the match id
 * changes, then always hands off to `displayLineupInternal`. Subclasses can use `addTeamLineUp` to
 * pass each field player that has a coordinate to `addPlayer`. The subclass background resource is
 * applied only while this view itself is visible and is cleared otherwise. `init` runs from every
 * constructor to create the shared `layoutInflater`.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a_2;

import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.rest.model.MatchLineUp;
import com.bradara.ucl.rest.model.TeamType;

public abstract class BaseTacticalLineupView extends PercentRelativeLayout {

    protected LayoutInflater layoutInflater;

    protected LineUpTeaser lineUpTeaser;

    public BaseTacticalLineupView(Context context) {
        super(context);
        init();
    }

    public BaseTacticalLineupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTacticalLineupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        a_2.a(this);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // `onVisibilityChanged` also fires when an ancestor changes visibility, so only changes to
        // this view itself are handled. A resource id of -1 means no background, which falls into
        // the clearing branch like the hidden case.
        if (changedView == this) {
            if (getVisibility() == VISIBLE && getBackgroundResourceId() != -1) {
                setBackgroundResource(getBackgroundResourceId());
            } else {
                // `setBackground` exists only from API 16 (`JELLY_BEAN`), so older devices use the
                // deprecated `setBackgroundDrawable`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    setBackground(null);
                } else {
                    setBackgroundDrawable(null);
                }
            }
        }
    }

    /**
     * Runs from the constructors, before subclass field initializers. An override that skips
     * `super.init()` leaves `layoutInflater` null.
     */
    protected void init() {
        layoutInflater = LayoutInflater.from(getContext());
    }

    public final void displayLineup(ViewGroup lineupParentView, LineUpTeaser lineUpTeaser) {
        // The new teaser and the stored match id are dereferenced, so neither may be null. Showing
        // match A twice resets once. Switching to match B resets again. When ids match, the stored
        // teaser object is kept, but the new one still goes to `displayLineupInternal`.
        if (this.lineUpTeaser == null || !this.lineUpTeaser.getMatchId().equals(lineUpTeaser.getMatchId())) {
            this.lineUpTeaser = lineUpTeaser;
            resetView();
        }

        displayLineupInternal(lineupParentView, lineUpTeaser);
    }

    protected void addTeamLineUp(MatchLineUp.TeamLineUp teamLineUp, TeamType teamType) {
        // Players whose field coordinate is null are skipped. `getField()` is iterated directly,
        // so it has to return a non-null list.
        for (MatchLineUp.TeamLineUp.LineUpItem player : teamLineUp.getField()) {
            if (player.getFieldCoordinate() != null) {
                addPlayer(player, teamType);
            }
        }
    }

    protected abstract int getBackgroundResourceId();

    protected abstract void resetView();

    protected abstract void displayLineupInternal(ViewGroup lineupParentView, LineUpTeaser lineUpTeaser);

    protected abstract void addPlayer(MatchLineUp.TeamLineUp.LineUpItem player, TeamType teamType);
}
