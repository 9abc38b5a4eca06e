/*
 * Builds and shows a one-time tap-target prompt that points at a bottom navigation view and uses
 * the circular BottomNavigationPromptBackground. shouldDisplayWalkthrough is the gate.
 * showBottomNavigationWalkthroug shows an overlay view together with the prompt. When the prompt
 * finishes or is dismissed, the overlay is hidden and the walkthrough is recorded as seen, so
 * later shouldDisplayWalkthrough checks return false.
 */
package com.bradara.ucl.ui.walkthrough;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bradara.android.core.helper.DeviceHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.theme.Font;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.UclPreferences;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class WalkthroughManager {

    /**
     * Sizes and paddings are passed as dimen resource ids, and colours are resolved from the
     * activity's resources. The focal padding is 20% of the screen width, so a 1080 px screen
     * gives 216 px. Touches are captured both on the focal area and outside the prompt, so taps
     * are not passed to the views underneath.
     */
    public static MaterialTapTargetPrompt.Builder buildBottomNavigationPromptForModel(@NonNull Activity activity, @NonNull WalkthroughInfoModel walkthroughInfoModel) {
        RectanglePromptFocal promptFocal = new RectanglePromptFocal();
        // The rectangle focal gets no padding of its own. Spacing around the target comes only
        // from setFocalPadding.
        promptFocal.setTargetPadding(0f);
        return new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(walkthroughInfoModel.getViewResId())
                .setPromptFocal(promptFocal)
                .setPrimaryText(walkthroughInfoModel.getTitleResId())
                .setSecondaryText(walkthroughInfoModel.getDescriptionResId())
                .setPrimaryTextSize(R.dimen.walkthrough_primary_text_size)
                .setSecondaryTextSize(R.dimen.walkthrough_secondary_text_size)
                .setPrimaryTextTypeface(Font.ROBOTO_MEDIUM.typeface(activity))
                .setSecondaryTextTypeface(Font.ROBOTO_REGULAR.typeface(activity))
                .setFocalPadding(UiHelper.getScreenWidth() * 0.2f)
                .setTextPadding(R.dimen.walkthrough_padding_start_end)
                .setTextSeparation(R.dimen.walkthrough_padding_primary_secondary_texts)
                .setBackgroundColour(activity.getResources().getColor(R.color.walkthrough_background_color))
                .setFocalColour(ContextCompat.getColor(activity, R.color.walkthrough_ripple_color))
                .setPrimaryTextColour(activity.getResources().getColor(R.color.walkthrough_text_color))
                .setSecondaryTextColour(activity.getResources().getColor(R.color.walkthrough_text_color))
                .setCaptureTouchEventOnFocal(true)
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptBackground(new BottomNavigationPromptBackground());
    }

    public static boolean shouldDisplayWalkthrough(@NonNull Context context) {
        // True only when UclPreferences does not report the walkthrough as seen and
        // DeviceHelper.appUpdatedSinceInstall returns true. Both conditions must hold.
        return !UclPreferences.isBottomNavigationWalkthroughSeen(context) && DeviceHelper.appUpdatedSinceInstall(context);
    }

    public static void showBottomNavigationWalkthroug(@NonNull Activity context, @NonNull WalkthroughInfoModel walkthroughInfoModel, @NonNull View walkthroughOverlay) {
        // The builder is used directly as PromptOptions, so the listener is attached to the same
        // object that show() is later called on.
        PromptOptions promptOptions = buildBottomNavigationPromptForModel(context, walkthroughInfoModel);
        promptOptions.setPromptStateChangeListener((prompt, state) -> {
            // Both end states hide the overlay and set the seen flag, so a user who dismisses the
            // prompt is treated the same as one who completes it.
            if (state == MaterialTapTargetPrompt.STATE_FINISHED || state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                walkthroughOverlay.setVisibility(View.GONE);
                UclPreferences.setBottomNavigationWalkthroughSeen(context);
            }
        });
        // The overlay becomes visible before the prompt is shown. It stays visible until the
        // listener sees a finished or dismissed state.
        walkthroughOverlay.setVisibility(View.VISIBLE);
        promptOptions.show();
    }
}
