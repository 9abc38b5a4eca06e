/*
 * Marker type for every entry in the more-menu list.
 */
package com.bradara.ucl.ui.drawer;

public interface NavigationBaseItem {

}
