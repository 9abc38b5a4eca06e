/*
 * Connects the two text views of a MatchInfoHeaderViewHolder to its fields and resolves two color
 * resources for it. The constructor finds the views by id within the item view. It then reads the
 * normal and live title colors through the view's own context, so theme-dependent colors come out
 * right. unbind clears only the view fields.
 */
package com.bradara.android.core.ui.club.overview.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchInfoHeaderViewHolder_ViewBinding implements Unbinder {
    public MatchInfoHeaderViewHolder target;

    @UiThread
    public MatchInfoHeaderViewHolder_ViewBinding(MatchInfoHeaderViewHolder target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
        target.secondaryText = Utils.findRequiredViewAsType(source, R.id.secondary_text, "field 'secondaryText'", TextView.class);

        // ContextCompat.getColor resolves each color against this context's theme.
        Context context = source.getContext();

        target.titleColor = ContextCompat.getColor(context, R.color.club_detail_match_header_title);
        target.liveTitleColor = ContextCompat.getColor(context, R.color.club_detail_match_header_title_live);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchInfoHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // titleColor and liveTitleColor are plain int values, not views, so unbind leaves them
        // unchanged.
        target.headerText = null;
        target.secondaryText = null;
    }
}
