package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import android.text.TextUtils;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;

/**
 * Drawer entry for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#UEFA_STORE} item.
 */
public class StoreItemDelegate extends NavigationItemDelegate {

    public StoreItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_store;
    }

    @Override
    public int getImageResource() {
        return R.drawable.ic_drawer_store;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // The store is the content's web page, shown in the in-app browser; without a link there is nothing to open.
        String webLink = getContent().getWebLink();
        if (TextUtils.isEmpty(webLink)) return null;
        return new InAppBrowserFragmentBuilder(webLink).isModal(false).build();
    }
}
