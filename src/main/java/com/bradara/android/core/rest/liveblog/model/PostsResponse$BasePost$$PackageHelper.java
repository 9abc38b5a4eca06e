/*
 * Static get and set pairs for BasePost's id and publicationDate fields, each taking the post as
 * its first argument. FG methods read a field and FS methods assign it, touching the field
 * directly instead of going through BasePost's getters and setters.
 */
package com.bradara.android.core.rest.liveblog.model;

public class PostsResponse$BasePost$$PackageHelper {
  public static java.lang.String accessPostsResponse$BasePost$FG$id(com.bradara.android.core.rest.liveblog.model.PostsResponse.BasePost basePost) {
    return basePost.id;
  }

  public static void accessPostsResponse$BasePost$FS$id(com.bradara.android.core.rest.liveblog.model.PostsResponse.BasePost basePost, java.lang.String id) {
    basePost.id = id;
  }

  public static java.util.Date accessPostsResponse$BasePost$FG$publicationDate(com.bradara.android.core.rest.liveblog.model.PostsResponse.BasePost basePost) {
    return basePost.publicationDate;
  }

  public static void accessPostsResponse$BasePost$FS$publicationDate(com.bradara.android.core.rest.liveblog.model.PostsResponse.BasePost basePost, java.util.Date publicationDate) {
    basePost.publicationDate = publicationDate;
  }
}
