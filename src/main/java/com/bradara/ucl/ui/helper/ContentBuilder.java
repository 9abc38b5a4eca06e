package com.bradara.ucl.ui.helper;

import android.content.Context;
import android.util.Log;

import com.bradara.ucl.ui.goaloftheweek.GotwContentBuilder;
import com.bradara.ucl.ui.interfaces.ContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Content builder is a base class helper which is responsible to asseble data into a content object
 * which can then be used to as item source in a recyclerview.
 */
public abstract class ContentBuilder<T extends ContentItem> {

    /**
     * The log tag is GotwContentBuilder's simple name for every subclass.
     */
    private static final String TAG = GotwContentBuilder.class.getSimpleName();

    protected List<T> contentList;

    /**
     * Default constructor will create empty content builder.
     *
     * @param context any context, must not be null. It is not stored in this object.
     */
    public ContentBuilder(Context context) {
        // context is only checked for null and never kept. A null context throws instead of
        // building an empty list.
        if (context != null) {
            contentList = new ArrayList<>();
        } else {
            throw new IllegalArgumentException(TAG + " Constructor: Context was null.");
        }
    }

    /**
     * Constructor to create content builder with initial items.
     *
     * @param items   initial content.
     * @param context any context, must not be null. It is not stored in this object.
     */
    public ContentBuilder(List<T> items, Context context) {
        if (context != null) {
            if (items == null) {
                Log.e(TAG, "ContentList was null. Empty list was created.");
                contentList = new ArrayList<>();
            } else {
                // The given list is used as is, so changes made through the builder show up in the
                // caller's list and the other way round.
                contentList = items;
            }
        } else {
            throw new IllegalArgumentException(TAG + " Constructor: Context was null.");
        }

    }

    /**
     * Creates and adds a new item to the list of elements.
     *
     * @param item  The item to add to the recyclerview items list.
     * @param index position to insert at; out-of-range values append to the end.
     * @return the ContentBuilder object to allow chaining.
     */
    protected ContentBuilder addItem(T item, int index) {
        // Items whose view type is null are skipped the same way as null items. Nothing is added,
        // and the builder is still returned for chaining.
        if (item != null && item.getViewType() != null) {
            // An index equal to size appends. For example, with size 3, index 3 appends, and so do
            // 5 and -1.
            if (index >= 0 && index <= contentList.size()) {
                contentList.add(index, item);
            } else {
                contentList.add(item);
            }
        } else {
            Log.e(TAG, "Add Content item: item was null.");
        }
        return this;
    }

    /**
     * Clear the content items of the builder.
     */
    public void clearContent() {
        // contentList is never null after construction, so this check only skips clearing an
        // already empty list.
        if (contentList != null && contentList.size() > 0) {
            contentList.clear();
        }
    }

    /**
     * Getter for the item list.
     *
     * @return list of items.
     */
    public List<T> getContentList() {
        // This returns the live list, not a copy, so callers can change the builder's content
        // through it.
        return contentList;
    }

}
