/*
 * A photo gallery model exempt from @JsonRequired checks.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.photo.Photo;

import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.List;

@DisableJsonRequired
public class PhotoGallery implements Validatable {

    String id;
    String title;
    String credits;
    List<Photo> photos;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCredits() {
        return credits;
    }

    /**
     * Each call passes the raw list through Validator.buildValidList and returns that result, not
     * the field itself.
     */
    public List<Photo> getPhotos() {
        return Validator.buildValidList(photos);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonEmpty(getPhotos());
    }
}
