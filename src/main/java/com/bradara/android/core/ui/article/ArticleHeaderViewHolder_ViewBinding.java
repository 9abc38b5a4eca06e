/*
 * Looks up the header holder's headline, teaser and time views in the source view and assigns them
 * to its fields, then clears all three on unbind. The lookups are required, so a missing id or a
 * view of another type fails at construction.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleHeaderViewHolder_ViewBinding implements Unbinder {
    private ArticleHeaderViewHolder target;

    @UiThread
    public ArticleHeaderViewHolder_ViewBinding(ArticleHeaderViewHolder target, View source) {
        this.target = target;

        target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
        target.teaser = Utils.findRequiredViewAsType(source, R.id.teaser_text, "field 'teaser'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleHeaderViewHolder target = this.target;
        // Unbind works only once; a second call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
        target.teaser = null;
        target.time = null;
    }
}
