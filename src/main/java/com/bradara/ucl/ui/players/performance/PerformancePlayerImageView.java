/*
 * Custom layout that shows one ranking entry's player: the portrait, the filtered rank number and
 * an icon for rank movement, and it opens player detail on tap. Each constructor inflates the
 * layout into the view itself and binds the three view fields. displayContent then stores the
 * entry and its parts and fills the views. onViewRecycled cancels the image load and clears both
 * images, so displayContent must run again before the view is shown.
 */
package com.bradara.ucl.ui.players.performance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.ui.player.PlayerDetailFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.Rank;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.rest.barometer.model.Team;

/**
 * A view that shows the players image that belongs to a RankingResponse.
 *
 * - Shows the player's image.
 * - Shows the position icon or the arrow (up/down) depending on the previous position
 * - Shows the player's current position
 * - On click, opens the player view.
 *
 */
public class PerformancePlayerImageView extends ConstraintLayout {

    @BindView(R.id.pp_player_image) public ImageView playerImage;
    @BindView(R.id.pp_position_change_image) public ImageView positionChangeImage;
    @BindView(R.id.item_top_player_rank) public TextView positionView;

    /**
     * Stored by displayContent, and the click listener reads player from here, so a tap follows
     * the latest entry shown.
     */
    public RankingResponse.Entry entry;
    public Rank rank;
    public Team team;
    public Player player;

    public PerformancePlayerImageView(Context context) {
        super(context);
        initView();
    }

    public PerformancePlayerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PerformancePlayerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If no inflater is returned, nothing is inflated or bound and the view fields stay null.
        if(inflater != null) {
            inflater.inflate(R.layout.item_pp_player_image, this, true);
            ButterKnife.bind(this);
        }
    }

    public void displayContent(@NonNull RankingResponse.Entry entry) {

        this.entry = entry;
        this.player = entry.getPlayer();
        this.rank = entry.getRank();
        // The entry must carry a player, because its team and image URL are read right away.
        this.team = player.getTeam();

        PicassoProvider.with(getContext())
                .load(player.getImageUrl())
                .placeholder(R.drawable.placeholder_player_square)
                .noFade()
                .fit()
                .centerCrop()
                .into(playerImage);

        // Formatted with the app locale, so the digits follow the chosen language.
        positionView.setText(String.format(LanguageHelper.getLocale(), "%d", rank.getFilteredRank()));

        Integer rankChange = rank.getRankChange();

        // A null or zero change shows the neutral position icon. A positive change such as +2
        // shows the up arrow, and a negative one the down arrow.
        if (rankChange != null && rankChange != 0) {
            if (rankChange > 0) {
                positionChangeImage.setImageResource(R.drawable.ic_pp_position_up);
            } else if (rankChange < 0) {
                positionChangeImage.setImageResource(R.drawable.ic_pp_position_down);
            } else {
                positionChangeImage.setImageDrawable(null);
            }
        } else {
            positionChangeImage.setImageResource(R.drawable.ic_pp_position);
        }

        // Each call replaces the previous listener, and the player field is read only when the
        // view is tapped.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerTeaser playerTeaser = PlayerTeaser.fromGenericPlayer(player);
                PlayerDetailFragment.show(view.getContext(), playerTeaser);
            }
        });
    }

    /**
     * Clears both images so a reused view shows no stale portrait or icon until it is filled
     * again.
     */
    public void onViewRecycled() {
        PicassoProvider.with(getContext()).cancelRequest(playerImage);
        playerImage.setImageDrawable(null);
        positionChangeImage.setImageDrawable(null);
    }
}
