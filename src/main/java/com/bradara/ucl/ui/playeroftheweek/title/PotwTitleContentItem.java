/*
 * List item that carries a title string for the player-of-the-week feed. getViewType always
 * returns PotwItemViewType.TITLE and setViewType ignores its argument, so the type cannot change.
 */
package com.bradara.ucl.ui.playeroftheweek.title;

import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;

public class PotwTitleContentItem implements PotwContent {

    /**
     * Stored as given, without a null check, and shown by PotwTitleViewHolder.
     */
    private final String titleText;

    public PotwTitleContentItem(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleText() {
        return titleText;
    }

    @Override
    public ContentItemViewType getViewType() {
        return PotwItemViewType.TITLE;
    }

    @Override
    public void setViewType(ContentItemViewType type) {

    }
}
