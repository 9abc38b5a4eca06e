/*
 * Sort directions, sent by name (ASC or DESC) as the order query value.
 */
package com.bradara.android.core.rest;

public enum Order {
    ASC,
    DESC
}
