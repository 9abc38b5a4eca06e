/*
 * Fills the view fields of a PollResultItemViewHolder and two resource values. bind looks up eight
 * views by layout ID, casting seven and storing the separator as a plain View. It then reads a
 * border colour and an avatar radius in pixels from the resources. Those two ints are later passed
 * to the circle transformation when the player image loads. unbind clears only the eight view
 * fields, so borderColor and borderRadius keep their values.
 */
package com.bradara.ucl.ui.goaloftheweek.pollresults;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import b.Finder;
import b.ViewBinder;

import com.bradara.ucl.R;

public class PollResultItemViewHolder$$ViewBinder<T extends PollResultItemViewHolder>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_pollresult_player, "field 'playerImage'");
        target.playerImage = finder.castView(view, R.id.img_pollresult_player, "field 'playerImage'");
        view = finder.findRequiredView(source, R.id.framelayout_pollresult_number_container, "field 'numberView'");
        target.numberView = finder.castView(view, R.id.framelayout_pollresult_number_container, "field 'numberView'");
        view = finder.findRequiredView(source, R.id.text_pollresult_number, "field 'number'");
        target.number = finder.castView(view, R.id.text_pollresult_number, "field 'number'");
        view = finder.findRequiredView(source, R.id.img_pollresult_play, "field 'play'");
        target.play = finder.castView(view, R.id.img_pollresult_play, "field 'play'");
        view = finder.findRequiredView(source, R.id.text_pollresult_playername, "field 'playerName'");
        target.playerName = finder.castView(view, R.id.text_pollresult_playername, "field 'playerName'");
        view = finder.findRequiredView(source, R.id.text_pollresult_percent, "field 'percentText'");
        target.percentText = finder.castView(view, R.id.text_pollresult_percent, "field 'percentText'");
        view = finder.findRequiredView(source, R.id.percentbar_pollresult, "field 'percentBar'");
        target.percentBar = finder.castView(view, R.id.percentbar_pollresult, "field 'percentBar'");
        view = finder.findRequiredView(source, R.id.separator_pollresult, "field 'separator'");
        target.separator = view;
        // The resources come from the context of the same source the views were found in.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.borderColor = res.getColor(R.color.gray_2);
        // getDimensionPixelSize rounds the dimension to whole pixels, so the radius is an int that
        // can go straight to the transformation.
        target.borderRadius = res.getDimensionPixelSize(R.dimen.avatar_radius);
    }

    @Override public void unbind(T target) {
        target.playerImage = null;
        target.numberView = null;
        target.number = null;
        target.play = null;
        target.playerName = null;
        target.percentText = null;
        target.percentBar = null;
        target.separator = null;
    }
}
