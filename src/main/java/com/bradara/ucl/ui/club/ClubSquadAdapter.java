/*
 * Shows a team squad as one flat RecyclerView list that mixes header strings and Person rows.
 * setTeamSquad flattens the field-position groups and then the coach into contentList.
 * getItemViewType picks a row kind by whether the entry is a Person, and the create and bind
 * methods inflate and fill the matching holder. Player rows load a round image through
 * PicassoProvider, and PlayerTeaser rows open the player detail together with the adapter's
 * teamTeaser.
 */
package com.bradara.ucl.ui.club;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.MatchPerson;
import com.bradara.ucl.rest.model.Person;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.ucl.rest.model.TeamSquad;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.player.PlayerDetailFragment;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ClubSquadAdapter extends RecyclerView.a_2<BaseViewHolder> {

    private static final int VIEW_TYPE_GROUP_HEADER = 0;
    private static final int VIEW_TYPE_PLAYER = 1;

    /**
     * Entries in display order, each either a String header or a Person; the adapter position is
     * the index into this list.
     */
    private final List<Object> contentList = new ArrayList<>();
    /**
     * Handed to PlayerDetailFragment.show when a player row is tapped.
     */
    private final TeamTeaser teamTeaser;

    public ClubSquadAdapter(TeamTeaser teamTeaser) {
        this.teamTeaser = teamTeaser;
    }

    /**
     * Rebuilds the list from scratch, with each group's display name placed before its players,
     * then the coach's role name and the coach. For example, groups of 3 and 8 players plus a
     * coach give 1+3+1+8+2 = 15 entries. Without a coach the last two entries are left out.
     */
    public void setTeamSquad(TeamSquad teamSquad) {
        contentList.clear();
        for (TeamSquad.FieldPositionGroup fieldPositionGroup : teamSquad.getSquad()) {
            contentList.add(fieldPositionGroup.getFieldPositionDisplayName());
            contentList.addAll(fieldPositionGroup.getPlayers());
        }
        if (teamSquad.getCoach() != null) {
            contentList.add(teamSquad.getCoach().getRoleDisplayName());
            contentList.add(teamSquad.getCoach());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Lets each holder release what it holds; PlayerViewHolder cancels its image load here.
        holder.onViewRecycled();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh;

        if (viewType == VIEW_TYPE_PLAYER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_player, parent, false);
            vh = new PlayerViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_group_header, parent,
                    false);
            vh = new FieldPositionHeaderViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_PLAYER) {
            Person person = (Person) contentList.get(position);
            PlayerViewHolder playerHolder = (PlayerViewHolder) holder;
            playerHolder.bind(person);
            // Only player rows get position-based padding, computed from the position, the list
            // size and card_half_margin.
            UiHelper.adjustPaddingBasedOnPosition(playerHolder.itemView, position, contentList.size(),
                    R.dimen.card_half_margin);
        } else {
            // Non-Person entries are cast to String, so every header entry must be a String.
            String title = (String) contentList.get(position);
            FieldPositionHeaderViewHolder fieldPositionHolder = (FieldPositionHeaderViewHolder) holder;
            fieldPositionHolder.bind(title);
        }
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: for ["Defenders", player], position 0 is a header and position 1 a player row.
        return contentList.get(position) instanceof Person ? VIEW_TYPE_PLAYER : VIEW_TYPE_GROUP_HEADER;
    }

    public class PlayerViewHolder extends BaseViewHolder {

        // views and resources are assigned by the generated view binder
        CardView cardView;
        ImageView playerImage;
        AutofitTextView playerName;
        TextView playerCountry;
        TextView playerNumber;

        int borderColor;
        int borderRadius;

        public PlayerViewHolder(View v) {
            super(v);
        }

        @Override
        public void onViewRecycled() {
            // Cancelling the pending load and clearing the drawable keeps a reused row from
            // showing, or later receiving, the previous player's picture.
            PicassoProvider.with(getContext()).cancelRequest(playerImage);
            playerImage.setImageDrawable(null);
        }

        public void bind(Person person) {
            // Resetting the size on each bind undoes any shrinking AutofitTextView applied for an
            // earlier, longer name in this reused row.
            playerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimension(R
                    .dimen.squad_player_name_size));
            playerName.setText(person.getDisplayName().trim());
            playerCountry.setText(person.getCountryCode());

            // PlayerTeaser rows show a jersey number and open the player detail on tap;
            // MatchPerson rows get neither.
            if (person instanceof PlayerTeaser) {
                final PlayerTeaser playerTeaser = (PlayerTeaser) person;
                PicassoProvider.with(itemView.getContext()).load(playerTeaser.getImageUrl()).transform(new PicassoProvider
                        .CircleTransformation(borderColor, borderRadius))
                        .placeholder(R.drawable.placeholder_player).into(playerImage);
                playerNumber.setText(playerTeaser.getJerseyNumber());

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlayerDetailFragment.show(v.getContext(), playerTeaser, teamTeaser);
                    }
                });
                itemView.setClickable(true);
            } else if (person instanceof MatchPerson) {
                PicassoProvider.with(itemView.getContext()).load(((MatchPerson) person).getImageUrl())
                        .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                        .placeholder(R.drawable.placeholder_player).into(playerImage);
                // The number and the listener are cleared because this holder may last have shown
                // a clickable PlayerTeaser.
                playerNumber.setText(null);

                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }

        }
    }

    public class FieldPositionHeaderViewHolder extends BaseViewHolder {

        TextView titleView;

        public FieldPositionHeaderViewHolder(View v) {
            super(v);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }
}
