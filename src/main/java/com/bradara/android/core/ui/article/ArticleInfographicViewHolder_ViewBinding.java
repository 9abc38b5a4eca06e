/*
 * Finds the infographic holder's AutoResizingImageView by id in the source view and assigns it to
 * the image field, then clears it on unbind. The lookup is required, so a missing or wrongly typed
 * view fails at construction, and unbind throws if called twice.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public class ArticleInfographicViewHolder_ViewBinding implements Unbinder {
    private ArticleInfographicViewHolder target;

    @UiThread
    public ArticleInfographicViewHolder_ViewBinding(ArticleInfographicViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.infographic_image, "field 'image'", AutoResizingImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleInfographicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
    }
}
