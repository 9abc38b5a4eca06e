/*
 * Opens the gaming-hub web link from the gaming-hub content entry of the current settings through
 * LinkHelper. If the settings or that entry are missing, it returns quietly and the caller gets no
 * sign that nothing opened.
 */
package com.bradara.ucl.helper.gaminghub;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.LinkHelper;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.ucl.rest.settings.model.Content;
import com.bradara.ucl.rest.settings.model.Settings;
import com.bradara.ucl.ui.helper.SettingsHelper;

public class GamingHubOpener {

    public static void openGamingHub(@NonNull BaseActivity activity) {
        Settings settings = SettingsHelper.getSettings(activity);
        if (settings != null) {
            Content gamingHubContent = settings.getContentByType(CoreContent.Type.GAMING_HUB);
            if (gamingHubContent != null) {
                LinkHelper.openLink(activity, gamingHubContent.getWebLink());
            }
        }
    }
}
