package com.bradara.ucl.ui.goaloftheweek.feeditem;

import com.bradara.ucl.ui.interfaces.GotwContent;

/**
 * Interface for all elements that can show content of a {@link GotwContent} object
 */
public interface GotwFeedItemContent {

    /**
     * Callers pass any GotwContent, and implementations check the concrete type they can show.
     */
    public void displayContent(GotwContent content);
}
