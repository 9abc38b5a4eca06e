package com.bradara.feature.eidos.video.service

import android.content.Context
import com.bradara.android.core.api.eidos.EidosRepository
import com.bradara.android.core.api.eidos.model.VideoDetailData
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.videoplayer.VideoAsset
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/** The video player's videos from the editorial service: one video's data, and a competition's videos of a subtype. */
class EidosVideoService @Inject constructor(@ApplicationContext private val context: Context) {

    /** The data of video [id] (its title, image, subtype, publication date), delivered on the main thread. */
    fun getVideo(id: String): Single<VideoAsset> =
        EidosRepository.loadVideoById(context, id).map { it.toVideoAsset() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The competition's videos of [subtype], newest first; none without a subtype. */
    suspend fun getPlaylist(competitionId: String, subtype: String?): List<VideoAsset>? {
        if (subtype == null) return null
        val language = LanguageHelper.getCurrentLanguageString().lowercase()
        return EidosRepository.loadVideosBySubTypeAndCompetition(context, subtype, competitionId, language)
            .subscribeOn(Schedulers.io()).await().map { it.toVideoAsset() }
    }

    private fun VideoDetailData.toVideoAsset(): VideoAsset = VideoAsset.Builder(id).title(title).subtitle(summary)
        .imageUrl(imageUrl).subType(subType).publicationDate(publicationDate).build()
}
