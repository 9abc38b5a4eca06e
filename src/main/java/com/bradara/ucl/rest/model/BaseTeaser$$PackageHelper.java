/*
 * Public static getter and setter for BaseTeaser's package-private id field.
 */
package com.bradara.ucl.rest.model;

public class BaseTeaser$$PackageHelper {

    public static String accessBaseTeaser$FG$id(BaseTeaser teaser) {
        return teaser.id;
    }

    public static void accessBaseTeaser$FS$id(BaseTeaser teaser, String id) {
        teaser.id = id;
    }
}
