/*
 * Binds TileView's list of image tiles from the inflated view_tile layout and releases it in
 * unbind.
 */
package com.bradara.ucl.ui.view;

import android.widget.ImageView;

import b.d_2;
import b.h;

public class TileView$$ViewBinder<T extends TileView> implements h<T> {
  @Override
  public void bind(final d_2 finder, final T target, Object source) {
    // Nine ImageViews are looked up by numeric id, all under the field description 'imageViews',
    // and passed together to d_2.a, whose result is stored as the tile list.
    target.imageViews = d_2.a(
                  (ImageView) finder.a(source, 2131755630, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755631, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755632, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755633, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755634, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755635, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755637, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755638, "field 'imageViews'"), 
                  (ImageView) finder.a(source, 2131755639, "field 'imageViews'"));
  }

  @Override
  public void unbind(T target) {
    // Dropping the list releases the references to all nine tiles together.
    target.imageViews = null;
  }
}
