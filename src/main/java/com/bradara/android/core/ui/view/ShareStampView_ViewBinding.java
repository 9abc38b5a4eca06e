/*
 * Extends the base stamp binding to look up ShareStampView's header, sponsor text and logo, footer
 * and timestamp views by id. On unbind it clears them before handing off to the base class.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ShareStampView_ViewBinding extends BaseShareStampView_ViewBinding {
  public ShareStampView target;

  @UiThread
  public ShareStampView_ViewBinding(ShareStampView target) {
    this(target, target);
  }

  @UiThread
  public ShareStampView_ViewBinding(ShareStampView target, View source) {
    // The base binding runs first, so its fields are set before this class binds its own.
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the share_stamp
    // layout must contain all six children.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.stamp_header, "field 'headerLayout'", FrameLayout.class);
    target.presentedByText = Utils.findRequiredViewAsType(source, R.id.stamp_presented_by_text, "field 'presentedByText'", TextView.class);
    target.presentedByLogo = Utils.findRequiredViewAsType(source, R.id.stamp_presented_by_logo, "field 'presentedByLogo'", ImageView.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.stamp_footer, "field 'footerLayout'", LinearLayout.class);
    target.timestampDivider = Utils.findRequiredView(source, R.id.timestamp_divider, "field 'timestampDivider'");
    target.timestampText = Utils.findRequiredViewAsType(source, R.id.timestamp_text, "field 'timestampText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareStampView target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLayout = null;
    target.presentedByText = null;
    target.presentedByLogo = null;
    target.footerLayout = null;
    target.timestampDivider = null;
    target.timestampText = null;

    // The base fields are cleared last, the reverse of the order they were bound in the
    // constructor.
    super.unbind();
  }
}
