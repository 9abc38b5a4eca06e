/*
 * A user's avatar, given by its numeric id and its url.
 */
package com.bradara.gaminghubrncorelibrary.model;

public class Avatar {
    public int id;

    public String url;
}
