/*
 * Attaches ArticleMapViewHolder's map view and both text views from a given root, with each lookup
 * required and type-checked. unbind resets all three fields to null. Keeping a reference to the
 * target lets unbind clear exactly the holder this binding filled.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.GoogleStaticMapView;

public class ArticleMapViewHolder_ViewBinding implements Unbinder {
  public ArticleMapViewHolder target;

  @UiThread
  public ArticleMapViewHolder_ViewBinding(ArticleMapViewHolder target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.article_map_static_map, "field 'mapView'", GoogleStaticMapView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.article_map_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.article_map_subtitle, "field 'subtitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMapViewHolder target = this.target;
    // A second unbind throws, since the first one has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.titleView = null;
    target.subtitleView = null;
  }
}
