package com.bradara.ucl.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.settings.item.BaseSettingsItem;

/**
 * The settings lists' rows: a section header and an item, each showing its settings item's title.
 */
public final class SettingsAdapter {

    private SettingsAdapter() {
    }

    /**
     * A settings row with its title (bound by BaseViewHolder, with the subclasses' views).
     */
    public static class SettingsViewHolder extends BaseViewHolder {

        @BindView(R.id.title)
        public TextView title;

        public SettingsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class SettingsSectionItemViewHolder extends SettingsViewHolder {

        public SettingsSectionItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void displayItem(@NonNull BaseSettingsItem item) {
            title.setText(item.getTitle());
        }
    }

    public static class SettingsSectionHeaderViewHolder<T extends BaseSettingsItem> extends SettingsViewHolder {

        public SettingsSectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void displayItem(@NonNull T item) {
            title.setText(item.getTitle());
        }
    }
}
