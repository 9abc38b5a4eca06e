/*
 * Shows a player's key facts in a list card. create inflates the info layout, gives it a
 * background color and wraps it. display copies five display strings from a PlayerDetail into the
 * bound text views.
 */
package com.bradara.android.core.ui.player.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.player.PlayerDetail;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class PlayerProfileInfoViewHolder extends BaseViewHolder {

    @BindView(R.id.player_info_position)
    public TextView playerInfoPosition;

    @BindView(R.id.player_info_age)
    public TextView playerInfoAge;

    @BindView(R.id.player_info_country)
    public TextView playerInfoCountry;

    @BindView(R.id.player_info_weight)
    public TextView playerInfoWeight;

    @BindView(R.id.player_info_height)
    public TextView playerInfoHeight;

    public static PlayerProfileInfoViewHolder create(ViewGroup root) {
        View view = LayoutInflater
                .from(root.getContext())
                .inflate(R.layout.card_player_info, root, false);
        // The background is set once on each newly created card view rather than in display, so
        // rebinding does not repeat it.
        view.setBackgroundResource(R.color.match_card_background);
        return new PlayerProfileInfoViewHolder(view);
    }

    public PlayerProfileInfoViewHolder(View view) {
        super(view);
    }

    /**
     * player must not be null. The weight and height strings need the item's context, while
     * position, age and country come from the player alone.
     */
    public void display(PlayerDetail player) {
        playerInfoPosition.setText(player.getFieldPositionDisplayName());
        playerInfoAge.setText(player.getAgeDisplayString());
        playerInfoCountry.setText(player.getCountryCodeDisplayString());
        playerInfoWeight.setText(player.getWeightDisplayString(itemView.getContext()));
        playerInfoHeight.setText(player.getHeightDisplayString(itemView.getContext()));
    }
}
