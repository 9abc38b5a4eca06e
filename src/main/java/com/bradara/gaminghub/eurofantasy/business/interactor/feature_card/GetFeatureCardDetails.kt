/*
 * Builds the feature card for the current user as a flow of success or failure results. invoke
 * combines the stored user (distinct by key) with the user's team info and, on each change,
 * fetches card details, loads players (reusing a cached list when allowed) and fetches live points
 * when the scenario codes show a live state. It also adds image URLs to each player detail.
 * getFeatureCard then maps the details to FCPlayer values and builds one FeatureCard variant for
 * the card type chosen by getCardToShow. cachePlayers and cacheMatchDay persist across emissions
 * and calls on the same instance.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.feature_card

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.repository.CardRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.FixtureDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.CardScenarioCode
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.CardType
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.UserScenarioCode
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail.CardDetail
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.getCardToShow
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.ScenarioCodeEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.LiveScoringStateEnum
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.common.UseCaseResult
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FCStore
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.getSuggestedPlayer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Players missing from the live totals, or with no live data at all, get 0 live points.
 */
fun FCPlayer.injectLivePlayerScore(livePlayerPoints: LivePlayerPoints?): FCPlayer {
    // For example, if totalPoints maps this id to 5 and isCaptain is 1, livePlayerPoint becomes
    // 10.
    val pointForMin = livePlayerPoints?.totalPoints?.get(id) ?: 0
    // Captains score double
    return this.copy(
        livePlayerPoint = if (isCaptain == 1) (pointForMin * 2) else pointForMin
    )
}

/**
 * Compares the numeric skill with the goalkeeper skill id.
 */
fun FCPlayer.isGK() = this.skill == Skill.GOALKEEPER.id

fun testTopPerformerSorting() {
    val player = FCPlayer(
        "",
        "",
        0,
        null,
        0,
        0,
        0,
        0,
        "",
        "",
        PlayerStatusEnum.ALREADY_PLAYER,
        0,
        0.0,
        0,
        -1,
        0.0
    )
    // Every copy keeps the base points, so the order below is set only by bestValue.
    val list = listOf<FCPlayer>(
        player.copy(displayName = "Player 1", skill = 11, bestValue = 1.4),
        player.copy(displayName = "Player 3", skill = 11, bestValue = 1.5),
        player.copy(displayName = "Player 2", skill = 11, bestValue = 1.2)
    )
    // Trace: with equal points the order is Player 3 (1.5), Player 1 (1.4), Player 2 (1.2), and
    // this string is printed.
    val result = list.sortedWith(compareByDescending<FCPlayer> { it.points }.thenByDescending { it.bestValue })
        .take(3)
    val resulString = result.joinToString { it.displayName.orEmpty() }
    print(resulString)
}


class GetFeatureCardDetails @Inject constructor(
    val cardRepository: CardRepository,
    val preferenceManager: PreferenceManager,
    private val fixtureDataSource: FixtureDataSource,
    private val store: FCStore
) {

    /**
     * Returns one FCPlayer per player detail, in the same order. Name, team-played flag, bestValue
     * and readyCount come from the Player with the same id, and fall back to "", 0, 0.0 and 0 when
     * none matches.
     */
    private fun mapToFCPlayers(
        players: List<Player>,
        playerDetails: List<PlayerDetail>
    ): List<FCPlayer> {
        // Keeps only the players whose id appears among the detail ids, compared as strings.
        val filteredPlayer =
            players.filter { playerDetails.map { it.playerid.toString() }.contains(it.id) }

        // Captain points are doubled here: overallpoints 6 with iscaptain 1 gives 12, and missing
        // points count as 0.
        return playerDetails.map { playerDetail ->
            FCPlayer(
                id = playerDetail.playerid.toString(),
                teamId = playerDetail.tid.toString(),
                skill = playerDetail.skill ?: 0,
                displayName = filteredPlayer.firstOrNull { it.id == playerDetail.playerid.toString() }?.pDName
                    ?: "",
                isTeamPlayed = filteredPlayer.firstOrNull { it.id == playerDetail.playerid.toString() }?.teamPlayed
                    ?: 0,
                points = if (playerDetail.iscaptain == 1) (playerDetail.overallpoints ?: 0) * 2 else (playerDetail.overallpoints
                    ?: 0),
                benchPosition = playerDetail.benchposition ?: 0,
                isCaptain = playerDetail.iscaptain ?: 0,
                playerImageUrl = playerDetail.playerImageUrl ?: "",
                jerseyUrl = playerDetail.jerseyUrl ?: "",
                playerStatus = playerDetail.playerStatus,
                bestValue = filteredPlayer.firstOrNull { it.id == playerDetail.playerid.toString() }?.avgPlayerValue
                    ?: 0.0,
                readyCount = filteredPlayer.firstOrNull { it.id == playerDetail.playerid.toString() }?.rC ?: 0,
                isRedCard = if (playerDetail.playerStatus == PlayerStatusEnum.SENT_OFF) 1 else 0,
                autoSubsFlag = playerDetail.autoSubsFlag ?: -1,
                price = playerDetail.playervalue ?: 0.0
            )
        }
    }


    private suspend fun fetchCardDetails(
        config: FeatureCardConfig,
        user: User?
    ) = withContext(Dispatchers.IO) {
        // Falls back to "3" when the config has no competition client id, and to "0" when there is
        // no user.
        cardRepository.getCardDetails(
            "1",
            config.competitionClientId?.toString() ?: "3",
            user?.gigyaId ?: "0"
        )
    }

    private suspend fun fetchPlayers(
        config: FeatureCardConfig,
        response: CardDetail,
        user: User?
    ): List<Player> = withContext(Dispatchers.IO) {
        // Details without a player id are skipped.
        val allPlayersIds = response.playerDetails.orEmpty().mapNotNull { it.playerid?.toString() }
        // With no ids there is nothing to request, so no network call is made.
        if (allPlayersIds.isNullOrEmpty()) return@withContext emptyList()

        if (!config.fallbackToPlayerUrl) {
            // A logged-out user, or a missing user, is sent as "0".
            val id = if (FantasyGamingHubAuthManager.isLoggedIn && user != null) {
                user.socialId
            } else {
                "0"
            }
            // An unsuccessful result has null data and becomes an empty list. The match day falls
            // back to 1.
            cardRepository.getPlayersByIds(
                response.matchDay ?: 1,
                id, allPlayersIds = allPlayersIds
            ).data ?: emptyList()
        } else {
            // Fetches the full player list for the match day rather than a list built from ids.
            cardRepository.getPlayers(response.matchDay ?: 1).data ?: emptyList()
        }
    }

    /**
     * Players from the last fetch; they are kept between emissions so that a repeat for the same
     * match day can skip the network.
     */
    var cachePlayers: List<Player> = emptyList()

    /**
     * Match day of cachePlayers; a different match day in a new response forces a refetch.
     */
    private var cacheMatchDay: Int? = null

    suspend operator fun invoke(
        config: FeatureCardConfig,
        forceFetch: Boolean
    ) = channelFlow {
        // A new user is recognised only by a change of key. Each pair that differs from the
        // previous one triggers a new card-details fetch.
        preferenceManager.user.distinctUntilChangedBy { it?.key }.combine(preferenceManager.userTeamInfo) { user, userTeamInfo -> user to userTeamInfo }
            .distinctUntilChanged()
            .collect { (user, userTeamInfo) ->

                val response = fetchCardDetails(config, user)
                when (response) {
                    is ResourceNew.Success -> {
                        // Cached players are reused only for the full player list endpoint of the same match day, unless a fetch is forced
                        if (cachePlayers.isEmpty() || forceFetch || !config.fallbackToPlayerUrl || cacheMatchDay != response.data?.matchDay) {
                            Logger.i("Fetching players from server")
                            // The match day is stored before the fetch, so it describes the list
                            // assigned next even when that list comes back empty.
                            cacheMatchDay = response.data?.matchDay
                            // Null response data leaves the cache as an empty list, so the next
                            // emission fetches again.
                            cachePlayers = response.data?.let { fetchPlayers(config, it, user) } ?: emptyList()
                        }
                        val players = cachePlayers
                        // Success with null data is reported as a failure using whatever error the
                        // response holds.
                        if (response.data == null) {
                            send(UseCaseResult.Failure(response.error?.message))
                        } else {
                            val utCode = response.data?.utCode ?: ""
                            val trCode = response.data?.trCode ?: ""

                            // Live points are fetched only when isLive accepts both scenario
                            // codes; otherwise they stay null.
                            val livePlayerPoints: LivePlayerPoints?
                            if (isLive(utCode, trCode)) {
                                livePlayerPoints =
                                    fetchLivePlayerPoints()
                            } else {
                                livePlayerPoints = null
                            }

                            // Replaces each player detail with a copy that has jersey and portrait
                            // URLs from getPlayers.
                            val cardDetail = response.data!!.copy(playerDetails = getPlayers(
                                    config,
                                    response.data!!
                                ))
                            // Takes the current user and team info from the preferences rather
                            // than the collected pair.
                            val u = preferenceManager.user.first()
                            val t = preferenceManager.userTeamInfo.first()
                            send(
                                UseCaseResult.Success(
                                    getFeatureCard(
                                        config,
                                        cardDetail,
                                        livePlayerPoints,
                                        u,
                                        t,
                                        players
                                    )
                                )
                            )
                        }
                    }

                    is ResourceNew.Error -> {
                        // Any result other than Success or Error sends nothing.
                        send(UseCaseResult.Failure(response.error?.message))
                    }

                    else -> {

                    }
                }
            }
    }

    /**
     * Failed live-point requests give null, which the card code treats as having no live totals.
     */
    private suspend fun fetchLivePlayerPoints(): LivePlayerPoints? = withContext(Dispatchers.IO) {
        cardRepository.getLivePlayerPoints().data
    }

    private suspend fun getFeatureCard(
        config: FeatureCardConfig,
        cardDetail: CardDetail, livePlayerPoints: LivePlayerPoints?,
        user: User?,
        userTeamInfo: UserTeamInfo?,
        players: List<Player>
    ): FeatureCard {

        // Maps the raw players and details into FCPlayer values; this name shadows the parameter
        // for the rest of the method.
        val players = mapToFCPlayers(players, cardDetail.playerDetails ?: emptyList())

        // The user has a squad when the stored team holds at least one entry.
        val squadAvailable = (userTeamInfo?.team?.size ?: 0) > 0

        val cardToShow = getCardToShow(
            cardDetail.utCodeNew.toString(),
            cardDetail.trCode.toString()
        )
        Logger.i("CARD:$cardToShow")

        // Each card type yields exactly one FeatureCard, so adding a CardType value requires a new
        // branch here.
        return when (cardToShow) {
            CardType.CREATE_TEAM -> {
                // For example, match day 1, game day 1 and an unlocked match day (mdIsLckd 0) mean
                // the first game day has not started, so the last argument is false.
                val isBeforeGD1 =
                    cardDetail.matchDay == 1 && cardDetail.gameDay == 1 && cardDetail.mdIsLckd == 0
                val isReturningUser = cardDetail.isReturningUser == 1
                // A missing image-name entry inserts an empty string into the background template.
                val uefaCardBackground =
                    getUefaCardBackground(config, config.cardImageName?.get("CREATE_TEAM") ?: "")
                FeatureCard.CreateTeam(
                    uefaCardBackground,
                    squadAvailable,
                    isReturningUser,
                    cardDetail.deadLineDateLocalWithOffset ?: "",
                    !isBeforeGD1
                )
            }

            // Built from all mapped players, bench included.
            CardType.MANAGE_TEAM -> {
                createManageTeamCard(cardDetail, players = players)
            }

            CardType.SUBSTITUTION -> {
                // The match day falls back to 1 when absent.
                val gameDay = cardDetail.matchDay ?: 1
                FeatureCard.Substitution(
                    matchDay = gameDay,
                    deadlineTime = cardDetail.deadLineDateLocalWithOffset ?: "",
                    suggestedPlayer = players.getSuggestedPlayer()
                )
            }

            CardType.TOP_PERFORMER -> {
                // Orders by points (already doubled for the captain), then bestValue, then name,
                // and keeps at most three.
                val topPerformer =
                    players.sortedWith(compareByDescending<FCPlayer> { it.points }.thenByDescending { it.bestValue }
                        .thenBy { it.displayName }).take(3)
                FeatureCard.TopPerformer(
                    topPerformer = topPerformer,
                    ftMdId = cardDetail.ptGameday ?: 1
                )
            }

            CardType.END_OF_SEASON -> {
                // Only mdIsLckd equal to 1 counts as locked; null or 0 is unlocked.
                val matchLocked: Boolean = cardDetail.mdIsLckd == 1
                FeatureCard.EndOfSeasonCard(
                    matchLocked, getUefaCardBackground(
                        config,
                        config.cardImageName?.get("END_OF_TOURNAMENT") ?: ""
                    ), user
                )
            }

            CardType.LIVE_POINTS -> {
                // Reads the first fixture emission and looks for the fixture of the card's match
                // day; without a match day this is null.
                val fixture =
                    cardDetail.matchDay?.let { md -> fixtureDataSource.getFixtures().first().firstOrNull { it.mdId == md } }
                // True when every match of the game day has reached the post-match scoring state
                val allFixturesFinished =
                    fixture?.match?.let { allMatch ->
                        val mByGD = allMatch.filter { it.gdId == cardDetail.gameDay }
                        // A game day with no matches passes all(), so the result is true. A
                        // missing fixture or match list gives false.
                        mByGD.all { livePlayerPoints?.scores?.get(it.mId.toString())?.status == LiveScoringStateEnum.POST.id }
                    } ?: false
                // Only starters (bench position 0) with an entry in the live totals are shown,
                // each scored by injectLivePlayerScore.
                val liveplayer = players.filter { player ->
                    livePlayerPoints?.totalPoints?.get(player.id) != null && player.benchPosition == 0
                }.map { player -> player.injectLivePlayerScore(livePlayerPoints) }
                // True while the backend reports points being calculated, or once every match of
                // the game day is finished.
                val hasRemaining =
                    cardDetail.trCode == ScenarioCodeEnum.POINTS_BEING_CALCULATED.value || allFixturesFinished
                // Players are listed highest live score first.
                FeatureCard.LivePoints(
                    noLivePlayerImageUrl = getUefaCardBackground(
                        config,
                        config.cardImageName?.get("NO_LIVE_PLAYER") ?: ""
                    ),
                    matchDay = cardDetail.matchDay ?: 1,
                    players = liveplayer.sortedByDescending { it.livePlayerPoint },
                    isPointCalcInProgress = hasRemaining
                )
            }

            CardType.LIVE_CREATE_TEAM -> {
                // Logged in requires both a stored user and the auth manager's flag.
                val isLoggedIn = user != null && FantasyGamingHubAuthManager.isLoggedIn
                val mdIsLckd: Boolean =
                    cardDetail.mdIsLckd == 1
                val isReturningUser = cardDetail.isReturningUser == 1
                val uefaCardBackground =
                    getUefaCardBackground(
                        config,
                        config.cardImageName?.get("LIVE_CREATE_TEAM") ?: ""
                    )
                // The fourth argument is true only for a logged-in user whose match day is locked.
                FeatureCard.LiveCreateTeam(
                    uefaCardBackground,
                    squadAvailable,
                    isReturningUser,
                    isLoggedIn && mdIsLckd,
                    cardDetail.deadLineDateLocalWithOffset ?: ""
                )
            }

            CardType.MATCH_DAY_SCORE -> {
                // Only starters are ranked, with the same ordering as the top-performer card.
                val topPerformer =
                    players.filter { player -> player.benchPosition == 0 }
                        .sortedWith(compareByDescending<FCPlayer> { it.points }.thenByDescending { it.bestValue }
                            .thenBy { it.displayName }).take(3)
                // With fewer than three starters, the manage-team card is shown instead.
                if (topPerformer.size < 3) {
                    createManageTeamCard(cardDetail, players)

                }else if (topPerformer.any { it.points == 0 }) {
                    // Also falls back when any of the top three has 0 points; for example,
                    // starters with 10, 8 and 0 give the manage-team card.
                    createManageTeamCard(cardDetail, players)
                } else {
                    // The fixture game-day id falls back to the match day, then to 1; gdPoints is
                    // truncated to an Int.
                    FeatureCard.MatchDayScore(
                        cardDetail.matchDay ?: 1,
                        cardDetail.gdPoints?.toInt() ?: 0,
                        cardDetail.isFixturePtCardGDID ?: cardDetail.matchDay ?: 1,
                        cardDetail.ptGameday,
                        topPerformer
                    )
                }
            }

            CardType.FIXTURE_ANNOUNCED -> {
                val uefaCardBackground =
                    getUefaCardBackground(
                        config,
                        config.cardImageName?.get("FIXTURE_ANNOUNCED") ?: ""
                    )
                // The match day falls back to 1.
                FeatureCard.FixtureAnnounced(
                    matchDay = cardDetail.matchDay ?: 1,
                    uefaCardBackground
                )
            }

            // Uses the FINAL_SQUAD background image.
            CardType.FINAL_CARD -> {
                FeatureCard.FinalCard(
                    matchDay = cardDetail.matchDay ?: 1,
                    getUefaCardBackground(
                        config,
                        config.cardImageName?.get("FINAL_SQUAD") ?: ""
                    )
                )
            }
        }
    }

    /**
     * Collects players whose status makes them unavailable, and picks the captain from the full
     * list.
     */
    private fun createManageTeamCard(
        cardDetail: CardDetail,
        players: List<FCPlayer>
    ): FeatureCard.ManageTeam {
        // Order in which status groups are listed in attentionNeededPlayers.
        val prIds = listOf(
            PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD,
            PlayerStatusEnum.ELIMINATED,
            PlayerStatusEnum.SUSPENDED,
            PlayerStatusEnum.INJURED,
            PlayerStatusEnum.DOUBT_FULL
        )
        // Includes SENT_OFF players, which appear in the players list of the card.
        val unavailablePlayer =
            players.filter { it.playerStatus == PlayerStatusEnum.INJURED || it.playerStatus == PlayerStatusEnum.SUSPENDED || it.playerStatus == PlayerStatusEnum.ELIMINATED || it.playerStatus == PlayerStatusEnum.DOUBT_FULL || it.playerStatus == PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD || it.playerStatus == PlayerStatusEnum.SENT_OFF }
        // Groups keep the input order of players within each status.
        val groupPl =
            unavailablePlayer.groupBy { it.playerStatus }
        val sortedPlayers = mutableListOf<FCPlayer>()
        // Only statuses in prIds are added, so sent-off players are absent from
        // attentionNeededPlayers; for example, one injured and one sent-off player leave just the
        // injured one there.
        prIds.forEach {
            sortedPlayers.addAll(groupPl[it].orEmpty())
        }


        // The match day falls back to 0 here.
        return FeatureCard.ManageTeam(
            cardDetail.matchDay ?: 0,
            attentionNeededPlayers = sortedPlayers,
            players = unavailablePlayer,
            deadlineTime = cardDetail.deadLineDateLocalWithOffset ?: "",
            captain = players.firstOrNull { it.isCaptain == 1 },
        )
    }


    /**
     * Returns copies of the card's player details with jersey and portrait URLs filled in, or an
     * empty list when there are no details.
     */
    fun getPlayers(
        config: FeatureCardConfig,
        cardDetail: CardDetail
    ): List<PlayerDetail> {
        // Goalkeepers use the goalkeeper jersey template; all other players use the player-card
        // template.
        return cardDetail.playerDetails?.map { details ->
            val jerseyImageUrl = if (details.skill == Skill.GOALKEEPER.id) {
                // Fills the language and team-id placeholders; a null template gives a null jersey
                // URL.
                config.gkJerseyImgUrl?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)?.replace("{{TID}}", "${details.tid}")
            } else {
                config.playerCardJerseyImgUrl?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)?.replace("{{TID}}", "${details.tid}")
            }
            // The portrait URL is the popup-image endpoint, the player id, ".jpg?v=" and the
            // players image version; for example, id 123 gives endpoint + "123.jpg?v=" + version.
            details.copy(
                jerseyUrl = jerseyImageUrl,
                playerImageUrl = config.ENDPOINTPLAYERPOPUPIMAGE + details.playerid + ".jpg?v=" + config.imgVersions?.players
            )

        } ?: emptyList()
    }

    /**
     * Puts the image key into the background URL template.
     */
    private fun getUefaCardBackground(config: FeatureCardConfig, backgroundType: String): String {
        // Without a template the result is an empty string.
        val uefaCardBackground =
            config.uefaGHCardBackground?.replace("{{backgroundType}}", backgroundType) ?: ""
        Logger.i("uefaCardBackground:$uefaCardBackground")
        return uefaCardBackground
    }

    /**
     * Live means the user scenario is LIVE and the card scenario is either LIVE or points being
     * calculated.
     */
    fun isLive(utCode: String, trCode: String): Boolean {
        return utCode == UserScenarioCode.LIVE.value && (trCode == CardScenarioCode.LIVE.value || trCode == CardScenarioCode.POINTS_BEING_CALCULATED.value)
    }
}
