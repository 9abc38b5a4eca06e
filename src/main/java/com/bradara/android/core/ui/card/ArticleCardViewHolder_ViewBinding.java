/*
 * Looks up the article card's image, headline and sharing button by id in the given view and
 * assigns them to the holder's fields. unbind nulls them again and can succeed only once per
 * binding instance.
 */
package com.bradara.android.core.ui.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleCardViewHolder_ViewBinding implements Unbinder {
    private ArticleCardViewHolder target;

    @UiThread
    public ArticleCardViewHolder_ViewBinding(ArticleCardViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error message.
        target.articleImage = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'articleImage'", ImageView.class);
        target.articleHeadline = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleHeadline'", TextView.class);
        target.sharingButton = Utils.findRequiredViewAsType(source, R.id.article_sharing_button, "field 'sharingButton'", ImageButton.class);
    }

    @CallSuper
    public void unbind() {
        ArticleCardViewHolder target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleImage = null;
        target.articleHeadline = null;
        target.sharingButton = null;
    }
}
