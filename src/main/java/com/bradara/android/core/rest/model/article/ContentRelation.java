/*
 * Links an article to another item by id and Type. isValid requires a non-empty id and a type, and
 * filter picks the relations of one type out of a list.
 */
package com.bradara.android.core.rest.model.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ContentRelation implements Validatable {

    public String id;

    public Type type;

    @ParcelConstructor
    public ContentRelation(@NonNull final String id, @NonNull final Type type) {
        this.id = id;
        this.type = type;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonNull(type);
    }

    @NonNull
    public static List<ContentRelation> filter(@Nullable final List<ContentRelation> relations, @Nullable final Type type) {
        final List<ContentRelation> result = new ArrayList<>();
        if (null != relations && null != type) {
            for (ContentRelation relation : relations) {
                if (null != relation && relation.getType() == type) {
                    result.add(relation);
                }
            }
        }
        return result;
    }

    public enum Type {
        MATCH, ARTICLE, TEAM, PLAYER, MULTIMEDIA
    }
}
