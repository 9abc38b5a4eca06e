package com.bradara.ucl.ui.interfaces;

/**
 * Signal that a view contains "Player Of The Week" content
 */
public interface PotwContent extends ContentItem {

}
