package com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team

import androidx.fragment.app.Fragment

/** The last step of creating a team: saving it; a sign-in on this screen creates the team. */
class SaveTeamFragment : Fragment()
