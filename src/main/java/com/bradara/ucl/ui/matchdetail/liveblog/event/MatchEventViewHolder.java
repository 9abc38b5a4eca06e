/*
 * Abstract base for the live blog match event holders: subclasses render a MatchEventPost through
 * display, and getColor passes the item view's context and a color resource ID to b_2.c and
 * returns the result.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.event;

import android.support.v4.c.b_2;
import android.view.View;

import com.bradara.ucl.rest.liveblog.model.MatchEventPost;
import com.bradara.android.core.ui.base.BaseViewHolder;

public abstract class MatchEventViewHolder extends BaseViewHolder {

    public MatchEventViewHolder(View itemView) {
        super(itemView);
    }

    protected int getColor(int colorRes) {
        return b_2.c(itemView.getContext(), colorRes);
    }

    public abstract void display(MatchEventPost item);
}
