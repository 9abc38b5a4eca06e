/*
 * One row of a settings list: either a header or an entry that points to a Fragment class or an
 * article id. All the shorter constructors delegate to the three-argument one, which decides
 * whether the row is a header.
 */
package com.bradara.ucl.ui.settings;

import androidx.fragment.app.Fragment;

public class SettingsItem {
    protected boolean isHeader;
    private final Class<? extends Fragment> target;
    private final String title;
    private final String articleId;

    public SettingsItem(String headerTitle) {
        this(headerTitle, null, null);
    }

    public SettingsItem(String title, String articleId) {
        this(title, null, articleId);
    }

    public SettingsItem(String title, Class<? extends Fragment> target) {
        this(title, target, null);
    }

    public SettingsItem(String title, Class<? extends Fragment> target, String articleId) {
        // A row with neither target nor article id counts as a header. For example, new
        // SettingsItem("About", (String) null) is also a header.
        this.isHeader = target == null && articleId == null;
        this.title = title;
        this.target = target;
        this.articleId = articleId;
    }

    public Class<? extends Fragment> getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isHeader() {
        return isHeader;
    }

}
