/*
 * Fills the winner showcase holder's title field with the view whose id is
 * gotw_winner_showcase_title, after the parent binding. unbind sets it back to null.
 */
package com.bradara.ucl.ui.goaloftheweek.winnershowcase;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwVoteViewHolder$$ViewBinder;

public class WinnerShowcaseViewHolder$$ViewBinder<T extends WinnerShowcaseViewHolder> extends GotwVoteViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.a(source, R.id.gotw_winner_showcase_title, "field 'title'");
        // setTitleVisibility on the holder reads this field, so it only works after bind and
        // before unbind.
        target.title = (TextView) finder.a(view, R.id.gotw_winner_showcase_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.title = null;
    }
}
