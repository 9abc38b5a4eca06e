/*
 * Holds the row logic shared by ranked player entries. bind reads the entry at the given position,
 * caches its player, rank and team in fields for subclasses, loads the club logo or a placeholder,
 * and wires two click handlers. A tap on the row opens the player's detail screen, while the
 * overflow button shows a popup menu whose compare action goes to the listener. onViewRecycled
 * cancels pending image loads on both image views and clears them, so a reused row does not show
 * stale images.
 */
package com.bradara.ucl.ui.players.performance;

import android.support.v7.widget.ax;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.Rank;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.rest.barometer.model.Team;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.player.PlayerDetailFragment;

import java.util.List;

class BasePlayerViewHolder extends BaseViewHolder {
    ImageView playerImage;
    ImageView clubLogo;
    ImageButton overflowButton;

    /**
     * Set on each bind, then read by subclasses after they call super.bind, and by the click
     * handlers when a click happens.
     */
    protected RankingResponse.Entry entry;
    protected Player player;
    protected Rank rank;
    protected Team team;

    BasePlayerViewHolder(View itemView) {
        super(itemView);
    }

    protected void bind(final PlayersPerformanceZoneAdapter.Listener listener, List<Object> items, int position) {
        // The cast assumes this holder is only bound at positions holding a RankingResponse.Entry;
        // any other item throws ClassCastException.
        entry = (RankingResponse.Entry) items.get(position);
        player = entry.getPlayer();
        rank = entry.getRank();
        team = player.getTeam();

        // A player without a team gets the placeholder set directly, because there is no logo to
        // load.
        if (team != null) {
            TeamLogoLoader.load(team)
                    .placeholder(R.drawable.placeholder_club)
                    .into(clubLogo);
        } else {
            clubLogo.setImageResource(R.drawable.placeholder_club);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerTeaser teaser = PlayerTeaser.fromBarometerPlayer(player);
                PlayerDetailFragment.show(view.getContext(), teaser);
            }
        });
        overflowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ax popup = new ax(view.getContext(), view, Gravity.RIGHT);
                popup.a(R.menu.menu_pp_overflow);
                popup.a(new ax.b_2() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the compare item counts as handled, even when no listener is set;
                        // every other item returns false.
                        boolean handled = false;
                        if (item.getItemId() == R.id.pp_action_compare) {
                            if (listener != null)
                                listener.onCompareSelected(entry);
                            handled = true;
                        }
                        return handled;
                    }
                });
                popup.b();
            }
        });
    }

    @Override
    public void onViewRecycled() {
        PicassoProvider.with(getContext()).cancelRequest(playerImage);
        playerImage.setImageDrawable(null);
        PicassoProvider.with(getContext()).cancelRequest(clubLogo);
        clubLogo.setImageDrawable(null);
    }
}
