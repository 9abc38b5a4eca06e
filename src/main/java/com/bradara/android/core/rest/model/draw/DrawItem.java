/*
 * Holds a draw entry's title and whether it has been drawn. The flag starts false until setIsDrawn
 * changes it.
 */
package com.bradara.android.core.rest.model.draw;

import org.parceler.Parcel;

/**
 * A simple draw item.
 */
@Parcel
public class DrawItem {
    public String title;
    public boolean isDrawn = false;

    /**
     * DrawItem$$Parcelable.read creates items with this no-arg constructor before setting their
     * fields, so it must stay.
     */
    public DrawItem() {
    }

    public DrawItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDrawn() {
        return isDrawn;
    }

    public void setIsDrawn(boolean isDrawn) {
        this.isDrawn = isDrawn;
    }
}
