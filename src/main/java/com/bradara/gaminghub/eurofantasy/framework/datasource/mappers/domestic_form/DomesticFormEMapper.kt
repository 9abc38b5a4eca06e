/*
 * Turns a domestic form entity into its domain model, in one direction only.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.domestic_form

import com.bradara.gaminghub.eurofantasy.business.domain.domestic_form.DomesticForm
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.domestic_form.DomesticFormE
import javax.inject.Inject

class DomesticFormEMapper @Inject constructor() {
    /**
     * The entity's contents are not read: each call returns a new DomesticForm built with its
     * no-argument constructor.
     */
    fun toDomain(entity: DomesticFormE): DomesticForm = DomesticForm()
}
