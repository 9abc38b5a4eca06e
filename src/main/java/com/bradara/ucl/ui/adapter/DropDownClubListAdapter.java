/*
 * Feeds a dropdown list of teams, with one row per PreferencesTeam showing its display name and
 * logo. Rows are inflated from the item_clublist layout and recycled, and each row's tag stores a
 * ClubListHolder so its views are looked up only once. The parent's measureContentWidth can size
 * the popup from these rows.
 */
package com.bradara.ucl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.ucl.R;

import java.util.List;

public class DropDownClubListAdapter extends ListPopupWindowAdapter {

    public final List<PreferencesTeam> teamList;

    public DropDownClubListAdapter(List<PreferencesTeam> teamList) {
        this.teamList = teamList;
    }

    @Override public int getCount() {
        return teamList.size();
    }

    @Override public Object getItem(int position) {
        return position;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ClubListHolder holder;

        // A recycled convertView already carries its holder in the tag; only a fresh row is
        // inflated and given a new holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(ClubListHolder.getResourceId(), parent, false);

            holder = new ClubListHolder();
            holder.init(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClubListHolder) convertView.getTag();
        }

        holder.title.setText(teamList.get(position).getDisplayName());

        // The club placeholder drawable is set for the logo load into the row's image view.
        TeamLogoLoader.load(teamList.get(position))
                .placeholder(R.drawable.placeholder_club)
                .into(holder.teamLogo);

        return convertView;
    }

    public static class ClubListHolder {

        public TextView title;
        public ImageView teamLogo;

        /**
         * The private constructor keeps holder creation inside getView, where each new holder is
         * immediately paired with init.
         */
        private ClubListHolder() { }

        public void init(View view) {
            title = view.findViewById(R.id.clublist_text);
            teamLogo = view.findViewById(R.id.clublist_image);
        }

        public static int getResourceId() {
            return R.layout.item_clublist;
        }
    }
}
