/*
 * Shows the emergency and taxi numbers and a feedback entry, and hides a number row when its text
 * is null or empty. Each visible row gets the shared click listener and an ActionItemType tag. The
 * listener reads the tag back to choose which callback method to call and which number to pass.
 * data must be set, through the arguments or setData, before onViewCreated runs. The callback is
 * dropped in onDestroyView, so it has to be set again for a recreated view.
 */
package com.bradara.ucl.ui.hospitality.content.actions;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment;

/**
 *  Displays the emergency and taxi phone numbers and a feedback entry; clicks on them are
 *  forwarded to the callback.
 */
@FragmentWithArgs
public class HospitalityActionsFragment extends BaseHospitalityContentFragment {

    public interface HospitalityActionsFragmentCallback {
        void onCallPhoneNumberClicked(String phoneNumber, ActionItemType source);
        void onSendFeedbackClicked();
    }

    public enum ActionItemType {
        PhoneNumber,
        Taxi,
        Feedback
    }

    /**
     * Filled from the fragment arguments by the builder's injectArguments, using
     * ParcelerArgsBundler.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    HospitalityActionsContent data;

    @BindView(R.id.container_emergency)
    ViewGroup emergencyContainer;
    @BindView(R.id.container_feedback)
    ViewGroup feedbackContainer;
    @BindView(R.id.container_taxi)
    ViewGroup taxiContainer;
    @BindView(R.id.emergency_nr_text)
    TextView emergencyNumber;
    @BindView(R.id.taxi_nr_text)
    TextView taxiNumber;

    private HospitalityActionsFragmentCallback callback;

    /**
     * A click on a row without a tag, or while no callback is set, is ignored. For example, a
     * click on the taxi row reads the tag Taxi and passes data.getTaxiNumber() along with that
     * type.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final ActionItemType type = (ActionItemType) v.getTag();
            if (callback != null && type != null) {
                switch (type) {
                    case PhoneNumber:
                        callback.onCallPhoneNumberClicked(data.getEmergencyNumber(), type);
                        break;
                    case Taxi:
                        callback.onCallPhoneNumberClicked(data.getTaxiNumber(), type);
                        break;
                    case Feedback:
                        callback.onSendFeedbackClicked();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public HospitalityActionsFragment() {
        // Required empty public constructor
    }

    public void setData(HospitalityActionsContent data) {
        this.data = data;
    }

    public void setCallback(HospitalityActionsFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hospitality_actions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the host is no longer called once the view is gone. Nothing restores it when
        // a new view is created.
        callback = null;
    }

    /**
     * Example: with an emergency number of "" and a non-empty taxi number, the emergency row is
     * set to GONE and gets no listener or tag, while the taxi row shows its number and reacts to
     * clicks. The feedback row is always wired.
     */
    private void initUI() {
        if (!TextUtils.isEmpty(data.getEmergencyNumber())) {
            emergencyContainer.setOnClickListener(itemClickListener);
            emergencyContainer.setTag(ActionItemType.PhoneNumber);
            emergencyNumber.setText(data.getEmergencyNumber());
        } else {
            emergencyContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTaxiNumber())) {
            taxiNumber.setText(data.getTaxiNumber());
            taxiContainer.setOnClickListener(itemClickListener);
            taxiContainer.setTag(ActionItemType.Taxi);
        } else {
            taxiContainer.setVisibility(View.GONE);
        }

        feedbackContainer.setOnClickListener(itemClickListener);
        feedbackContainer.setTag(ActionItemType.Feedback);
    }

}
