/*
 * Binds the share stamp views, which are inflated straight into a caller-supplied parent rather
 * than into a standalone root. inflate attaches the layout to that parent and then binds the
 * parent itself, so the binding's root is the caller's ViewGroup and every lookup searches its
 * whole subtree. bind checks eleven child IDs in order, from sponsor_layout to timestamp_text, and
 * stops at the first absent one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ShareStampBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout sponsorLayout;

  @NonNull
  public final TextView stampAvailableOn;

  @NonNull
  public final ImageView stampContainer;

  @NonNull
  public final LinearLayout stampFooter;

  @NonNull
  public final TextView stampHashtag;

  @NonNull
  public final FrameLayout stampHeader;

  @NonNull
  public final ImageView stampLogo;

  @NonNull
  public final ImageView stampPresentedByLogo;

  @NonNull
  public final TextView stampPresentedByText;

  @NonNull
  public final View timestampDivider;

  @NonNull
  public final TextView timestampText;

  public ShareStampBinding(@NonNull View rootView, @NonNull LinearLayout sponsorLayout,
      @NonNull TextView stampAvailableOn, @NonNull ImageView stampContainer,
      @NonNull LinearLayout stampFooter, @NonNull TextView stampHashtag,
      @NonNull FrameLayout stampHeader, @NonNull ImageView stampLogo,
      @NonNull ImageView stampPresentedByLogo, @NonNull TextView stampPresentedByText,
      @NonNull View timestampDivider, @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.sponsorLayout = sponsorLayout;
    this.stampAvailableOn = stampAvailableOn;
    this.stampContainer = stampContainer;
    this.stampFooter = stampFooter;
    this.stampHashtag = stampHashtag;
    this.stampHeader = stampHeader;
    this.stampLogo = stampLogo;
    this.stampPresentedByLogo = stampPresentedByLogo;
    this.stampPresentedByText = stampPresentedByText;
    this.timestampDivider = timestampDivider;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStampBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, with the parameter name as the message, because the
    // layout is attached to it and it is then used as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is ignored,
    // since bind works from parent.
    inflater.inflate(R.layout.share_stamp, parent);
    // findViewById returns the first match in parent's subtree, so a view with one of these IDs
    // already under parent can be returned instead of the one just added.
    return bind(parent);
  }

  @NonNull
  public static ShareStampBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path with id
    // set to the missing view's ID; for example, if stamp_logo is absent, the six earlier lookups
    // have succeeded and the message names stamp_logo.
    missingId: {
      id = R.id.sponsor_layout;
      LinearLayout sponsorLayout = rootView.findViewById(id);
      if (sponsorLayout == null) {
        break missingId;
      }

      id = R.id.stamp_available_on;
      TextView stampAvailableOn = rootView.findViewById(id);
      if (stampAvailableOn == null) {
        break missingId;
      }

      id = R.id.stamp_container;
      ImageView stampContainer = rootView.findViewById(id);
      if (stampContainer == null) {
        break missingId;
      }

      id = R.id.stamp_footer;
      LinearLayout stampFooter = rootView.findViewById(id);
      if (stampFooter == null) {
        break missingId;
      }

      id = R.id.stamp_hashtag;
      TextView stampHashtag = rootView.findViewById(id);
      if (stampHashtag == null) {
        break missingId;
      }

      id = R.id.stamp_header;
      FrameLayout stampHeader = rootView.findViewById(id);
      if (stampHeader == null) {
        break missingId;
      }

      id = R.id.stamp_logo;
      ImageView stampLogo = rootView.findViewById(id);
      if (stampLogo == null) {
        break missingId;
      }

      id = R.id.stamp_presented_by_logo;
      ImageView stampPresentedByLogo = rootView.findViewById(id);
      if (stampPresentedByLogo == null) {
        break missingId;
      }

      id = R.id.stamp_presented_by_text;
      TextView stampPresentedByText = rootView.findViewById(id);
      if (stampPresentedByText == null) {
        break missingId;
      }

      // timestampDivider is typed as a plain View, so any view class under this ID satisfies the
      // lookup.
      id = R.id.timestamp_divider;
      View timestampDivider = rootView.findViewById(id);
      if (timestampDivider == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      TextView timestampText = rootView.findViewById(id);
      if (timestampText == null) {
        break missingId;
      }

      return new ShareStampBinding(rootView, sponsorLayout, stampAvailableOn, stampContainer,
          stampFooter, stampHashtag, stampHeader, stampLogo, stampPresentedByLogo,
          stampPresentedByText, timestampDivider, timestampText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
