/*
 * Displays one player row: a circular photo, name, club and an optional letter header, and opens
 * the player's detail when the row is tapped. create inflates the item layout and wraps it. bind
 * then fills the views from a PlayerTeaser and the list's current sort. The annotated fields are
 * the ones PlayerViewHolder_ViewBinding assigns from the item view. bind sets every view on each
 * call, so nothing from an earlier binding of the same holder is left showing.
 */
package com.bradara.ucl.ui.players;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.player.PlayerDetailFragment;
import com.bradara.ucl.R;

public class PlayerViewHolder extends BaseViewHolder {

    @BindView(R.id.item_player_header)
    public TextView playerHeader;
    @BindView(R.id.item_player_image)
    public ImageView playerImage;
    @BindView(R.id.item_player_name)
    public TextView playerName;
    @BindView(R.id.item_player_club)
    public TextView playerClub;

    @BindColor(R.color.default_toolbar_color)
    public int borderColor;

    @BindDimen(R.dimen.player_image_border_radius)
    public int borderRadius;

    public PlayerViewHolder(View view) {
        super(view);
    }

    /**
     * Passing parent gives the row its layout params, while false leaves attaching the row to the
     * list.
     */
    public static PlayerViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false);
        return new PlayerViewHolder(view);
    }

    /**
     * letterHeader comes from PlayersAdapter.letterHeaderPositions and is null for rows that do
     * not start a new first letter.
     */
    public void bind(final PlayerTeaser playerTeaser, String letterHeader,
                     PlayerTeaser.Sort sort) {

        // load image
        PicassoProvider
                .with(getContext())
                .load(playerTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder_player)
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .fit()
                .centerCrop()
                .into(playerImage);

        // set header
        if (sort.equals(PlayerTeaser.Sort.POSITION)) {
            // Under POSITION sort the adapter inserts separate section-header rows, so the per-row
            // letter header is hidden.
            playerHeader.setVisibility(View.GONE);
        }
        else {
            playerHeader.setVisibility(View.VISIBLE);
            // With a null letterHeader the header stays visible but shows no text.
            playerHeader.setText(letterHeader);
        }

        // set player name
        playerName.setText(playerTeaser.getDisplayName());

        // set team name if not null
        if (null != playerTeaser.getTeam()) {
            playerClub.setText(playerTeaser.getTeam().getDisplayName());
        } else {
            // The club text is cleared explicitly so a holder bound again does not keep the
            // previous player's club.
            playerClub.setText(null);
        }

        // The listener is replaced on each bind so that it captures this call's playerTeaser.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                PlayerDetailFragment.show(v.getContext(), playerTeaser);
            }
        });
    }
}
