/*
 * Binds layout fragment_rounds_competition_format to typed fields: a LinearLayout root plus three
 * child views found by ID. inflate creates the tree and calls bind. bind checks format_icon,
 * format_text and presented_by in that order and throws, naming the first one absent. The view
 * with ID presented_by must be a SponsorBarView or a subclass.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.sponsor.SponsorBarView;

public final class FragmentRoundsCompetitionFormatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView formatIcon;

  @NonNull
  public final TextView formatText;

  @NonNull
  public final SponsorBarView presentedBy;

  public FragmentRoundsCompetitionFormatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView formatIcon, @NonNull TextView formatText,
      @NonNull SponsorBarView presentedBy) {
    this.rootView = rootView;
    this.formatIcon = formatIcon;
    this.formatText = formatText;
    this.presentedBy = presentedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundsCompetitionFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundsCompetitionFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still supplies layout
    // params. Attaching happens below, and only then is parent required to be non-null.
    View root = inflater.inflate(R.layout.fragment_rounds_competition_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundsCompetitionFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id holding the failed lookup. If format_text is missing, id
    // equals R.id.format_text, presented_by is never checked, and the exception names format_text.
    missingId: {
      id = R.id.format_icon;
      ImageView formatIcon = rootView.findViewById(id);
      if (formatIcon == null) {
        break missingId;
      }

      id = R.id.format_text;
      TextView formatText = rootView.findViewById(id);
      if (formatText == null) {
        break missingId;
      }

      id = R.id.presented_by;
      // Assigning to SponsorBarView throws ClassCastException if the view with this ID is of
      // another class.
      SponsorBarView presentedBy = rootView.findViewById(id);
      if (presentedBy == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so missing IDs are reported
      // before a non-LinearLayout root raises ClassCastException.
      return new FragmentRoundsCompetitionFormatBinding((LinearLayout) rootView, formatIcon,
          formatText, presentedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
