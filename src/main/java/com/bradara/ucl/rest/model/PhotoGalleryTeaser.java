/*
 * A content teaser that can hold its loaded PhotoGallery in a transient field, which Java
 * serialization and a default Gson setup skip.
 */
package com.bradara.ucl.rest.model;

public class PhotoGalleryTeaser extends ContentTeaser {

    private transient PhotoGallery photoGallery;

    public PhotoGallery getPhotoGallery() {
        return photoGallery;
    }

    public void setPhotoGallery(PhotoGallery photoGallery) {
        this.photoGallery = photoGallery;
    }
}
