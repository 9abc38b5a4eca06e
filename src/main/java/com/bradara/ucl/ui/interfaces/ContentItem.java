/*
 * Contract for content items whose view type can be read and replaced.
 */
package com.bradara.ucl.ui.interfaces;

public interface ContentItem {
    ContentItemViewType getViewType();

    void setViewType(ContentItemViewType viewType);
}
