/*
 * Single-method contract for a view that renders a PotwContent object.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import com.bradara.ucl.ui.interfaces.PotwContent;

public interface PotwFeedItemContent {

    void displayContent(PotwContent potwContent);
}
