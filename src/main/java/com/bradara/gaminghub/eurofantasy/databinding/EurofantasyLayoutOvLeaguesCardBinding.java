/*
 * Binds title and global-rank TextViews, a RecyclerView of leagues and a view-leagues button under
 * a LinearLayout. inflate builds the view tree, attaches it if asked, then bind finds the four
 * children by id. Callers fill in the texts and give the RecyclerView its adapter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_ov_leagues_card. */
public final class EurofantasyLayoutOvLeaguesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvGlobalRank;

  /**
   * Needs a layout manager and adapter from the caller before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final Button btnViewLeagues;

  private EurofantasyLayoutOvLeaguesCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvGlobalRank, @NonNull RecyclerView rvLeagues, @NonNull Button btnViewLeagues) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvGlobalRank = tvGlobalRank;
    this.rvLeagues = rvLeagues;
    this.btnViewLeagues = btnViewLeagues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutOvLeaguesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_ov_leagues_card, parent, false);
    if (attachToParent) {
      // The view is added by hand after inflating without attaching, so parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutOvLeaguesCardBinding bind(@NonNull View rootView) {
    // The cast and lookups run once per bind call. After that, the fields point at the same views
    // for the life of the binding.
    return new EurofantasyLayoutOvLeaguesCardBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_global_rank),
        rootView.findViewById(R.id.rv_leagues),
        rootView.findViewById(R.id.btn_view_leagues));
  }
}
