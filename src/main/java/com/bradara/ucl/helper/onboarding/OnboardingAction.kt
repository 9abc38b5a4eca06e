package com.bradara.ucl.helper.onboarding

/**
 * What the user did on an onboarding screen; [OnboardingFlowManager] moves the flow on from it.
 */
enum class OnboardingAction {
    GDPR_DONE,
    NOTIFICATION_PERMISSION_ACCEPTED,
    NOTIFICATION_PERMISSION_DENIED,
    NOTIFICATION_PERMISSION_SKIP,
    YOUR_TEAMS_DONE_OR_SKIP,
    PICK_FOLLOWING_TEAMS_SKIP,
    PICK_FOLLOWING_TEAMS_CONTINUE,
}
