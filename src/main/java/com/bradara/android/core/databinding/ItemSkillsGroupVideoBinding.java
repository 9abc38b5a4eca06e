/*
 * Binds the item_skills_group_video layout, a ConstraintLayout root holding two image views: the
 * main image and a play icon. inflate creates the view and delegates to bind. bind looks up each
 * child by ID in turn and either builds the binding or throws NullPointerException naming the
 * first ID it could not find.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemSkillsGroupVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView skillsItemImage;

  @NonNull
  public final ImageView skillsItemPlayIcon;

  public ItemSkillsGroupVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView skillsItemImage, @NonNull ImageView skillsItemPlayIcon) {
    this.rootView = rootView;
    this.skillsItemImage = skillsItemImage;
    this.skillsItemPlayIcon = skillsItemPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillsGroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillsGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only shapes the layout
    // params. When attachToParent is true, the parent is added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.item_skills_group_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillsGroupVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id is
    // exactly the missing child's ID. A missing image stops the search before the play icon is
    // tried.
    missingId: {
      id = R.id.skills_item_image;
      ImageView skillsItemImage = rootView.findViewById(id);
      if (skillsItemImage == null) {
        break missingId;
      }

      id = R.id.skills_item_play_icon;
      ImageView skillsItemPlayIcon = rootView.findViewById(id);
      if (skillsItemPlayIcon == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new ItemSkillsGroupVideoBinding((ConstraintLayout) rootView, skillsItemImage,
          skillsItemPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
