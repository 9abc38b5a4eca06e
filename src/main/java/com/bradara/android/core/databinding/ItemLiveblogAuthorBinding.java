/*
 * Binds the liveblog author block: author name and role texts plus left and right author images.
 * The layout is inflated straight into a required parent, which then serves as the binding root,
 * so bind finds all four children inside that parent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemLiveblogAuthorBinding implements ViewBinding {
  /**
   * Holds the parent from inflate or the view given to bind, which can be of any View type since
   * no cast is applied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView authorNameTextView;

  @NonNull
  public final TextView authorRoleTextView;

  @NonNull
  public final ImageView leftAuthorImageView;

  @NonNull
  public final ImageView rightAuthorImageView;

  public ItemLiveblogAuthorBinding(@NonNull View rootView,
      @NonNull TextView authorNameTextView, @NonNull TextView authorRoleTextView,
      @NonNull ImageView leftAuthorImageView, @NonNull ImageView rightAuthorImageView) {
    this.rootView = rootView;
    this.authorNameTextView = authorNameTextView;
    this.authorRoleTextView = authorRoleTextView;
    this.leftAuthorImageView = leftAuthorImageView;
    this.rightAuthorImageView = rightAuthorImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveblogAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the inflated views are attached to it, so null fails
    // immediately with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When attaching, this call returns the parent, so its return value is not needed and the
    // parent is bound directly.
    inflater.inflate(R.layout.item_liveblog_author, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLiveblogAuthorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Children are checked in the order name, role, left image, right image, and the first missing
    // id ends the block. For example, a layout lacking only the right image reports
    // id/right_author_image_view after the other three lookups succeed.
    missingId: {
      id = R.id.author_name_text_view;
      TextView authorNameTextView = rootView.findViewById(id);
      if (authorNameTextView == null) {
        break missingId;
      }

      id = R.id.author_role_text_view;
      TextView authorRoleTextView = rootView.findViewById(id);
      if (authorRoleTextView == null) {
        break missingId;
      }

      id = R.id.left_author_image_view;
      ImageView leftAuthorImageView = rootView.findViewById(id);
      if (leftAuthorImageView == null) {
        break missingId;
      }

      id = R.id.right_author_image_view;
      ImageView rightAuthorImageView = rootView.findViewById(id);
      if (rightAuthorImageView == null) {
        break missingId;
      }

      return new ItemLiveblogAuthorBinding(rootView, authorNameTextView, authorRoleTextView,
          leftAuthorImageView, rightAuthorImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
