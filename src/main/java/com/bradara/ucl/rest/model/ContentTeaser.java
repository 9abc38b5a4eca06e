/*
 * A teaser for a content item: a required title, plus image, publication date, web link and a
 * duration in seconds. It can be built from an editorial post and formats its duration as minutes
 * and seconds.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ContentTeaser extends BaseTeaser {

    @JsonRequired
    String title;

    String imageUrl;

    Date publicationDate;

    String webReference;

    int duration;

    /**
     * Copies the teaser fields from an editorial post, which must be non-null. The id is the
     * post's content id converted with String.valueOf.
     */
    public static ContentTeaser fromEditorialPost(EditorialPost post) {
        ContentTeaser contentTeaser = new ContentTeaser();
        contentTeaser.id = String.valueOf(post.getContentId());
        contentTeaser.title = post.getTitle();
        contentTeaser.imageUrl = post.getImageUrl();
        contentTeaser.webReference = post.getWebReference();
        contentTeaser.duration = post.getDuration();
        contentTeaser.publicationDate = post.getSourcePublicationDate();

        return contentTeaser;
    }


    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getPublicationDate() {
        return publicationDate;
    }

    public String getWebReference() {
        return webReference;
    }

    /**
     * Returns an empty string when duration is zero or negative. Otherwise it gives minutes and
     * seconds: 125 becomes 125000 ms and prints "02:05". 3700 prints "01:40" because the pattern
     * has no hour field.
     */
    public String getDurationInMinutes() {
        if (duration <= 0) {
            return "";
        }
        // Format in UTC so the local zone offset doesn't shift the minutes
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The 1000L literal makes the multiplication use long, so a large second count cannot
        // overflow int.
        return format.format(new Date(duration * 1000L));
    }
}
