/*
 * Binds a title, a ComposeView and a view-more button under a LinearLayout root. Inflating and
 * looking up follow one path, inflate then bind. The composeView field is where callers attach
 * Compose content inside this otherwise View-based layout.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_editorial. */
public final class EurofantasyLayoutOvEditorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ComposeView shows nothing until content is set on it, so callers must give this field
   * content after binding.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button btnViewMore;

  private EurofantasyLayoutOvEditorialBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ComposeView composeView, @NonNull Button btnViewMore) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.composeView = composeView;
    this.btnViewMore = btnViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_editorial, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvEditorialBinding bind(@NonNull View rootView) {
    // Three lookups run by id against the root. The first argument is the root itself, cast to
    // LinearLayout.
    return new EurofantasyLayoutOvEditorialBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.compose_view),
        rootView.findViewById(R.id.btn_view_more));
  }
}
