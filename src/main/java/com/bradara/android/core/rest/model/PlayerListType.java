/*
 * Two kinds of player list, parcelled by constant name.
 */
package com.bradara.android.core.rest.model;

import org.parceler.Parcel;

@Parcel
public enum PlayerListType {
    A_LIST,
    B_LIST
}
