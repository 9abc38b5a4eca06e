/*
 * Looks up the sponsor images view in the sponsors card layout and stores it on the holder, then
 * sets that field back to null on unbind.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;

public class SponsorsViewHolder_ViewBinding implements Unbinder {
  public SponsorsViewHolder target;

  @UiThread
  public SponsorsViewHolder_ViewBinding(SponsorsViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not an SRPSponsorsView.
    target.sponsorsView = Utils.findRequiredViewAsType(source, R.id.sponsor_images, "field 'sponsorsView'", SRPSponsorsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorsViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sponsorsView = null;
  }
}
