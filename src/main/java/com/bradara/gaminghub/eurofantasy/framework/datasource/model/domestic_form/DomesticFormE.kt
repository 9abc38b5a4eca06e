package com.bradara.gaminghub.eurofantasy.framework.datasource.model.domestic_form

/**
 * A player's domestic-league form entry; its fields come in with its mapper.
 */
class DomesticFormE
