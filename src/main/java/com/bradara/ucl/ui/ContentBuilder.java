package com.bradara.ucl.ui;

import android.content.Context;
import android.util.Log;

import com.bradara.ucl.ui.goaloftheweek.GotwContentBuilder;
import com.bradara.ucl.ui.interfaces.ContentItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentBuilder<T extends ContentItem> {

    private static final String TAG = GotwContentBuilder.class.getSimpleName();

    protected Context context;
    protected List<T> contentList;

    public ContentBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(TAG + " Constructor: Context was null.");
        }
        // Keeps the application context, so the builder does not hold on to the caller's Activity.
        this.context = context.getApplicationContext();
        contentList = new ArrayList<>();
    }

    public ContentBuilder(List<T> contentList, Context context) {
        if (context == null) {
            throw new IllegalArgumentException(TAG + " Constructor: Context was null.");
        }
        // Unlike the other constructor, this one keeps the context exactly as passed.
        this.context = context;

        if (contentList == null) {
            Log.e(TAG, "ContentList was null. Empty list was created.");
            this.contentList = new ArrayList<>();
        } else {
            // The given list is used directly, so added items also show up in the caller's list.
            this.contentList = contentList;
        }
    }

    /**
     * Adds a contentItem to the list.
     * The builder is returned, so calls to addItem can be chained.
     * Items that are null or have no view type are skipped and logged.
     *
     * @param item     The {@link ContentItem} to add.
     * @param location The desired location to add to item; out of range appends it.
     * @return {@link ContentBuilder}
     */
    @SuppressWarnings("unchecked")
    protected ContentBuilder addItem(T item, int location) {
        //item or ContentItemType cannot be null in any case
        if (item == null || item.getViewType() == null) {
            Log.e(TAG, "Add Content item: item was null.");
        } else {
            // location == size is accepted and appends, e.g. size 3 with location 3 adds at the
            // end; -1 or 5 also append.
            if (location >= 0 && location <= contentList.size()) {
                contentList.add(location, item);
            } else {
                contentList.add(item);
            }
        }
        return this;
    }

    public void clearContent() {
        // Clears in place, so a list shared through the second constructor is emptied for its
        // owner too.
        if (contentList != null && contentList.size() > 0) {
            contentList.clear();
        }
    }

    public List<T> getContentList() {
        return contentList;
    }
}
