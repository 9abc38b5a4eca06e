/*
 * Binds a note sheet whose LinearLayout root contains a nested LinearLayout and a TextView for the
 * note. inflate builds the tree from its layout, and bind finds both children by id and keeps them
 * in final fields.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/**
 * getRoot returns the outer LinearLayout, not llNote.
 */
public final class EurofantasyBottomsheetOtherUserTeamNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final TextView tvNote;

  private EurofantasyBottomsheetOtherUserTeamNoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNote, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.llNote = llNote;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyBottomsheetOtherUserTeamNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching waits for the check below, where parent
    // must not be null.
    View root = inflater.inflate(R.layout.eurofantasy_bottomsheet_other_user_team_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyBottomsheetOtherUserTeamNoteBinding bind(@NonNull View rootView) {
    return new EurofantasyBottomsheetOtherUserTeamNoteBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.ll_note),
        rootView.findViewById(R.id.tv_note));
  }
}
