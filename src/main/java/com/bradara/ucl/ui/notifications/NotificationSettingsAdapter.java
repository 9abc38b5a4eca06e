package com.bradara.ucl.ui.notifications;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.settings.item.BaseSettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists notification settings as section headers and switch rows, picking the view type from each
 * entry's isHeader flag. Every entry is cast to NotificationSettingsItem when bound, which holds
 * because setSettingsItemList accepts only that type.
 */
public class NotificationSettingsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int VIEW_TYPE_SECTION_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 1;

    /**
     * Replaced as a whole by setSettingsItemList; every position lookup reads this list.
     */
    public final List<BaseSettingsItem> settingsItemList = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        if (settingsItemList.get(position).isHeader()) {
            return VIEW_TYPE_SECTION_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return settingsItemList.size();
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SECTION_HEADER:
                return SectionHeaderViewHolder.create(parent);
            case VIEW_TYPE_ITEM:
            // Any unknown view type also gets an item row.
            default:
                return ItemViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        NotificationSettingsItem item = (NotificationSettingsItem) settingsItemList.get(position);

        if (getItemViewType(position) == VIEW_TYPE_SECTION_HEADER) {
            ((SectionHeaderViewHolder) holder).displayItem(item);
        } else if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            boolean shouldDisplayDivider;
            // A row gets a divider only when another row follows it. For [header, item, item,
            // header, item], position 1 gets one, position 2 does not because a header follows,
            // and position 4 does not because it is last.
            if (position < getItemCount() - 1 && getItemViewType(position + 1) == VIEW_TYPE_SECTION_HEADER) {
                shouldDisplayDivider = false;
            } else if (position == getItemCount() - 1) {
                shouldDisplayDivider = false;
            } else {
                shouldDisplayDivider = true;
            }
            ((ItemViewHolder) holder).displayItem(item, shouldDisplayDivider);
        }

    }

    public void setSettingsItemList(@NonNull List<NotificationSettingsItem> newSettingsList) {
        settingsItemList.clear();
        settingsItemList.addAll(newSettingsList);
        // Redraws the whole list, since no per-item change is worked out.
        notifyDataSetChanged();
    }
}
