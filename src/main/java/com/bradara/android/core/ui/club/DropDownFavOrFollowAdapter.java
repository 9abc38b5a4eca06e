/*
 * Supplies a popup list with exactly two rows. Row 0 offers to make the club a favourite team and
 * row 1 offers to follow it; each row is a text label with a leading icon. Both the item and its
 * id are just the row position, so a click handler can tell the choice from the index alone.
 */
package com.bradara.android.core.ui.club;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.adapter.ListPopupWindowAdapter;

public class DropDownFavOrFollowAdapter extends ListPopupWindowAdapter {

  @Override
  public int getCount() {
    // Always two rows; getView fills in positions 0 and 1 only.
    return 2;
  }

  @Override
  public Object getItem(int position) {
    // The item is the position itself, boxed as an Integer.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @SuppressLint("ViewHolder")
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // Inflates a new row on every call and ignores convertView. The SuppressLint annotation
    // silences the ViewHolder warning that this triggers.
    convertView = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.item_spinner_club,
        parent,
        false);

    TextView textView = convertView.findViewById(
        R.id.spinner_club_text);

    if (position == 0) {
      textView.setText(parent.getContext().getString(R.string.core_lib_club_favourite_team));
      // Places the icon on the left side only; the other three sides get no drawable.
      textView.setCompoundDrawablesWithIntrinsicBounds(
          ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_add_fav_team),
          null,
          null,
          null);
    } else if (position == 1) {
      textView.setText(parent.getContext().getString(R.string.core_lib_club_follow_team));
      textView.setCompoundDrawablesWithIntrinsicBounds(
          ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_add_followed_team),
          null,
          null,
          null);
    }
    return convertView;
  }
}
