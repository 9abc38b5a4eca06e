/*
 * Supplies a team logo URL in default, medium and big sizes.
 */
package com.bradara.android.core.helper;

public interface TeamLogoHolder {

    String getLogoUrl();

    String getMediumLogoUrl();

    String getBigLogoUrl();

}
