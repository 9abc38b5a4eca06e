/*
 * Lists the onboarding steps, including the UNKNOWN and DONE values.
 */
package com.bradara.ucl.helper.onboarding

enum class OnboardingStep {
    UNKNOWN,
    DONE,
    GDPR,
    YOUR_TEAMS,
    PICK_FOLLOWING_TEAMS,
    PICK_FAVOURITE_TEAM
}
