/*
 * Shows the debug settings list and keeps it in step with the items' values. Each time its view is
 * created, the fragment rebuilds one list of settings items and hands that same list, with itself
 * as callback, to a new RecyclerView adapter. A tap on an item row calls the item's onClick, and
 * the item reports back through onItemChanged. The fragment then finds that item's position in the
 * shared list and asks the adapter to rebind only that row. On each resume, the login button's
 * label is set from the current sign-in state.
 */
package com.bradara.ucl.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MembershipManager;
import com.bradara.android.core.ui.base.BaseListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.ui.settings.item.BaseSettingsItem;
import com.bradara.ucl.ui.settings.item.CmsSettingsItem;
import com.bradara.ucl.ui.settings.item.HeaderSettingsItem;
import com.bradara.ucl.ui.settings.item.SwitchEidosLiveBlogDateSettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug settings (opened from the more menu's "Debug Settings"): the sign-in button and the developer switches,
 * each row showing its current value; a tap changes the value and the row shows the new one.
 */
public class SettingsFragment extends BaseListFragment implements SettingsItemCallback {

    /**
     * The request code passed along when the login is presented in onLoginButtonClicked.
     */
    public static final int REQUEST_LOGIN = 4001;

    public TextView loginButton;

    /**
     * The adapter keeps this list by reference. onItemChanged looks positions up here, so it must
     * be the list the adapter shows.
     */
    public final List<BaseSettingsItem> items = new ArrayList<>();

    public SettingsAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Debug Settings");

        // The list is filled again every time a view is created, and clearing it first keeps a
        // recreated view from showing each row twice.
        items.clear();
        items.addAll(buildItems(view.getContext()));
        // A new adapter is made for each view, and this fragment is the callback that every tapped
        // item reports to.
        adapter = new SettingsAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is set on each resume, so a change of sign-in state made while the fragment was
        // paused shows when it comes back.
        loginButton.setText(IdpHelper.isUserLoggedIn() ? R.string.debug_settings_logged_in : R.string.debug_settings_login);
    }

    @NonNull
    private List<BaseSettingsItem> buildItems(@NonNull Context context) {
        // The order here is the display order: two headers, each followed by its own items.
        List<BaseSettingsItem> list = new ArrayList<>();
        list.add(new HeaderSettingsItem("Content"));
        list.add(new CmsSettingsItem(context, "Editorial CMS"));
        list.add(new HeaderSettingsItem("Live blogs"));
        list.add(new SwitchEidosLiveBlogDateSettingsItem(context, "Match live blog", SwitchEidosLiveBlogDateSettingsItem.Type.MATCH));
        list.add(new SwitchEidosLiveBlogDateSettingsItem(context, "Draw live blog", SwitchEidosLiveBlogDateSettingsItem.Type.DRAW));
        return list;
    }

    /**
     * Signed out, the membership manager the app has set presents its login; signed in, nothing to do.
     */
    public void onLoginButtonClicked() {
        MembershipManager membershipManager = UefaCoreConfiguration.get().getMemberShipManager();
        // Nothing happens when the app has no membership manager configured or the fragment is not
        // attached to an activity.
        if (!IdpHelper.isUserLoggedIn() && membershipManager != null && getActivity() != null) {
            membershipManager.presentLogin(getActivity(), false, REQUEST_LOGIN);
        }
    }

    @Override
    public void onItemChanged(@NonNull BaseSettingsItem item) {
        // The position comes from indexOf, so an item not in the list gives -1 and no row is
        // refreshed. Tapping the first live blog switch, at index 3, refreshes row 3 only.
        int position = items.indexOf(item);
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * The rows: a header shows its title, an item its title and current value.
     */
    public static class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

        /**
         * Headers and items use different layouts, so a holder made for one type is only ever
         * bound to rows of that type.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;

        private final List<BaseSettingsItem> items;
        private final SettingsItemCallback callback;

        public SettingsAdapter(@NonNull List<BaseSettingsItem> items, @NonNull SettingsItemCallback callback) {
            this.items = items;
            this.callback = callback;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_HEADER ? R.layout.item_settings_header : R.layout.item_settings;
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final BaseSettingsItem item = items.get(position);
            holder.titleView.setText(item.getTitle());
            // Header rows show only their title and get no click listener.
            if (item.isHeader()) {
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.subtitleView.setText(item.getSubtitle());
            // Visibility is set in both directions because holders are recycled, so a row with a
            // subtitle never stays hidden after an earlier row that had none.
            holder.subtitleView.setVisibility(item.getSubtitle() == null ? View.GONE : View.VISIBLE);
            // The listener captures this position's item and is replaced on every bind, so a
            // recycled holder never acts for its previous row.
            holder.itemView.setOnClickListener(v -> item.onClick(v, callback));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView titleView;
            final TextView subtitleView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Views are looked up once per holder. Only item rows read subtitleView, so the
                // header layout does not need to contain it.
                titleView = itemView.findViewById(R.id.settings_item_title);
                subtitleView = itemView.findViewById(R.id.settings_item_subtitle);
            }
        }
    }
}
