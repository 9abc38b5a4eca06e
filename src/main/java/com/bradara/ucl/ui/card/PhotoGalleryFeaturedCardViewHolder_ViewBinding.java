/*
 * Binds the featured gallery holder's pager, indicator and card margin from its inflated layout
 * and resources, and clears the two view fields on unbind. The margin is read as a pixel size
 * once, at bind time. unbind leaves it in place because it is a plain int, not a view.
 */
package com.bradara.ucl.ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.CirclePageIndicator;

public class PhotoGalleryFeaturedCardViewHolder_ViewBinding implements Unbinder {
  public PhotoGalleryFeaturedCardViewHolder target;

  @UiThread
  public PhotoGalleryFeaturedCardViewHolder_ViewBinding(PhotoGalleryFeaturedCardViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is of another type.
    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.featured_gallery_viewpager, "field 'galleryViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.featrued_gallery_indicator, "field 'indicator'", CirclePageIndicator.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels and returns at least 1 for a
    // non-zero value.
    target.cardMargin = res.getDimensionPixelSize(R.dimen.card_margin_first_item);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryFeaturedCardViewHolder target = this.target;
    // Guards against a second unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryViewPager = null;
    target.indicator = null;
  }
}
