/*
 * Binds the content layout, pager and call-to-action button of a SkillsGroupCardViewHolder by
 * resource id, and clears all three on unbind.
 */
package com.bradara.android.core.ui.skillsgroup;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SkillsGroupCardViewHolder_ViewBinding implements Unbinder {
  public SkillsGroupCardViewHolder target;

  @UiThread
  public SkillsGroupCardViewHolder_ViewBinding(SkillsGroupCardViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with its quoted field description if the id is missing or the view has
    // another type.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.skills_content_layout, "field 'contentLayout'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.skills_group_viewpager, "field 'viewPager'", ViewPager.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, R.id.skills_group_cta, "field 'ctaButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsGroupCardViewHolder target = this.target;
    // Guards against a second unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.viewPager = null;
    target.ctaButton = null;
  }
}
