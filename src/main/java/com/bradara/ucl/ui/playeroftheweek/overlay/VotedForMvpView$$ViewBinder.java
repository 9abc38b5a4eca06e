/*
 * Wires VotedForMvpView's playerContainer and votedForInfo after first running the parent binder's
 * bind. unbind runs the parent's unbind and then clears both fields.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class VotedForMvpView$$ViewBinder<T extends VotedForMvpView> extends BaseVotedForMvpView$$ViewBinder<T>{
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);

        // Each result is cast to the field's declared type, so this id must be a LinearLayout in
        // the layout, and the next one a TextView, or bind throws a ClassCastException.
        target.playerContainer = (LinearLayout) finder.a(
                (View)finder.a(source, R.id.potw_voted_for_overlay_voting_container, "field 'playerContainer'"),
                R.id.potw_voted_for_overlay_voting_container, "field 'playerContainer'"
        );
        target.votedForInfo = (TextView) finder.a(
                (View)finder.a(source, R.id.voted_for_mvp_info, "field 'votedForInfo'"),
                R.id.voted_for_mvp_info, "field 'votedForInfo'"
        );
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.playerContainer = null;
        target.votedForInfo = null;
    }
}
