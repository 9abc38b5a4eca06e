/*
 * Shows either an empty "select player" prompt or a chosen player's image, name, team and overall
 * rank, inflating its layout and binding the child views as soon as it is constructed. The state
 * lives in player, rank and playerSide: setPlayer stores all three and calls displayPlayer, which
 * picks the empty state when player is null and the edit state otherwise. The edit state loads the
 * image through Picasso with a polygon border and aligns the rank label to the requested side. A
 * click listener set on the view is also attached to the action icon.
 */
package com.bradara.ucl.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.Rank;

/**
 * Displays a player thumbnail, the player name, the player team and the player ranking
 */
public class PlayerSelectionView extends RelativeLayout {

    /**
     * Chooses which edge of the image's parent layout the rank label is aligned to in setRanking.
     */
    public enum PlayerSide {
        RIGHT, LEFT
    }

    @BindView(R.id.pp_compare_player_image)
    public ImageView playerImage;
    @BindView(R.id.pp_compare_player_name)
    public TextView tvName;
    @BindView(R.id.pp_compare_player_team)
    public TextView tvTeam;
    @BindView(R.id.pp_compare_player_rank)
    public TextView tvRanking;
    @BindView(R.id.pp_compare_action)
    public ImageView action;
    @BindView(R.id.pp_compare_add)
    public ImageView addSymbol;
    /**
     * Border colour handed to the polygon transformation that frames the loaded player image.
     */
    @BindColor(R.color.pp_compare_players_polygon_color)
    public int borderColor;

    /**
     * Null means no player is chosen, which makes displayPlayer show the empty state.
     */
    public Player player;
    public PlayerSide playerSide;
    /**
     * Read only by the edit state, so it must be set whenever player is non-null.
     */
    public Rank rank;

    /**
     * The four-argument RelativeLayout constructor only exists from Lollipop, hence the API
     * target.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PlayerSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every constructor inflates the layout and binds the child fields.
        initialize(context);
    }

    public PlayerSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public PlayerSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PlayerSelectionView(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * Displays the action icon
     */
    public void showActionIcon() {
        if (action != null) {
            action.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the action icon
     */
    public void hideActionIcon() {
        if (action != null) {
            // INVISIBLE keeps the icon's space in the layout, unlike the GONE used by
            // displayEmptyState.
            action.setVisibility(INVISIBLE);
        }
    }

    /**
     * When inflated from XML, the fields are bound again and the view is re-rendered after its
     * children are finished; player is still null here unless set earlier, so this normally shows
     * the empty state.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        displayPlayer();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // Needs the view to be bound already, which the constructors do: action would
        // otherwise be null, and dereferencing it here would throw.
        action.setOnClickListener(onClickListener);
    }

    /**
     * Set the player object to display
     *
     * @param player the player to display
     * @param rank rank of the player
     * @param playerSide the side used to align the ranking
     */
    public void setPlayer(@Nullable Player player, @NonNull Rank rank, @NonNull PlayerSide playerSide) {
        // A null player still stores rank and side, then shows the empty state; both are used only
        // once a player is set.
        this.player = player;
        this.rank = rank;
        this.playerSide = playerSide;
        displayPlayer();
    }

    /**
     * Returns the player object
     *
     * @return the player object
     */
    @Nullable
    public Player getPlayer() {
        return player;
    }

    private void initialize(Context context) {
        // Inflating with this as parent adds the layout's children to this view, so the ids exist
        // before bind looks them up; player is null here, so the first render is always the empty
        // state.
        View.inflate(context, R.layout.player_compare_player, this);
        ButterKnife.bind(this);
        displayPlayer();
    }

    /**
     * Requires a non-null player; callers reach it only through displayPlayer's null check.
     */
    private void displayEditState() {
        addSymbol.setVisibility(GONE);
        action.setVisibility(VISIBLE);

        // The placeholder shows while loading, fit and centerCrop scale the image to playerImage's
        // bounds, and the transformation draws the polygon frame in borderColor.
        PicassoProvider.with(getContext())
                .load(player.getImageUrl())
                .placeholder(R.drawable.placeholder_pp_player)
                .noFade()
                .transform(new PicassoProvider.PolygonTransformation(borderColor))
                .fit()
                .centerCrop()
                .into(playerImage);

        tvName.setText(player.getName());

        // Team is optional; GONE removes the team line from the layout entirely instead of leaving
        // a blank gap.
        if (player.getTeam() != null) {
            tvTeam.setVisibility(VISIBLE);
            tvTeam.setText(player.getTeam().getName());
        } else {
            tvTeam.setVisibility(GONE);
        }

        setRanking();
    }

    private void displayEmptyState() {
        playerImage.setImageResource(R.drawable.placeholder_pp_player);
        tvName.setText(getContext().getString(R.string.pp_compare_select_player));
        tvTeam.setVisibility(GONE);

        addSymbol.setVisibility(VISIBLE);
        action.setVisibility(GONE);

        // Clearing the text hides any rank left over from a previously shown player.
        tvRanking.setText(null);
    }

    private void displayPlayer() {
        if (player == null) {
            displayEmptyState();
        } else {
            displayEditState();
        }
    }

    private void setRanking() {
        // The image's parent must be a RelativeLayout, since the cast throws ClassCastException
        // otherwise; its id is the anchor for the alignment rule.
        RelativeLayout layout = (RelativeLayout) playerImage.getParent();
        RelativeLayout.LayoutParams rankingLayoutParams = (RelativeLayout.LayoutParams) tvRanking.getLayoutParams();

        // A null playerSide makes this switch throw NullPointerException, so a side must be given
        // whenever a player is shown.
        switch (playerSide) {
            case RIGHT:
                rankingLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, layout.getId());
                break;
            case LEFT:
                rankingLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, layout.getId());
                break;
        }

        // Setting the params back makes the view request a new layout with the added rule.
        tvRanking.setLayoutParams(rankingLayoutParams);
        // The rank is shown as plain digits, for example an overall rank of 7 becomes the text 7.
        tvRanking.setText(String.valueOf(rank.getOverallRank()));
    }
}
