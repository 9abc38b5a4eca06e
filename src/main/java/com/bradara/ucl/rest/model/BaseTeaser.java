package com.bradara.ucl.rest.model;

public abstract class BaseTeaser {

    /**
     * Package-private with no setter. Code outside the package goes through
     * BaseTeaser$$PackageHelper.
     */
    String id;

    public String getId() {
        return id;
    }

    /** The teaser of a feed item that only holds a place (the deserializer's placeholder types). */
    public static final class PlaceholderTeaser extends BaseTeaser {
    }
}
