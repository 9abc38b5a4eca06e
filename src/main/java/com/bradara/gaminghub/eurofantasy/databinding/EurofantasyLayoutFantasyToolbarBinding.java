/*
 * Holds typed references to a toolbar layout: the FrameLayout root, the Toolbar inside it and a
 * menu image button. inflate creates the tree from the layout resource and, when asked, adds it to
 * parent before bind looks up both children by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_fantasy_toolbar. */
public final class EurofantasyLayoutFantasyToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the appcompat Toolbar class, so the field fits APIs that take that type, such as
   * AppCompatActivity's setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton imgBtnToolbarMenu;

  private EurofantasyLayoutFantasyToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageButton imgBtnToolbarMenu) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgBtnToolbarMenu = imgBtnToolbarMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutFantasyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the next lines call addView on it.
    View root = inflater.inflate(R.layout.eurofantasy_layout_fantasy_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutFantasyToolbarBinding bind(@NonNull View rootView) {
    return new EurofantasyLayoutFantasyToolbarBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.img_btn_toolbar_menu));
  }
}
