/*
 * Shows the chosen selfie image with a name field and a field-position spinner, and moves on to
 * the result screen once both are filled in. The jersey and image URI arrive as fragment
 * arguments, and the widget fields are the ones the companion view binder assigns. Name and
 * position are stored in Preferences, so they come back prefilled on the next visit.
 * tryActivateNextButton runs from the spinner listener and the text watcher. It dims and disarms
 * the next button until the form is complete, and it tracks the form-completed event once per
 * visit.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey;

@FragmentWithArgs
public class SelfieStickerDetailFragment extends BaseFragment {

    /**
     * Both arguments go through ParcelerArgsBundler, which stores them in the arguments bundle and
     * reads them back.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    BaseJersey baseJersey;
    @Arg(bundler = ParcelerArgsBundler.class)
    Uri imageUri;
    
    ScrollView scrollView;
    ImageButton backButton;
    View nextButton;
    ImageView pictureImageView;
    EditText nameEditText;
    Spinner fieldPositionSpinner;

    FieldPositionSpinnerAdapter fieldPositionSpinnerAdapter;
    /**
     * Guards the form-completed tracking event: it is set on the first completion and reset in
     * onPause, so the event fires at most once between pauses.
     */
    private boolean isFormCompletedEventTracked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selfie_sticker_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fieldPositionSpinnerAdapter = new FieldPositionSpinnerAdapter(parentActivity);
        fieldPositionSpinner.setAdapter(fieldPositionSpinnerAdapter);

        // A saved position name is mapped back to its enum constant and selected by ordinal, so
        // the spinner rows are taken to follow the enum order. When nothing is saved, the
        // adapter's hint is shown instead.
        final String savedSpinnerFieldPosition = Preferences.getSelfieFieldPosition(parentActivity);
        if(!TextUtils.isEmpty(savedSpinnerFieldPosition)) {
            fieldPositionSpinner.setSelection(FieldPositionSpinnerAdapter.SpinnerFieldPosition.toSpinnerFieldPosition(savedSpinnerFieldPosition).ordinal());
        } else {
            fieldPositionSpinnerAdapter.showHint(fieldPositionSpinner);
        }


        fieldPositionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clamps the row index to the last enum index before saving its name. With four
                // constants, minmax is 3, so a position of 4 saves the name of the constant at
                // index 3.
                final int minmax = FieldPositionSpinnerAdapter.SpinnerFieldPosition.values().length - 1;
                Preferences.saveSelfieFieldPosition(parentActivity, FieldPositionSpinnerAdapter.SpinnerFieldPosition.values()[Math.min(position, minmax)].name());
                tryActivateNextButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        pictureImageView.setImageURI(imageUri);
        
        // Set here unconditionally; tryActivateNextButton later replaces or removes this listener
        // to match the form state.
        nextButton.setOnClickListener(onNextClickListener);
        backButton.setOnClickListener(onBackClickListener);
        
        // The saved name is restored before the text watcher is added, so setting it does not run
        // tryActivateNextButton.
        String selfieName = Preferences.getSelfieName(parentActivity);
        if(!TextUtils.isEmpty(selfieName)) {
            nameEditText.setText(selfieName);
        }
        

        // Hidden first, so each fadeInView call, given 400 as its duration, starts from GONE.
        pictureImageView.setVisibility(View.GONE);
        nameEditText.setVisibility(View.GONE);
        fieldPositionSpinner.setVisibility(View.GONE);

        Animator.fadeInView(pictureImageView, 400L);
        Animator.fadeInView(nameEditText, 400L);
        Animator.fadeInView(fieldPositionSpinner, 400L);

        nameEditText.addTextChangedListener(textWatcher);
        // Posted so the scroll runs after the pending layout pass, when getBottom holds the
        // laid-out position.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getBottom());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_selfie_sticker), getString(R.string.tracking_screen_edit));
    }

    @Override
    public void onPause() {
        super.onPause();
        isFormCompletedEventTracked = false;
    }

    private final View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TealiumHelper.trackSelfieStickerEvent(parentActivity, parentActivity.getString(R.string.tracking_event_edit_exit));
            // Back pops the back stack only when a MainActivity is returned; otherwise the click
            // only tracks the exit event.
            MainActivity activity = ContextHelper.getMainActivity(getActivity());
            if (activity != null) {
                activity.popBackStack();
            }
        }
    };

    private final View.OnClickListener onNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final MainActivity activity = ContextHelper.getMainActivity(parentActivity);
            // The selected position's display string is resolved before the null checks, and the
            // name is saved even when navigation is skipped.
            final String fieldPosition = getString(FieldPositionSpinnerAdapter.SpinnerFieldPosition.values()[Math.min(fieldPositionSpinner.getSelectedItemPosition(), fieldPositionSpinner.getCount())].getDisplayNameStringRes());
            Preferences.saveSelfieName(parentActivity, nameEditText.getText().toString());
            if(activity != null && imageUri != null) {
                TealiumHelper.trackSelfieStickerEvent(parentActivity, parentActivity.getString(R.string.tracking_event_edit_next));
                SelfieStickerResultFragmentBuilder builder = new SelfieStickerResultFragmentBuilder(imageUri);
                builder.baseJersey(baseJersey);
                builder.fieldPosition(fieldPosition);
                builder.name(nameEditText.getText().toString());
                // A user not yet recorded as a participant gets the result screen with the winner
                // announcement date, plus the prize draw dialog on top. The result fragment is
                // registered as the dialog's close listener, so it learns when the dialog goes
                // away. Participants get only the result screen.
                if(!Preferences.isSelfieParticipant(parentActivity)) {
                    builder.showWinnerAnnouncementDate(true);
                    SelfieStickerResultFragment selfieStickerResultFragment = builder.build();
                    activity.addContentFragment(selfieStickerResultFragment, false);
                    SelfieStickerPriceDrawFragment selfieStickerPriceDrawFragment = new SelfieStickerPriceDrawFragment();
                    selfieStickerPriceDrawFragment.setOnPrizeDrawCloseListener(selfieStickerResultFragment);
                    selfieStickerPriceDrawFragment.show(activity.getSupportFragmentManager(), null);
                } else {
                    activity.addContentFragment(builder.build(), false);
                }
            }
        }
    };


    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs both before and during each change; only the onTextChanged call sees the new
            // text.
            tryActivateNextButton();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tryActivateNextButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void tryActivateNextButton() {
        // Returns early while the view fields are unset, for example after the binder's unbind has
        // cleared them.
        if(nameEditText == null || fieldPositionSpinner == null) {
            return;
        }

        // Complete means a non-empty name and a selected position other than the spinner's count,
        // which counts as no real choice. For example, with 5 items, position 5 keeps the button
        // at 0.3 alpha with no click listener.
        if(!TextUtils.isEmpty(nameEditText.getText()) && fieldPositionSpinner.getSelectedItemPosition() != fieldPositionSpinner.getCount()) {
            if(!isFormCompletedEventTracked) {
                isFormCompletedEventTracked = true;
                TealiumHelper.trackSelfieStickerEvent(parentActivity, parentActivity.getString(R.string.tracking_event_form_completed));
            }
            nextButton.setAlpha(1f);
            nextButton.setOnClickListener(onNextClickListener);
        } else {
            nextButton.setAlpha(0.3f);
            nextButton.setOnClickListener(null);
        }
    }
}
