/*
 * Declares the read-only id, name, international name and image URL accessors of a player.
 */
package com.bradara.android.core.rest.model.player;

public interface GenericPlayer {

  String getId();

  String getName();

  String getInternationalName();

  String getImageUrl();

}
