/*
 * Binds a player row made of an image, three text views, a divider and four guidelines. The
 * content is inflated straight into a caller's container, and that container becomes the binding's
 * root, so bind searches it for the nine child ids in a fixed order. The first id that cannot be
 * found stops the lookups with an exception naming it.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

/**
 * rootView is untyped View because, after inflate, it is the caller's container rather than a view
 * created from this layout.
 */
public final class PlayerRowViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline playerRowBottomGuideline;

  /**
   * Typed as plain View, so the divider's lookup accepts a view of any class.
   */
  @NonNull
  public final View playerRowDivider;

  @NonNull
  public final Guideline playerRowEndGuideline;

  @NonNull
  public final ImageView playerRowImage;

  @NonNull
  public final TextView playerRowName;

  @NonNull
  public final Guideline playerRowStartGuideline;

  @NonNull
  public final TextView playerRowTeamName;

  @NonNull
  public final Guideline playerRowTopGuideline;

  @NonNull
  public final TextView playerRowValue;

  public PlayerRowViewBinding(@NonNull View rootView,
      @NonNull Guideline playerRowBottomGuideline, @NonNull View playerRowDivider,
      @NonNull Guideline playerRowEndGuideline, @NonNull ImageView playerRowImage,
      @NonNull TextView playerRowName, @NonNull Guideline playerRowStartGuideline,
      @NonNull TextView playerRowTeamName, @NonNull Guideline playerRowTopGuideline,
      @NonNull TextView playerRowValue) {
    this.rootView = rootView;
    this.playerRowBottomGuideline = playerRowBottomGuideline;
    this.playerRowDivider = playerRowDivider;
    this.playerRowEndGuideline = playerRowEndGuideline;
    this.playerRowImage = playerRowImage;
    this.playerRowName = playerRowName;
    this.playerRowStartGuideline = playerRowStartGuideline;
    this.playerRowTeamName = playerRowTeamName;
    this.playerRowTopGuideline = playerRowTopGuideline;
    this.playerRowValue = playerRowValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The container is required because the inflated children are added into it and it then serves
    // as the root; null throws here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's content to parent and returns parent, so bind
    // receives the container and its search also covers any other views already in it.
    inflater.inflate(R.layout.player_row_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerRowViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it names the missing view. Example: if the
    // bottom guideline and divider are found but player_row_end_guideline is not, the block exits
    // with id equal to R.id.player_row_end_guideline and the remaining six lookups are skipped.
    missingId: {
      id = R.id.player_row_bottom_guideline;
      // findViewById searches rootView and its descendants; a view with this id whose class does
      // not match the declared type throws ClassCastException at the assignment.
      Guideline playerRowBottomGuideline = rootView.findViewById(id);
      if (playerRowBottomGuideline == null) {
        break missingId;
      }

      id = R.id.player_row_divider;
      View playerRowDivider = rootView.findViewById(id);
      if (playerRowDivider == null) {
        break missingId;
      }

      id = R.id.player_row_end_guideline;
      Guideline playerRowEndGuideline = rootView.findViewById(id);
      if (playerRowEndGuideline == null) {
        break missingId;
      }

      id = R.id.player_row_image;
      ImageView playerRowImage = rootView.findViewById(id);
      if (playerRowImage == null) {
        break missingId;
      }

      id = R.id.player_row_name;
      TextView playerRowName = rootView.findViewById(id);
      if (playerRowName == null) {
        break missingId;
      }

      id = R.id.player_row_start_guideline;
      Guideline playerRowStartGuideline = rootView.findViewById(id);
      if (playerRowStartGuideline == null) {
        break missingId;
      }

      id = R.id.player_row_team_name;
      TextView playerRowTeamName = rootView.findViewById(id);
      if (playerRowTeamName == null) {
        break missingId;
      }

      id = R.id.player_row_top_guideline;
      Guideline playerRowTopGuideline = rootView.findViewById(id);
      if (playerRowTopGuideline == null) {
        break missingId;
      }

      id = R.id.player_row_value;
      TextView playerRowValue = rootView.findViewById(id);
      if (playerRowValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, so no field of the binding is null.
      return new PlayerRowViewBinding(rootView, playerRowBottomGuideline, playerRowDivider,
          playerRowEndGuideline, playerRowImage, playerRowName, playerRowStartGuideline,
          playerRowTeamName, playerRowTopGuideline, playerRowValue);
    }
    // Only a break reaches this point; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
