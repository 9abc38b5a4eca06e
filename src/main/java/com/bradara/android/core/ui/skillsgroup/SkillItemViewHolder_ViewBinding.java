/*
 * Binds the image view field of a SkillItemViewHolder by resource id and clears it again. unbind
 * may run once; a second call throws IllegalStateException.
 */
package com.bradara.android.core.ui.skillsgroup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SkillItemViewHolder_ViewBinding implements Unbinder {
  public SkillItemViewHolder target;

  @UiThread
  public SkillItemViewHolder_ViewBinding(SkillItemViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field description when the layout lacks this id or the view is not an
    // ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.skills_item_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
