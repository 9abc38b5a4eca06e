/*
 * Wires AnimatedLiveIcon's icon field to the ImageView with id live_icon_image and clears it again
 * on unbind. When no other source view is given, it searches the target itself.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class AnimatedLiveIcon_ViewBinding implements Unbinder {
  public AnimatedLiveIcon target;

  @UiThread
  public AnimatedLiveIcon_ViewBinding(AnimatedLiveIcon target) {
    this(target, target);
  }

  @UiThread
  public AnimatedLiveIcon_ViewBinding(AnimatedLiveIcon target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView, and the quoted text names the field in
    // that message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.live_icon_image, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimatedLiveIcon target = this.target;
    // Each instance unbinds once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
