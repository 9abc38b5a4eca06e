package com.bradara.android.core.rest.service

import android.content.Context
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.Round
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.RoundRepository
import io.reactivex.Single

/**
 * Loads a competition's rounds of the current season.
 */
object CompetitionService {

    /** The competition's active round (the first one in the server's order), or an empty list when none is active. */
    @JvmStatic
    fun getActiveRounds(context: Context, competitionId: String): Single<List<Round>> =
        Single.create { emitter ->
            RoundRepository.loadRounds(RequestHelper.CacheControl.DEFAULT, context, competitionId, object : RepositoryCallback<List<Round>> {
                override fun success(data: List<Round>) {
                    emitter.onSuccess(listOfNotNull(Round.getCurrentActiveRound(data)))
                }

                override fun failure(error: RepositoryError) {
                    emitter.tryOnError(error.error ?: IllegalStateException("Loading the rounds of $competitionId failed"))
                }
            })
        }
}
