/*
 * Holds the list of live blog info entries. Valid only when Validator.nonEmpty accepts the list
 * that Validator.buildValidList builds from the raw items. Android parceling creates instances
 * through the annotated constructor.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class LiveBlogsInfoResponse implements Validatable {

    @NonNull
    public final List<LiveBlogInfo> items;

    @ParcelConstructor
    public LiveBlogsInfoResponse(@NonNull List<LiveBlogInfo> items) {
        this.items = items;
    }

    @NonNull
    public List<LiveBlogInfo> getItems() {
        return Validator.buildValidList(items);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getItems());
    }

}
