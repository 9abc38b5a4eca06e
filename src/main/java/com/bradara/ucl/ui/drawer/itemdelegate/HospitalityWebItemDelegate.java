/*
 * Supplies the navigation drawer entry for hospitality web content, with a fixed icon and
 * automation view id. Its fragment is built on demand: it is an in-app browser for the web link of
 * the HOSPITALITY_WEB content found through SettingsHelper.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.ui.helper.SettingsHelper;

/**
 * Item delegate for the {@link com.bradara.android.core.rest.settings.CoreContent.Type#HOSPITALITY_WEB}
 * item.
 */
public class HospitalityWebItemDelegate extends NavigationItemDelegate {

    /**
     * The content given here goes to the superclass, but getFragment does not use it; it looks the
     * content up again on every call.
     */
    public HospitalityWebItemDelegate(@NonNull Content content) {
        super(content);
    }

	@DrawableRes
	@Override
	public int getImageResource() {
		return R.drawable.ic_hospitality;
	}

	@IdRes
	@Override
	public int getAutomationTestViewId() {
		return R.id.automation_navigation_hospitality_web;
	}

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        Content hospitalityWebContent = SettingsHelper.get().getContentByType(context, CoreContent.Type.HOSPITALITY_WEB);

        // Null is returned when no HOSPITALITY_WEB content is found or when its link is null or
        // empty, since TextUtils.isEmpty covers both cases.
        if (hospitalityWebContent != null && !TextUtils.isEmpty(hospitalityWebContent.getWebLink())) {
            return new InAppBrowserFragmentBuilder(hospitalityWebContent.getWebLink())
                    .isModal(false)
                    .showActions(false)
                    .tracking(context.getString(R.string.tracking_screen_history))
                    .build();
        }

        return null;
    }
}
