/*
 * Binds the single TextView tvIndicator of the legend_list_b_players_item layout to a binding
 * whose root is a TableRow. inflate builds the row from the layout resource and passes it to bind.
 * bind looks up tvIndicator and returns the binding, or throws NullPointerException when it is
 * absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class LegendListBPlayersItemBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final TextView tvIndicator;

  public LegendListBPlayersItemBinding(@NonNull TableRow rootView, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendListBPlayersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendListBPlayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legend_list_b_players_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendListBPlayersItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; the ID is used directly for both the lookup
    // and the error message.
    TextView tvIndicator = rootView.findViewById(R.id.tvIndicator);
    if (tvIndicator != null) {
      // The root must be a TableRow, so binding any other view type throws ClassCastException
      // here.
      return new LegendListBPlayersItemBinding((TableRow) rootView, tvIndicator);
    }
    String missingId = rootView.getResources().getResourceName(R.id.tvIndicator);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
