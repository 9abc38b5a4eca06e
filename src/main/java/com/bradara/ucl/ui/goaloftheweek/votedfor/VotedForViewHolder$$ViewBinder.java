/*
 * Fills the voted-for holder's title field with the view whose id is gotw_voted_title_text, after
 * the parent binding has run. unbind sets title back to null.
 */
package com.bradara.ucl.ui.goaloftheweek.votedfor;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwVoteViewHolder$$ViewBinder;

public class VotedForViewHolder$$ViewBinder<T extends VotedForViewHolder> extends GotwVoteViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.a(source, R.id.gotw_voted_title_text, "field 'title'");
        target.title = (TextView) finder.a(view, R.id.gotw_voted_title_text, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        // Both bind and unbind call the parent first and then handle title.
        super.unbind(target);
        target.title = null;
    }

}
