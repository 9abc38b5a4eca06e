/*
 * Marker interface with no members, used as the type of a ContentItem's view type.
 */
package com.bradara.ucl.ui.interfaces;

public interface ContentItemViewType {
}
