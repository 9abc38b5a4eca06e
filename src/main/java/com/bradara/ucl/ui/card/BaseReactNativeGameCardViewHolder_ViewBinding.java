/*
 * ButterKnife binding that looks up the card's call-to-action root and React container in the item
 * view and writes them into the holder's fields; unbind clears them again.
 */
package com.bradara.ucl.ui.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class BaseReactNativeGameCardViewHolder_ViewBinding implements Unbinder {
  public BaseReactNativeGameCardViewHolder target;

  @UiThread
  public BaseReactNativeGameCardViewHolder_ViewBinding(BaseReactNativeGameCardViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is missing from the layout or the view has another type.
    target.gamingHubCTAView = Utils.findRequiredViewAsType(source, R.id.gaming_hub_cta_root, "field 'gamingHubCTAView'", ViewGroup.class);
    target.reactCardContainer = Utils.findRequiredViewAsType(source, R.id.react_card_container, "field 'reactCardContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseReactNativeGameCardViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gamingHubCTAView = null;
    target.reactCardContainer = null;
  }
}
