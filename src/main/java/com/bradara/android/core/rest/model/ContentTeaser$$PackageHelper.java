/*
 * Static accessors that read and write each field of a ContentTeaser directly, one getter and one
 * setter per field, so that Parcel read and write code can reach the fields through plain method
 * calls. Each method works on the teaser passed in and does no checking, conversion or copying of
 * its own, so its behaviour is exactly that of a field access.
 */
package com.bradara.android.core.rest.model;

import com.bradara.android.core.rest.model.article.ContentRelation;

import java.util.Date;
import java.util.List;

/** Field accessors for ContentTeaser used by generated parcel code. */
public class ContentTeaser$$PackageHelper {

  public static int accessContentTeaser$FG$duration(ContentTeaser teaser) {
    return teaser.duration;
  }

  public static String accessContentTeaser$FG$imageUrl(ContentTeaser teaser) {
    return teaser.imageUrl;
  }

  /**
   * Returns the same Date reference the teaser holds, so a caller that changes the returned Date
   * also changes the teaser.
   */
  public static Date accessContentTeaser$FG$publicationDate(ContentTeaser teaser) {
    return teaser.publicationDate;
  }

  public static List<ContentRelation> accessContentTeaser$FG$relations(ContentTeaser teaser) {
    return teaser.relations;
  }

  public static String accessContentTeaser$FG$subType(ContentTeaser teaser) {
    return teaser.subType;
  }

  public static String accessContentTeaser$FG$title(ContentTeaser teaser) {
    return teaser.title;
  }

  public static String accessContentTeaser$FG$webReference(ContentTeaser teaser) {
    return teaser.webReference;
  }

  /**
   * Setters store the given value as is, with no validation; passing null to a reference field
   * clears it.
   */
  public static void accessContentTeaser$FS$duration(ContentTeaser teaser, int duration) {
    teaser.duration = duration;
  }

  public static void accessContentTeaser$FS$imageUrl(ContentTeaser teaser, String imageUrl) {
    teaser.imageUrl = imageUrl;
  }

  public static void accessContentTeaser$FS$publicationDate(ContentTeaser teaser, Date publicationDate) {
    teaser.publicationDate = publicationDate;
  }

  /**
   * The list's elements are not checked here, so callers must pass a list whose items are
   * ContentRelation instances, or later typed reads of the field will fail on cast.
   */
  public static void accessContentTeaser$FS$relations(ContentTeaser teaser, List relations) {
    teaser.relations = relations;
  }

  public static void accessContentTeaser$FS$subType(ContentTeaser teaser, String subType) {
    teaser.subType = subType;
  }

  public static void accessContentTeaser$FS$title(ContentTeaser teaser, String title) {
    teaser.title = title;
  }

  public static void accessContentTeaser$FS$webReference(ContentTeaser teaser, String webReference) {
    teaser.webReference = webReference;
  }
}
