/*
 * A settings list section header that has only a title and sets isHeader.
 */
package com.bradara.ucl.ui.settings.item;

public class HeaderSettingsItem extends BaseSettingsItem {

  public HeaderSettingsItem(String title) {
    super(title);
    isHeader = true;
  }

}
