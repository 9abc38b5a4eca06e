package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

/**
 * Binds GamingItemsCardViewHolder's recyclerView and its half padding in pixels from the inflated
 * view, and unbind clears the view reference again. unbind throws if it is called a second time.
 */
public class GamingItemsCardViewHolder_ViewBinding implements Unbinder {
  public GamingItemsCardViewHolder target;

  @UiThread
  public GamingItemsCardViewHolder_ViewBinding(GamingItemsCardViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.gaming_card_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Reads the dimension as a whole pixel size, so baseHalfPadding holds pixels and not dp.
    target.baseHalfPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.base_padding_half);
  }

  @CallSuper
  @Override
  public void unbind() {
    GamingItemsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
