/*
 * Empty BaseTeaser subclass that adds no members, so only its distinct type sets it apart.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

public class EmptyItemTeaser extends BaseTeaser {

}
