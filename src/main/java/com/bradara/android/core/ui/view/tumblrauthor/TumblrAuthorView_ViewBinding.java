/*
 * Fills the four view fields and the border color of a TumblrAuthorView; ButterKnife.bind(this) in
 * the view's init uses this class with the view itself as source. unbind() nulls the view fields
 * and can run only once.
 */
package com.bradara.android.core.ui.view.tumblrauthor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class TumblrAuthorView_ViewBinding implements Unbinder {
  public TumblrAuthorView target;

  @UiThread
  public TumblrAuthorView_ViewBinding(TumblrAuthorView target) {
    this(target, target);
  }

  @UiThread
  public TumblrAuthorView_ViewBinding(TumblrAuthorView target, View source) {
    this.target = target;

    target.authorNameTextView = Utils.findRequiredViewAsType(source, R.id.author_name_text_view, "field 'authorNameTextView'", TextView.class);
    target.authorRoleTextView = Utils.findRequiredViewAsType(source, R.id.author_role_text_view, "field 'authorRoleTextView'", TextView.class);
    // The left image becomes homeAuthorImageView and the right one awayAuthorImageView;
    // TumblrAuthorView.bind relies on this mapping to place home and away authors.
    target.homeAuthorImageView = Utils.findRequiredViewAsType(source, R.id.left_author_image_view, "field 'homeAuthorImageView'", ImageView.class);
    target.awayAuthorImageView = Utils.findRequiredViewAsType(source, R.id.right_author_image_view, "field 'awayAuthorImageView'", ImageView.class);

    Context context = source.getContext();
    // TumblrAuthorView passes this to loadImage as the circle border color; unbind leaves it set.
    target.borderColor = ContextCompat.getColor(context, R.color.author_image_background_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    TumblrAuthorView target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorNameTextView = null;
    target.authorRoleTextView = null;
    target.homeAuthorImageView = null;
    target.awayAuthorImageView = null;
  }
}
