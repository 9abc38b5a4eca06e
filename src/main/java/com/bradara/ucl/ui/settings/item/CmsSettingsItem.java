/*
 * A settings item that toggles a local flag forcing the CMS choice instead of following the remote
 * setting. The constructor and each tap build the subtitle from two facts: which CMS
 * SettingsHelper reports, and whether the override flag is set. A tap flips the stored flag in
 * UclPreferences, refreshes the subtitle and notifies the optional callback.
 */
package com.bradara.ucl.ui.settings.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.ui.helper.SettingsHelper;

/**
 * Represents a setting item to flag if remote CMS setting is forced.
 */

public class CmsSettingsItem extends BaseSettingsItem {

    public static final String OLD_CMS = "Old CMS";
    public static final String NEW_CMS = "New CMS";

    public static final String REMOTE_SETTING = "(REMOTE SETTING)";
    public static final String FORCED = " (LOCAL OVERRIDE)";

    /**
     * With the new CMS and no override this gives "New CMS (REMOTE SETTING) - Tap to adjust". With
     * the override set, the second slot holds FORCED instead.
     */
    public static final String SUBTITLE_FORMAT = "%s %s - Tap to adjust";

    public CmsSettingsItem(@NonNull Context context, @NonNull String title) {
        super(title);
        boolean forceCms = isCmsForced(context);
        updateSubtitle(context, forceCms);
    }

    private String getCmString(@Nullable Context context) {
        return SettingsHelper.useNewCms(context) ? NEW_CMS:OLD_CMS;
    }

    private boolean isCmsForced(@Nullable Context context) {
        // A null context counts as not forced, without reading preferences.
        return context != null && UclPreferences.getForceCmsSwitch(context);
    }

    private void updateSubtitle(@Nullable Context context, boolean forceCms) {
        String cmString = getCmString(context);
        
        //override = forced
        setSubtitle(forceCms ? String.format(SUBTITLE_FORMAT, cmString, FORCED):String.format(SUBTITLE_FORMAT, cmString, REMOTE_SETTING));
    }

    @Override
    public void executeAction(View view, @Nullable Callback updateCallback) {
        // The new value is the inverse of the stored flag, so successive taps alternate between
        // local override and remote setting.
        boolean forced = !isCmsForced(view.getContext());
        
        UclPreferences.setForceCmsSwitch(view.getContext(), forced);

        // The subtitle uses the value just written rather than re-reading preferences.
        updateSubtitle(view.getContext(), forced);
        
        if (updateCallback != null) updateCallback.onItemUpdated(this);

    }
}
