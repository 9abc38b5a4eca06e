/*
 * Binds eurofantasy_item_popup_matches_vp2_layout, a LinearLayout page holding one RecyclerView,
 * rvMatchesPopup. inflate creates the page and passes it to bind, which looks up the list by id
 * and keeps it with the root in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_popup_matches_vp2_layout. */
public final class EurofantasyItemPopupMatchesVp2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchesPopup;

  private EurofantasyItemPopupMatchesVp2LayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMatchesPopup) {
    this.rootView = rootView;
    this.rvMatchesPopup = rvMatchesPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemPopupMatchesVp2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_popup_matches_vp2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemPopupMatchesVp2LayoutBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException for a view that is not a LinearLayout, so bind only
    // accepts trees whose root is a LinearLayout, such as those inflated from this layout.
    return new EurofantasyItemPopupMatchesVp2LayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rv_matches_popup));
  }
}
