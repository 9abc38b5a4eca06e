/*
 * Binds the card_skills_group layout: a CardView root holding a ConstraintLayout, a Button, two
 * TextViews and a ViewPager. inflate creates the tree and hands it to bind, which casts the root,
 * resolves the five children by id in order and returns an instance exposing them as public final
 * fields. rootView and cardView refer to the same view. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;

public final class CardSkillsGroupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout skillsContentLayout;

  @NonNull
  public final Button skillsGroupCta;

  @NonNull
  public final TextView skillsGroupSubtitle;

  @NonNull
  public final TextView skillsGroupTitle;

  @NonNull
  public final ViewPager skillsGroupViewpager;

  public CardSkillsGroupBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout skillsContentLayout, @NonNull Button skillsGroupCta,
      @NonNull TextView skillsGroupSubtitle, @NonNull TextView skillsGroupTitle,
      @NonNull ViewPager skillsGroupViewpager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.skillsContentLayout = skillsContentLayout;
    this.skillsGroupCta = skillsGroupCta;
    this.skillsGroupSubtitle = skillsGroupSubtitle;
    this.skillsGroupTitle = skillsGroupTitle;
    this.skillsGroupViewpager = skillsGroupViewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSkillsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; use the three-argument form to have layout params generated for
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSkillsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.card_skills_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSkillsGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Throws ClassCastException here if the root is not a CardView; this runs before the
      // lookups.
      CardView cardView = (CardView) rootView;

      id = R.id.skills_content_layout;
      ConstraintLayout skillsContentLayout = rootView.findViewById(id);
      if (skillsContentLayout == null) {
        break missingId;
      }

      id = R.id.skills_group_cta;
      Button skillsGroupCta = rootView.findViewById(id);
      if (skillsGroupCta == null) {
        break missingId;
      }

      id = R.id.skills_group_subtitle;
      TextView skillsGroupSubtitle = rootView.findViewById(id);
      if (skillsGroupSubtitle == null) {
        break missingId;
      }

      id = R.id.skills_group_title;
      TextView skillsGroupTitle = rootView.findViewById(id);
      if (skillsGroupTitle == null) {
        break missingId;
      }

      id = R.id.skills_group_viewpager;
      // findViewById searches the whole subtree, so the ViewPager may sit inside
      // skills_content_layout or directly under the root.
      ViewPager skillsGroupViewpager = rootView.findViewById(id);
      if (skillsGroupViewpager == null) {
        break missingId;
      }

      return new CardSkillsGroupBinding((CardView) rootView, cardView, skillsContentLayout,
          skillsGroupCta, skillsGroupSubtitle, skillsGroupTitle, skillsGroupViewpager);
    }
    // id names the first failed lookup, in the order content layout, cta, subtitle, title,
    // viewpager; the later ones were not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
