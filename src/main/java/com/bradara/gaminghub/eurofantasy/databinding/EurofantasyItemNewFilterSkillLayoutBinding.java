/*
 * Binds a selectable position entry in a filter list: a card under a LinearLayout root holding a
 * short position text, a full position text and a tick image. The static inflate overloads create
 * the views from the layout and pass them to bind, which fetches each child by id and casts it to
 * its widget type. The resulting object only holds view references and keeps no selection state of
 * its own.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of eurofantasy_item_new_filter_skill_layout. */
public final class EurofantasyItemNewFilterSkillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardPositionRoot;

  @NonNull
  public final TextView tvShortPositionText;

  @NonNull
  public final TextView tvFullPositionText;

  @NonNull
  public final ImageView ivTick;

  private EurofantasyItemNewFilterSkillLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardPositionRoot, @NonNull TextView tvShortPositionText, @NonNull TextView tvFullPositionText, @NonNull ImageView ivTick) {
    this.rootView = rootView;
    this.cardPositionRoot = cardPositionRoot;
    this.tvShortPositionText = tvShortPositionText;
    this.tvFullPositionText = tvFullPositionText;
    this.ivTick = ivTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are resolved. The view is attached below
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterSkillLayoutBinding bind(@NonNull View rootView) {
    // If a view with one of these ids has a different type in the layout, this line throws
    // ClassCastException, because each result is cast before the constructor runs.
    return new EurofantasyItemNewFilterSkillLayoutBinding((LinearLayout) rootView,
        (MaterialCardView) rootView.findViewById(R.id.card_position_root),
        (TextView) rootView.findViewById(R.id.tv_short_position_text),
        (TextView) rootView.findViewById(R.id.tv_full_position_text),
        (ImageView) rootView.findViewById(R.id.iv_tick));
  }
}
