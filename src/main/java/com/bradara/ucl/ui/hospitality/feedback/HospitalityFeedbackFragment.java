/*
 * Screen for rating a hospitality match. When its view is created it shows one of three things: a
 * note that the match was already rated, a note that the match has not happened yet, or the form.
 * The form has one rating row per category plus a comment footer. Every star change re-evaluates
 * one shared state for all rows. The submit button sends a HospitalityFeedback through
 * FirebaseHelper. The result comes back to onSuccess or onError, and both leave the screen and
 * show a message, but only success records the match as rated.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseListFragment;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.FirebaseHelper;
import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.hospitality.HospitalityUserData;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class HospitalityFeedbackFragment extends BaseListFragment implements FeedbackRatingBarAdapterDelegate.OnRatingChangedListener, FeedbackFooterAdapterDelegate.OnSubmitButtonClickedListener, FirebaseHelper.FirebaseDatabaseCallback {

    @BindView(R.id.hospitality_feedback_back) public ImageButton backButton;
    @BindView(R.id.hospitality_not_available_yet) public TextView notAvailableYetText;
    @BindView(R.id.hospitality_already_voted) public TextView alreadyVotedText;
    @Arg(bundler = ParcelerArgsBundler.class) public MatchWrapper matchWrapper;
    @Arg(bundler = ParcelerArgsBundler.class) public HospitalityUserData userData;

    public boolean matchNotAvailableYet;
    public HospitalityFeedbackFragmentCallback callback;

    public HospitalityFeedbackAdapter adapter;
    /**
     * buildItemList refills this list and hands it to the adapter; the state checks, setState and
     * the submitted feedback all read from it.
     */
    public final List<FeedbackItem> itemList = new ArrayList<>();
    /**
     * The keyboard is hidden before leaving, and the back stack is popped only when the host is
     * MainActivity.
     */
    public final View.OnClickListener onBackClickListener = view -> {
        UiHelper.hideSoftKeyboard(view);
        BaseActivity activity = ContextHelper.getBaseActivity(getContext());
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).popBackStack();
        }
    };

    @Nullable
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills matchWrapper and userData from the fragment arguments, and onViewCreated
        // reads matchWrapper, so it must run first.
        HospitalityFeedbackFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospitality_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter survives view recreation, so it is built once per fragment instance.
        if (adapter == null) {
            adapter = new HospitalityFeedbackAdapter(this, this);
        }
        matchNotAvailableYet = matchWrapper.isUpcoming();
        // An already-rated match wins over an upcoming one: if its id is in the rated set, the
        // list is hidden and alreadyVotedText is shown.
        if (UclPreferences.getRatedHospitalityMatches(getContext()).contains(matchWrapper.getId())) {
            recyclerView.setVisibility(View.GONE);
            alreadyVotedText.setVisibility(View.VISIBLE);
        } else if (matchNotAvailableYet) {
            recyclerView.setVisibility(View.GONE);
            notAvailableYetText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(adapter);
            // Only this branch attaches the adapter, and a rebuilt list starts every rating at 0
            // and the comment at null.
            adapter.setItems(buildItemList());
        }
        backButton.setOnClickListener(onBackClickListener);
    }

    @Override
    public void onError() {
        // This is skipped once the fragment is detached. The match is not added to the rated set,
        // so the form appears again on the next visit.
        if (getActivity() != null) {
            getActivity().onBackPressed();
            Snackbar.make(recyclerView, R.string.general_no_internet_connection, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRatingChanged() {
        // Example: with five of the six categories rated, readyToSubmit is false, all rows stay in
        // EDITING and submit is disabled; rating the sixth moves every row to EDITING_FINISHED.
        if (readyToSubmit()) {
            setState(FeedbackViewState.EDITING_FINISHED);
        } else {
            setState(FeedbackViewState.EDITING);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void onSubmitButtonClicked() {
        // SENDING is set before the upload, which disables the bars and the button while it is
        // pending.
        setState(FeedbackViewState.SENDING);
        // The feedback is built from the items as they stand at the moment of the tap.
        HospitalityFeedback feedback = HospitalityFeedback.create(getContext(), userData, itemList);
        FirebaseHelper.addHospitalityFeedback(getContext(), matchWrapper.getId(), feedback, this);
        UiHelper.hideSoftKeyboard(getView());
    }

    @Override
    public void onSuccess() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
            Snackbar.make(recyclerView, R.string.hospitality_feedback_thanks, Snackbar.LENGTH_LONG).show();
            // The host is asked for the app-rating prompt only when the APP category got 5 stars
            // and a callback is set.
            if (shouldShowAppRatingDialog() && callback != null) {
                callback.onShouldShowAppRatingDialog();
            }
            // Recording the id makes the next visit show alreadyVotedText instead of the form.
            UclPreferences.addRatedHospitalityMatch(getContext(), matchWrapper.getId());
        }
    }

    public void setCallback(@NonNull HospitalityFeedbackFragmentCallback callback) {
        this.callback = callback;
    }

    private List<FeedbackItem> buildItemList() {
        // Clearing first keeps exactly one row per category when the view is created again.
        itemList.clear();
        for (FeedbackItem.Category category : FeedbackItem.Category.values()) {
            itemList.add(FeedbackItem.RatingBar.create(category));
        }
        itemList.add(new FeedbackItem.Footer());
        return itemList;
    }

    private boolean hasAtLeastOneRating() {
        for (FeedbackItem item : itemList) {
            if (item instanceof FeedbackItem.RatingBar && ((FeedbackItem.RatingBar) item).getRating() > 0) {
                return true;
            }
        }
        return false;
    }

    private boolean readyToSubmit() {
        for (FeedbackItem item : itemList) {
            // Any RatingBar still at 0 blocks submission. The Footer is skipped, so the comment is
            // optional.
            if (item instanceof FeedbackItem.RatingBar && ((FeedbackItem.RatingBar) item).getRating() == 0) {
                return false;
            }
        }
        return true;
    }

    private void setState(@FeedbackViewState int state) {
        for (FeedbackItem item : itemList) {
            item.setViewState(state);
        }
        // Every position is marked changed, so each holder rebinds and applies the new state to
        // its button or bar.
        adapter.notifyItemRangeChanged(0, itemList.size());
    }

    private boolean shouldShowAppRatingDialog() {
        for (FeedbackItem item : itemList) {
            if (item instanceof FeedbackItem.RatingBar) {
                FeedbackItem.RatingBar ratingBar = (FeedbackItem.RatingBar) item;
                if (ratingBar.getCategory() == FeedbackItem.Category.APP) {
                    // Only the first APP row counts, and stored ratings never exceed 5, so this is
                    // true only for five stars.
                    return ratingBar.getRating() >= 5;
                }
            }
        }
        return false;
    }

    private void trackScreen() {
        GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.HOSPITALITY_SURVEY, UefaCoreConfiguration.get().getCurrentCompetition());
    }

    public interface HospitalityFeedbackFragmentCallback {

        void onShouldShowAppRatingDialog();

    }

}
