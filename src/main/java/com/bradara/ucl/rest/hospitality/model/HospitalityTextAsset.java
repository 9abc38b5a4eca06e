/*
 * Models a text value that arrives as a list of items, of which only the first counts. getText
 * reads that item's text. isValid requires the list to be non-empty and its first item to pass
 * Validator.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.support.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;

public class HospitalityTextAsset extends ArrayList<HospitalityTextAsset.HospitalityTextAssetItem> implements Validatable {

    @NonNull
    public String getText() {
        // get(0) throws IndexOutOfBoundsException on an empty list. isValid tests isEmpty before
        // its own get(0) for that reason.
        return get(0).getText();
    }

    @Override
    public boolean isValid() {
        return !isEmpty() && Validator.isValid(get(0));
    }

    public static class HospitalityTextAssetItem implements Validatable {

        String text;

        @NonNull
        public String getText() {
            return text;
        }

        @Override
        public boolean isValid() {
            return Validator.nonEmpty(text);
        }

    }

}
