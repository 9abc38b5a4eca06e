package com.bradara.android.core.rest.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * A header row of a match list: its title, an optional text on the right, where it stands in the list and how it
 * joins the rows around it.
 */
public class HeaderTeaser extends BaseTeaser {

    /** How a header joins its neighbours: alone, a group's header, or the upper/lower of two headers in a row. */
    public enum HeaderType {
        SINGLE,
        SINGLE_GROUP,
        DOUBLE_TOP,
        DOUBLE_BOTTOM
    }

    @Nullable
    public String title;
    @Nullable
    public String rightText;
    public int position;
    public HeaderType headerType = HeaderType.SINGLE;

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getRightText() {
        return rightText;
    }

    public void setRightText(@Nullable String rightText) {
        this.rightText = rightText;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public HeaderType getHeaderType() {
        return headerType;
    }

    public void setHeaderType(HeaderType headerType) {
        this.headerType = headerType;
    }
}
