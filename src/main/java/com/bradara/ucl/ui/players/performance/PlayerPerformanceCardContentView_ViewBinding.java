/*
 * Binds PlayerPerformanceCardContentView's fields to views found by id, either inside the view
 * itself or inside a given source, and reads one colour. Two pairs of views are collected into
 * lists. unbind nulls every view field and both lists once, and leaves borderColor as it is.
 */
package com.bradara.ucl.ui.players.performance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayerPerformanceCardContentView_ViewBinding implements Unbinder {
    public PlayerPerformanceCardContentView target;

    @UiThread
    public PlayerPerformanceCardContentView_ViewBinding(PlayerPerformanceCardContentView target) {
        // A custom view holds its own inflated children, so the target also serves as the root to
        // search.
        this(target, target);
    }

    @UiThread
    public PlayerPerformanceCardContentView_ViewBinding(PlayerPerformanceCardContentView target,
                                                        View source) {
        this.target = target;

        // Every required lookup fails, naming the quoted field, if the id is missing or the view
        // has another type.
        target.root = Utils.
            findRequiredViewAsType(source, R.id.constraintLayout, "field 'root'", ViewGroup.class);
        target.fieldPosition = Utils.findRequiredViewAsType(source, R.id.pp_player_field_position,
            "field 'fieldPosition'", TextView.class);
        target.pointsSection = Utils.findRequiredViewAsType(source, R.id.pp_player_points_section,
            "field 'pointsSection'", ViewGroup.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.pp_player_points,
            "field 'points'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.pp_player_name,
            "field 'name'", TextView.class);
        target.teamName = Utils.findRequiredViewAsType(source, R.id.pp_player_team_name,
            "field 'teamName'", TextView.class);
        target.compareButton = Utils.findRequiredViewAsType(source, R.id.pp_player_compare,
            "field 'compareButton'", TextView.class);
        target.reasonOfRankText = Utils.
            findRequiredViewAsType(source, R.id.pp_player_reason_of_rank_text,
                "field 'reasonOfRankText'", TextView.class);

        // The required lookups fail rather than return null, so the null filtering leaves exactly
        // two views in each list.
        target.fastRiserViews = Utils.listFilteringNull(
            Utils.findRequiredView(source, R.id.pp_player_fast_riser_image, "field 'fastRiserViews'"),
            Utils.findRequiredView(source, R.id.pp_player_fast_riser_text, "field 'fastRiserViews'")
        );
        // pp_player_compare is also bound to compareButton, so both fields refer to the same view.
        target.diffViews = Utils.listFilteringNull(
            Utils.findRequiredView(source, R.id.pp_turn_arrow, "field 'diffViews'"),
            Utils.findRequiredView(source, R.id.pp_player_compare, "field 'diffViews'")
        );
        Context context = source.getContext();
        target.borderColor = ContextCompat.getColor(context, R.color.divider_grey);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerPerformanceCardContentView target = this.target;
        // After the first unbind target is null, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.fieldPosition = null;
        target.pointsSection = null;
        target.points = null;
        target.name = null;
        target.teamName = null;
        target.compareButton = null;
        target.reasonOfRankText = null;
        target.fastRiserViews = null;
        target.diffViews = null;
    }
}
