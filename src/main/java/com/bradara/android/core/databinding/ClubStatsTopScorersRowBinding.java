/*
 * Gives typed access to the club_stats_top_scorers_row layout: a TableRow root holding a player
 * image, a name TextView and a value TextView. inflate inflates the row detached, attaches it only
 * when attachToParent is true, and passes it to bind. bind resolves the three children by id in
 * that order and throws with the resource name of the first absent one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ClubStatsTopScorersRowBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerStatsValue;

  public ClubStatsTopScorersRowBinding(@NonNull TableRow rootView, @NonNull ImageView playerImage,
      @NonNull TextView playerName, @NonNull TextView playerStatsValue) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerStatsValue = playerStatsValue;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubStatsTopScorersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubStatsTopScorersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the row's layout params be built by that
    // parent's type, so the row fits the container it is later added to.
    View root = inflater.inflate(R.layout.club_stats_top_scorers_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubStatsTopScorersRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.player_image;
      // Each lookup records its id first, so the message after the block can name the view that
      // failed.
      ImageView playerImage = rootView.findViewById(id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_stats_value;
      TextView playerStatsValue = rootView.findViewById(id);
      if (playerStatsValue == null) {
        break missingId;
      }

      // The root is cast to TableRow only after all children are found; a different root type then
      // throws ClassCastException.
      return new ClubStatsTopScorersRowBinding((TableRow) rootView, playerImage, playerName,
          playerStatsValue);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
