/*
 * Calls the sponsor repository on each invocation and turns its result into either Success with
 * the sponsor or Failure, dropping the error's Throwable.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.sponsors

import com.bradara.gaminghub.eurofantasy.business.data.repository.SponsorRepository
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew

import javax.inject.Inject

class FetchSponsorsDataUseCase @Inject constructor(private val sponsorRepository: SponsorRepository) {

    /**
     * The when covers both ResourceNew subclasses, so it is exhaustive. Success keeps a nullable
     * sponsor because data is declared nullable in the base class.
     */
    suspend operator fun invoke() =
        when (val sponsor = sponsorRepository.getSponsor()) {
            is ResourceNew.Error -> UseCaseResult.Failure
            is ResourceNew.Success -> UseCaseResult.Success(sponsor.data)
        }

    sealed class UseCaseResult {
        data class Success(
            val sponsor: Sponsor?
        ):
            UseCaseResult()

        data object Failure : UseCaseResult()
    }
}
