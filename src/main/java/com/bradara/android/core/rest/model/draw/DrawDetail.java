package com.bradara.android.core.rest.model.draw;

import androidx.annotation.Nullable;

import org.parceler.Parcel;

/**
 * Representation of a single draw and its details.
 */
@Parcel
public class DrawDetail extends DrawTeaser {

    public String procedureArticleId;

    /**
     * Deprecated but still parceled, so removing the field changes the parcel layout.
     */
    @Nullable
    @Deprecated
    public String getProcedureArticleId() {

        return procedureArticleId;
    }

}
