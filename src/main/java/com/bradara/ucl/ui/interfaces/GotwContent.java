package com.bradara.ucl.ui.interfaces;

/**
 * Signal that a view contains "Game Of The Week" content
 */
public interface GotwContent extends ContentItem {
    
}
