/*
 * Holds typed references to the views of the fragment_draw_commentary layout, so callers reach
 * each widget through a field instead of repeated lookups. Both inflate methods end in bind, and
 * callers may also pass an already inflated tree to bind directly. bind looks up eleven child
 * views by ID in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. An instance is built only when every lookup succeeds, and the root is cast to
 * RelativeLayout, so the layout's top element must be one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.AnimatedLiveIcon;

public final class FragmentDrawCommentaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout drawCommentaryContent;

  @NonNull
  public final ImageView drawCommentaryExpandCollapse;

  @NonNull
  public final TextView drawCommentaryHeaderTitle;

  @NonNull
  public final ImageView drawCommentaryIcon;

  @NonNull
  public final AnimatedLiveIcon drawCommentaryLiveIndicator;

  @NonNull
  public final FrameLayout drawCommentaryPreviewLayout;

  @NonNull
  public final ProgressBar drawCommentaryPreviewSpinner;

  @NonNull
  public final TextView drawCommentaryPreviewText;

  @NonNull
  public final RecyclerView drawCommentaryRecyclerView;

  @NonNull
  public final LinearLayout drawCommentaryTopBar;

  @NonNull
  public final MaterialButton newEventsButton;

  /**
   * Stores the arguments without any check; the non-null guarantee rests on the caller, such as
   * bind, passing views it has already found.
   */
  public FragmentDrawCommentaryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout drawCommentaryContent, @NonNull ImageView drawCommentaryExpandCollapse,
      @NonNull TextView drawCommentaryHeaderTitle, @NonNull ImageView drawCommentaryIcon,
      @NonNull AnimatedLiveIcon drawCommentaryLiveIndicator,
      @NonNull FrameLayout drawCommentaryPreviewLayout,
      @NonNull ProgressBar drawCommentaryPreviewSpinner,
      @NonNull TextView drawCommentaryPreviewText, @NonNull RecyclerView drawCommentaryRecyclerView,
      @NonNull LinearLayout drawCommentaryTopBar, @NonNull MaterialButton newEventsButton) {
    this.rootView = rootView;
    this.drawCommentaryContent = drawCommentaryContent;
    this.drawCommentaryExpandCollapse = drawCommentaryExpandCollapse;
    this.drawCommentaryHeaderTitle = drawCommentaryHeaderTitle;
    this.drawCommentaryIcon = drawCommentaryIcon;
    this.drawCommentaryLiveIndicator = drawCommentaryLiveIndicator;
    this.drawCommentaryPreviewLayout = drawCommentaryPreviewLayout;
    this.drawCommentaryPreviewSpinner = drawCommentaryPreviewSpinner;
    this.drawCommentaryPreviewText = drawCommentaryPreviewText;
    this.drawCommentaryRecyclerView = drawCommentaryRecyclerView;
    this.drawCommentaryTopBar = drawCommentaryTopBar;
    this.newEventsButton = newEventsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout params
    // against, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards, because with true the
    // inflater would return the parent instead of the layout's own root, which bind needs for the
    // ID lookups and the cast.
    View root = inflater.inflate(R.layout.fragment_draw_commentary, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawCommentaryBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break it names the missing view for the
    // error message below.
    int id;
    // Any failed lookup breaks out of this labeled block and skips construction, landing on the
    // throw below.
    missingId: {
      id = R.id.draw_commentary_content;
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth in the tree.
      FrameLayout drawCommentaryContent = rootView.findViewById(id);
      if (drawCommentaryContent == null) {
        break missingId;
      }

      id = R.id.draw_commentary_expand_collapse;
      ImageView drawCommentaryExpandCollapse = rootView.findViewById(id);
      if (drawCommentaryExpandCollapse == null) {
        break missingId;
      }

      id = R.id.draw_commentary_header_title;
      TextView drawCommentaryHeaderTitle = rootView.findViewById(id);
      if (drawCommentaryHeaderTitle == null) {
        break missingId;
      }

      id = R.id.draw_commentary_icon;
      ImageView drawCommentaryIcon = rootView.findViewById(id);
      if (drawCommentaryIcon == null) {
        break missingId;
      }

      id = R.id.draw_commentary_live_indicator;
      AnimatedLiveIcon drawCommentaryLiveIndicator = rootView.findViewById(id);
      if (drawCommentaryLiveIndicator == null) {
        break missingId;
      }

      id = R.id.draw_commentary_preview_layout;
      FrameLayout drawCommentaryPreviewLayout = rootView.findViewById(id);
      if (drawCommentaryPreviewLayout == null) {
        break missingId;
      }

      id = R.id.draw_commentary_preview_spinner;
      ProgressBar drawCommentaryPreviewSpinner = rootView.findViewById(id);
      if (drawCommentaryPreviewSpinner == null) {
        break missingId;
      }

      id = R.id.draw_commentary_preview_text;
      TextView drawCommentaryPreviewText = rootView.findViewById(id);
      if (drawCommentaryPreviewText == null) {
        break missingId;
      }

      id = R.id.draw_commentary_recycler_view;
      RecyclerView drawCommentaryRecyclerView = rootView.findViewById(id);
      if (drawCommentaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.draw_commentary_top_bar;
      LinearLayout drawCommentaryTopBar = rootView.findViewById(id);
      if (drawCommentaryTopBar == null) {
        break missingId;
      }

      id = R.id.new_events_button;
      MaterialButton newEventsButton = rootView.findViewById(id);
      if (newEventsButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentDrawCommentaryBinding((RelativeLayout) rootView, drawCommentaryContent,
          drawCommentaryExpandCollapse, drawCommentaryHeaderTitle, drawCommentaryIcon,
          drawCommentaryLiveIndicator, drawCommentaryPreviewLayout, drawCommentaryPreviewSpinner,
          drawCommentaryPreviewText, drawCommentaryRecyclerView, drawCommentaryTopBar,
          newEventsButton);
    }
    // getResourceName turns the numeric ID into its full package:type/name form; for example, a
    // missing top bar gives a message ending in id/draw_commentary_top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
