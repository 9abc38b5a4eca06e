/*
 * Integer states the whole feedback form moves through; the source-retained IntDef lets lint
 * reject other ints at compile time.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FeedbackViewState.EDITING, FeedbackViewState.EDITING_FINISHED, FeedbackViewState.SENDING})
@Retention(RetentionPolicy.SOURCE)
public @interface FeedbackViewState {

    int EDITING = 0;

    int EDITING_FINISHED = 1;

    int SENDING = 2;

}
