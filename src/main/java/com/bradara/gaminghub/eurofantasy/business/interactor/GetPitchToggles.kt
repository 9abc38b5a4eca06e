package com.bradara.gaminghub.eurofantasy.business.interactor

import javax.inject.Inject

/** The pitch's display toggles, handed to the transfer and substitution screens' view models. */
class GetPitchToggles @Inject constructor()
