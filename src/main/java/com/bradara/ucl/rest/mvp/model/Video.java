/*
 * Holds a nominee's video id and poster image; both must be non-empty for the video to be valid,
 * and WeekNominee.getVideo returns null otherwise.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

public class Video implements Validatable {
    private String id;
    private String posterImage;

    public String getId() {
        return id;
    }

    public String getPosterImage() {
        return posterImage;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonEmpty(posterImage);
    }
}
