/*
 * Connects a CoreArticleDetailFragment to the views of an inflated layout and later drops those
 * references. The constructor looks up each required view under the source by resource id and
 * stores it, cast to the expected class, directly in the fragment's fields. It then resolves the
 * two tab colors through the source view's context. unbind works once after construction: it
 * clears the stored target first, so a second call throws instead of clearing again.
 */
package com.bradara.android.core.ui.article;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradara.android.core.R;

public class CoreArticleDetailFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment. It becomes null in unbind, which is how a repeated unbind is detected.
     */
    public CoreArticleDetailFragment target;

    @UiThread
    public CoreArticleDetailFragment_ViewBinding(final CoreArticleDetailFragment target, final View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is not found under source or the view is not of
        // the given class. The quoted text names the field in that failure message.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.articleToolbarHeaderView = Utils.findRequiredViewAsType(source, R.id.article_toolbar_header, "field 'articleToolbarHeaderView'", ArticleToolbarHeaderView.class);
        // This field is a plain View, so no cast is requested.
        target.backgroundImageViewTopSpacing = Utils.findRequiredView(source, R.id.article_background_image_top_spacing, "field 'backgroundImageViewTopSpacing'");
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.article_background_image_view, "field 'backgroundImageView'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.finalHeader = Utils.findRequiredViewAsType(source, R.id.article_toolbar_header_final, "field 'finalHeader'", LinearLayout.class);
        target.finalHeaderHeadline = Utils.findRequiredViewAsType(source, R.id.article_toolbar_header_headline, "field 'finalHeaderHeadline'", TextView.class);
        target.finalHeaderStadium = Utils.findRequiredViewAsType(source, R.id.article_toolbar_header_stadium, "field 'finalHeaderStadium'", TextView.class);
        target.finalHeaderTeaserText = Utils.findRequiredViewAsType(source, R.id.article_toolbar_header_teaser_text, "field 'finalHeaderTeaserText'", TextView.class);
        // The colors are read through the view's context, so they follow that context's resources.
        // As ints, they are not reset in unbind.
        final Context context = source.getContext();
        target.tabUnselectedColor = ContextCompat.getColor(context, R.color.article_final_tab_unselected_color);
        target.tabSelectedColor = ContextCompat.getColor(context, R.color.article_final_tab_selected_color);
    }

    @Override
    @CallSuper
    public void unbind() {
        final CoreArticleDetailFragment target = this.target;
        // Throwing here makes a double unbind visible instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are released. The color fields keep their values.
        target.collapsingToolbarLayout = null;
        target.articleToolbarHeaderView = null;
        target.backgroundImageViewTopSpacing = null;
        target.backgroundImageView = null;
        target.viewPager = null;
        target.finalHeader = null;
        target.finalHeaderHeadline = null;
        target.finalHeaderStadium = null;
        target.finalHeaderTeaserText = null;
    }
}
