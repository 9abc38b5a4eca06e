/*
 * Supplies a fixed two-row menu for a list popup. Row 0 uses the club_favourite_team text and
 * ic_add_fav_team icon, and row 1 uses club_follow_team and ic_add_followed_team. Each item and
 * its id are just its position.
 */
package com.bradara.ucl.ui.club;

import android.annotation.SuppressLint;
import android.support.v4.c.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.adapter.ListPopupWindowAdapter;

public class DropDownFavOrFollowAdapter extends ListPopupWindowAdapter {

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused: each call inflates a fresh row, which is why the ViewHolder
        // lint warning is suppressed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_club, parent, false);
        TextView spinnerText = (TextView) view.findViewById(R.id.spinner_club_text);
        // set text and image according to position
        if (position == 0) {
            spinnerText.setText(parent.getContext().getString(R.string.club_favourite_team));
            // The icon is drawn at its intrinsic size on the left of the text, with no other
            // compound drawables.
            spinnerText.setCompoundDrawablesWithIntrinsicBounds(b_2.a(parent.getContext(), R.drawable.ic_add_fav_team),
                    null, null, null);
        } else if (position == 1) {
            spinnerText.setText(parent.getContext().getString(R.string.club_follow_team));
            spinnerText.setCompoundDrawablesWithIntrinsicBounds(b_2.a(parent.getContext(), R.drawable
                    .ic_add_followed_team), null, null, null);
        }

        return view;
    }
}
