/*
 * Holds typed references to the fixtures bottom sheet's views. inflate builds the view tree from
 * the layout and hands its root to bind, which looks up the close icon, title, tab strip and pager
 * by id and stores them in final fields. Callers reach the whole tree through getRoot and the
 * children through the public fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_bottom_sheet_fixtures_layout. */
public final class EurofantasyBottomSheetFixturesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtFixtureTitle;

  @NonNull
  public final TabLayout tablFixtures;

  @NonNull
  public final ViewPager2 vp2Fixtures;

  private EurofantasyBottomSheetFixturesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView txtFixtureTitle, @NonNull TabLayout tablFixtures, @NonNull ViewPager2 vp2Fixtures) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.txtFixtureTitle = txtFixtureTitle;
    this.tablFixtures = tablFixtures;
    this.vp2Fixtures = vp2Fixtures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyBottomSheetFixturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout parameters from
    // parent. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.eurofantasy_bottom_sheet_fixtures_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyBottomSheetFixturesLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new EurofantasyBottomSheetFixturesLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.txt_fixture_title),
        rootView.findViewById(R.id.tabl_fixtures),
        rootView.findViewById(R.id.vp2_fixtures));
  }
}
