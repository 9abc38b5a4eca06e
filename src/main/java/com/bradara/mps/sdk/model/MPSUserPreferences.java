/*
 * Holds only the newsletter list; the getter returns the stored list itself, null unless filled.
 */
package com.bradara.mps.sdk.model;

import java.util.List;

/**
 * A user's preferences: the newsletters.
 */
public class MPSUserPreferences {

    private List<MPSNewsletter> newsletterList;

    public List<MPSNewsletter> getNewsletterList() {
        return newsletterList;
    }
}
