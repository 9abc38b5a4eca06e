/*
 * Parcelable group teaser holding a display name, an id and a short name, exposed to components
 * through GroupDataModel.
 */
package com.bradara.android.core.rest.model.group;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class GroupTeaser implements Validatable, GroupDataModel {
    public String displayName;
    public String id;
    public String displayShortName;

    public GroupTeaser() {
    }

    @NonNull
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    @Override
    public String getDisplayShortName() {
        return displayShortName;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    /**
     * Only id and displayName decide validity. displayShortName is not checked, so a teaser
     * without a short name can still be valid.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonEmpty(displayName);
    }
}
