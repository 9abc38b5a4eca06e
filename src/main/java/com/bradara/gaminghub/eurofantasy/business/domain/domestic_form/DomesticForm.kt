package com.bradara.gaminghub.eurofantasy.business.domain.domestic_form

/** A player's domestic-league form entry; no screen reads its fields yet. */
class DomesticForm
