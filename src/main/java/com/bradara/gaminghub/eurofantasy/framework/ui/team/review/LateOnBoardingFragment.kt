package com.bradara.gaminghub.eurofantasy.framework.ui.team.review

import androidx.fragment.app.Fragment

/** The review of the players who joined the game late, shown while creating a team. */
class LateOnBoardingFragment : Fragment()
