/*
 * Feeds FeedbackItem lists to a RecyclerView through two delegates: rating rows go to the rating
 * delegate with the rating listener, and the footer goes to the footer delegate with the submit
 * listener.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;

public class HospitalityFeedbackAdapter extends AnimatedDelegationAdapter<FeedbackItem> {

    public HospitalityFeedbackAdapter(FeedbackRatingBarAdapterDelegate.OnRatingChangedListener ratingListener,
                               FeedbackFooterAdapterDelegate.OnSubmitButtonClickedListener buttonListener) {
        super();
        delegatesManager.addDelegate(new FeedbackRatingBarAdapterDelegate(ratingListener))
                .addDelegate(new FeedbackFooterAdapterDelegate(buttonListener));
    }

}
