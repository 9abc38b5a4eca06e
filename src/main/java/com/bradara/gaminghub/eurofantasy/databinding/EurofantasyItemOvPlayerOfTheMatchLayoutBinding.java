/*
 * Binds a player-of-the-match item: a LinearLayout root with a player image, a name, and the three
 * texts txtPlayerHTeam, txtPlayerV and txtPlayerATeam. Only the three-argument inflate exists
 * here, so a caller with no parent passes null and false. It inflates the layout and returns the
 * result of bind, which fetches every child by id.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_ov_player_of_the_match_layout. */
public final class EurofantasyItemOvPlayerOfTheMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtPlayerHTeam;

  @NonNull
  public final TextView txtPlayerV;

  @NonNull
  public final TextView txtPlayerATeam;

  private EurofantasyItemOvPlayerOfTheMatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayerImage, @NonNull TextView tvName, @NonNull TextView txtPlayerHTeam, @NonNull TextView txtPlayerV, @NonNull TextView txtPlayerATeam) {
    this.rootView = rootView;
    this.ivPlayerImage = ivPlayerImage;
    this.tvName = tvName;
    this.txtPlayerHTeam = txtPlayerHTeam;
    this.txtPlayerV = txtPlayerV;
    this.txtPlayerATeam = txtPlayerATeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemOvPlayerOfTheMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true with a null parent reaches parent.addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.eurofantasy_item_ov_player_of_the_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemOvPlayerOfTheMatchLayoutBinding bind(@NonNull View rootView) {
    // No casts are written here, because the generic findViewById infers each type from the
    // constructor parameter.
    return new EurofantasyItemOvPlayerOfTheMatchLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_player_image),
        rootView.findViewById(R.id.tv_name),
        rootView.findViewById(R.id.txt_player_h_team),
        rootView.findViewById(R.id.txt_player_v),
        rootView.findViewById(R.id.txt_player_a_team));
  }
}
