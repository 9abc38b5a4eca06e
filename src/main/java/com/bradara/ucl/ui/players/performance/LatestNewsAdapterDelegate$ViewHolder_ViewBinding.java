/*
 * Links a LatestNewsAdapterDelegate.ViewHolder to the headline text and article image found in its
 * row view, and drops those references again on unbind. The constructor fills the fields before
 * any bind happens, and unbind may run only once per binding.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class LatestNewsAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public LatestNewsAdapterDelegate$ViewHolder_ViewBinding(final LatestNewsAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails here rather than later.
        target.headline = Utils.<TextView>findRequiredViewAsType(source, R.id.article_headline, "field 'headline'", TextView.class);

        target.articleImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.article_image, "field 'articleImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LatestNewsAdapterDelegate.ViewHolder target = this.target;
        // Nulling target just below is what makes a second unbind fail here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
        target.articleImage = null;
    }

    public LatestNewsAdapterDelegate.ViewHolder target;
}
