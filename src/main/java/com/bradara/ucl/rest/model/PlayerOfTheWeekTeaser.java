package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * Teaser for player of the week cards.
 */
public class PlayerOfTheWeekTeaser extends BaseTeaser {
}
