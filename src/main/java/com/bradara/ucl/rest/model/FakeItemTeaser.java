package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * Local only fake item.
 */
public class FakeItemTeaser extends BaseTeaser {
}
