/*
 * Shows a full-screen dialog asking the user to update the app; back and outside touches do not
 * close it. The text and the skip button depend on whether the stored settings mark the update as
 * required. onCreate reads the version settings, onViewCreated binds the views and picks the body
 * text and whether the cancel button shows, and onDestroyView releases the bindings. The accept
 * button may track an event and then opens the intent from IntentHelper, while the cancel button
 * tracks an event and dismisses the dialog.
 */
package com.bradara.ucl.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.IntentHelper;
import com.bradara.ucl.rest.settings.model.Settings;
import com.bradara.ucl.rest.settings.model.Version;
import com.bradara.ucl.ui.helper.SettingsHelper;

public class UpdateDialogFragment extends DialogFragment {

    @Nullable
    private Version versionSettings;

    @Nullable
    private Unbinder unbinder;

    @BindView(R.id.bodyView)
    TextView body;

    @BindView(R.id.cancelButton)
    Button cancelButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        // With cancelling disabled, only the cancel button closes the dialog, and in required mode
        // that button is hidden.
        setCancelable(false);

        // If there are no settings, versionSettings stays null and the dialog acts as a
        // recommended update: the cancel button shows and the accept click tracks nothing.
        Settings settings = SettingsHelper.getSettings(getContext());
        if (settings != null)
            versionSettings = settings.getVersion();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        // A required update can't be skipped
        if (versionSettings != null && versionSettings.isUpdateRequired()) {
            cancelButton.setVisibility(View.GONE);
            body.setText(R.string.update_dialog_body_required);
        } else {
            body.setText(R.string.update_dialog_body_recommended);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulling the unbinder after use means a later onDestroyView skips it, because a
            // second unbind would throw.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TealiumHelper.trackScreenTitle(getContext(), getString(R.string.tracking_screen_update_dialog));
    }

    @OnClick(R.id.acceptButton)
    public void onUpdateClick() {
        // The event is sent only when the update is known to be optional. With null settings
        // neither condition holds, so nothing is tracked.
        if (versionSettings != null && !versionSettings.isUpdateRequired())
            TealiumHelper.trackEventTitle(getContext(), getString(R.string.tracking_event_update_done_but_not_forced));
        goToAppStore();
    }

    @OnClick(R.id.cancelButton)
    public void onCancelClick() {
        TealiumHelper.trackEventTitle(getContext(), getString(R.string.tracking_event_update_not_now));
        dismiss();
    }

    private void goToAppStore() {
        Intent goToMarket = IntentHelper.getPlayStoreIntent(getContext());
        // A null intent does nothing, and the dialog stays open.
        if (goToMarket != null)
            startActivity(goToMarket);
    }
}
