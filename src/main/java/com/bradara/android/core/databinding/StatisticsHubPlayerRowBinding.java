/*
 * Holds typed references to the four child views of a statistics_hub_player_row under a
 * RelativeLayout root: an image, a name TextView, an AutofitTextView and a value TextView. inflate
 * builds the row, attaches it through addView only when asked, and then calls bind. bind resolves
 * the ids in field order and throws on the first one it cannot find. The ids and view types match
 * StatisticsHubClubRowBinding, so the two bind steps behave the same.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class StatisticsHubPlayerRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topName;

  @NonNull
  public final AutofitTextView topStatsName;

  @NonNull
  public final TextView topStatsValue;

  public StatisticsHubPlayerRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topImage,
      @NonNull TextView topName, @NonNull AutofitTextView topStatsName,
      @NonNull TextView topStatsValue) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.topName = topName;
    this.topStatsName = topStatsName;
    this.topStatsValue = topStatsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsHubPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsHubPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root for bind, while parent still supplies
    // layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.statistics_hub_player_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsHubPlayerRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both top_name and top_stats_value are absent, the break at top_name comes first, so only
    // top_name is reported.
    missingId: {
      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.top_stats_name;
      // A view with this id that is not an AutofitTextView fails here with ClassCastException
      // rather than with the missing-view message.
      AutofitTextView topStatsName = rootView.findViewById(id);
      if (topStatsName == null) {
        break missingId;
      }

      id = R.id.top_stats_value;
      TextView topStatsValue = rootView.findViewById(id);
      if (topStatsValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when all four children
      // were found.
      return new StatisticsHubPlayerRowBinding((RelativeLayout) rootView, topImage, topName,
          topStatsName, topStatsValue);
    }
    // id holds the failed lookup, and getResourceName gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
