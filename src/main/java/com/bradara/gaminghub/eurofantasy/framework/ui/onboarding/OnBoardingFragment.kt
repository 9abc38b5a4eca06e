package com.bradara.gaminghub.eurofantasy.framework.ui.onboarding

import androidx.fragment.app.Fragment

/** The game's onboarding: the screen splash opens for a user without a team. */
class OnBoardingFragment : Fragment()
