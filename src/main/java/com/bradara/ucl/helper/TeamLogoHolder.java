/*
 * Gives the small, medium and large logo URLs TeamLogoLoader reads.
 */
package com.bradara.ucl.helper;

public interface TeamLogoHolder {
    String getLogoUrl();
    String getMediumLogoUrl();
    String getBigLogoUrl();
}
