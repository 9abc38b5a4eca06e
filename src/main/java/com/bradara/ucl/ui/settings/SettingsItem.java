package com.bradara.ucl.ui.settings;

import android.support.v4.b.q;

public class SettingsItem {
    protected boolean isHeader;
    private final Class<? extends q> target;
    private final String title;
    private final String articleId;

    public SettingsItem(String headerTitle) {
        this(headerTitle, null, null);
    }

    public SettingsItem(String title, String articleId) {
        this(title, null, articleId);
    }

    public SettingsItem(String title, Class<? extends q> target) {
        this(title, target, null);
    }

    /**
     * An item is a header exactly when it has neither target nor articleId. Passing null for both
     * through any constructor also yields a header.
     */
    public SettingsItem(String title, Class<? extends q> target, String articleId) {
        this.isHeader = target == null && articleId == null;
        this.title = title;
        this.target = target;
        this.articleId = articleId;
    }

    public Class<? extends q> getTarget() {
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
