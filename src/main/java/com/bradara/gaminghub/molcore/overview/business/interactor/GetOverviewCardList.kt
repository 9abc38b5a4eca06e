/*
 * Builds the overview screen's card list and emits it as a series of snapshots from one flow. The
 * quiz cards are loaded from MOLRepository or reused from the instance's cache, and the config
 * places extra items among them. Logged-in users then get their points and rank laid over the
 * cards, the top leaderboard is appended, and a notification card is toggled while the store's
 * visibility flag is collected. The fields storeSocialId, quizCardList and overViewItemList keep
 * their values between invoke calls. Each stage sends overViewItemList as it stands at that point.
 */
package com.bradara.gaminghub.molcore.overview.business.interactor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.repository.SessionRepository
import com.bradara.gaminghub.molcore.core.business.utils.F1Throwable
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.data.model.auth.GuestUserPlayerGameRequest
import com.bradara.gaminghub.molcore.core.data.model.auth.LoginRequest
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.utils.DateUtils
import com.bradara.gaminghub.molcore.core.ui.utils.isDateEqual
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.leaderboard.business.interactor.TopRankingLeaderBoardUseCase
import com.bradara.gaminghub.molcore.overview.business.domain.model.GameCardStateEnum
import com.bradara.gaminghub.molcore.overview.business.domain.model.OverviewCardEnum
import com.bradara.gaminghub.molcore.overview.business.domain.model.OverviewItem
import com.bradara.gaminghub.molcore.overview.business.domain.model.getGameCardState
import com.bradara.gaminghub.molcore.overview.presentation.MolCardItemTypeEnum
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizCardData
import com.bradara.gaminghub.molcore.overview.presentation.toMolCardItemTypeEnum
import dagger.hilt.android.scopes.ViewModelScoped
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

/**
 * Scoped to the ViewModel, so the cached lists below survive repeated invoke calls from the same
 * ViewModel, for example on refresh.
 */
@ViewModelScoped
class GetOverviewCardList
@Inject
constructor(
    private val molRepository: MOLRepository,
    private val sessionRepository: SessionRepository,
    private val store: Store,
    private val quizAttemptCache: QuizAttemptCache,
    private val topRankingLeaderBoardUseCase: TopRankingLeaderBoardUseCase,
    private val sessionCache: SessionCache,
) {
    // Social id of the session the caches were built for; a different active session for a
    // logged-in user empties both caches.
    private var storeSocialId: String? = null
    // Cached quiz cards. While this is non-empty, invoke skips the card-list request and only
    // refreshes points, leaderboard and notification state.
    private var quizCardList = mutableListOf<QuizCardData>()
    // The list every stage sends. It is a var because the points step replaces it with a rebuilt
    // list.
    private var overViewItemList = mutableListOf<OverviewItem>()

    // channelFlow lets the async children run in the flow's own scope and lets several stages call
    // send in turn. The final notification stage collects the store flag, so the flow stays active
    // for as long as that flag keeps emitting.
    operator fun invoke(isGuestUser: Boolean): Flow<UseCaseResult<List<OverviewItem>>> = channelFlow {
        // Takes only the current value of the active session, not later changes.
        val currentSocialId = sessionCache.getActiveSession().first()
        val config = store.getConfig()
        // For logged-in users the caches reset only when the session id changes. With both ids
        // null, for example, nothing is cleared.
        if (!isGuestUser){
            if (storeSocialId != currentSocialId){
                storeSocialId = currentSocialId
                overViewItemList.clear()
                quizCardList.clear()
            }
        }

        // Guests never reuse the cache, so every guest call fetches the cards again.
        if (isGuestUser) {
            overViewItemList.clear()
            quizCardList.clear()
        }
        // The card list is fetched only when no quiz cards are cached. Otherwise the cached cards are
        // reused and only points, leaderboard and notification state are refreshed below.
        if (quizCardList.isEmpty()) {
            // overViewItemList can still hold items from an earlier run, such as the Sponsor left
            // after a failed fetch. Clearing it here stops them from being duplicated.
            overViewItemList.clear()
            // The result is awaited straight away, so this request finishes before anything below
            // starts.
            val quizCategoryDeferred = async { molRepository.getQuizCardList(isGuestUser) }
            val molNetworkResource = quizCategoryDeferred.await()

            // Sponsor is added before the result is checked, so it sits at index 0 on success and
            // stays in the list on error.
            overViewItemList.add(OverviewItem.Sponsor)
            if (molNetworkResource is Resource.Success) {
                val molCards = molNetworkResource.data
                molCards.toString()
                molCards.forEach { i ->
                    val cardState: GameCardStateEnum = i.card_state.getGameCardState()
                    val type = i.quizTypeId
                    val gameId = i.id
                    // The current date is formatted for each card and replaces the {current_date}
                    // placeholder in that card's title.
                    val currentDate = DateUtils.formattedDate.format(Date())
                    val currentDateTitle = i.title.replace("{current_date}", currentDate)
                    val description = i.subTitle

                    // cardStateModel supplies gameDisable, gameStateText, buttonText and
                    // isTryAsGuestEnable, which the copy leaves as they are. The copy fills in the
                    // remaining display fields from the server card.
                    val quizCard = cardStateModel(
                        i.points,
                        i.rank,
                        i.gameDisable,
                        cardState,
                        type,
                        i.gameStartDate,
                        i.gameEndDate,
                        i.cta,
                        gameId.toString(),
                        i.isMediaQuiz,
                        i.gaPageName,
                        i.gaPageSubType,
                        i.gaPageTitle,
                    ).copy(
                        gameType = i.gameType,
                        quizType = type,
                        title = currentDateTitle,
                        description = i.description,
                        subtitle = description,
                        bgImage = i.bgImage,
                        gameAlreadyPlayed = false,
                        prevGamePoint = i.points,
                        prevGameRank = i.rank,
                        cta = i.cta,
                        gameId = gameId.toString(),
                        cardState = cardState,
                        winnerName = i.winnerName,
                        showWinner = cardState == GameCardStateEnum.WINNER && i.show_winner,
                        startDate = i.gameStartDate,
                        endDate = i.gameEndDate,
                        gaPageType = toMolCardItemTypeEnum(type, i.gaTitle),
                        gaTitle = i.gaTitle,
                        isMediaQuiz = i.isMediaQuiz,
                        isDifficultyApplied = i.isDifficultyApplied,
                        defaultDifficulty = i.defaultDifficulty,
                        difficultyTimer = i.difficultyTimer,
                        showMostPopularCard = cardState == GameCardStateEnum.WINNER,
                        isUnlimitedQuestions = i.isUnlimitedQuestions
                    )

                    quizCardList.add(quizCard)
                    quizCard.toString()
                    overViewItemList.add(OverviewItem.QuizItemItem(quizCard))
                }

                // Each visible config item is inserted at its order, capped at the list size.
                // Example: Sponsor plus three cards gives size 4, so order 2 lands between the
                // first and second cards, while order 9 is appended at index 4. Each insert shifts
                // the items after it, so config order matters.
                config?.let {
                    it.landingPageItems?.forEach {
                        if (it.visible) {
                            val itemSize = if (it.order>overViewItemList.size) {
                                overViewItemList.size
                            } else it.order
                            when (it.itemId) {
                                OverviewCardEnum.SOCIAL_SHARE.id -> {
                                    overViewItemList.add(itemSize, OverviewItem.SocialShare)
                                }
                                OverviewCardEnum.AD_BANNER.id -> {
                                    overViewItemList.add(itemSize, OverviewItem.AD_BANNER)
                                }
                            }
                        }
                    }
                }

                // First emission: sponsor, cards and config items, before points or leaderboard
                // arrive.
                send(UseCaseResult.Success(overViewItemList))
            } else if (molNetworkResource is Resource.Error) {
                // On 401 the token is refreshed and, if that yields a token, the user guid is
                // fetched again with a login request. The failure below is still sent.
                if (molNetworkResource.throwable.code == 401){
                    val token = GamingHubAuthManager.refreshToken()
                    if (token != null) {
                        val loginRequest = getLoginRequest()
                        sessionRepository.getUserGuid(false, loginRequest)
                    }
                }

                // A null message becomes an empty string.
                send(UseCaseResult.Failure(F1Throwable(molNetworkResource.throwable.code, molNetworkResource.throwable.message ?: "")))
            }
        }


        // The leaderboard is started before the points request, so the two run at the same time.
        val leaderBoardTopRankingDeferred = async {
            topRankingLeaderBoardUseCase.invoke()
        }

        // Points are requested only when SessionCache reports a logged-in user. Otherwise this
        // value is null and the whole points stage is skipped.
        val getCardPointNetworkResource = if (SessionCache.isUserLogIn().value) async { molRepository.getQuizCardPoints(isGuestUser) } else null
        val cardPointList = getCardPointNetworkResource?.await()
        if (cardPointList is Resource.Success) {
            var cardAvail = false
            val molCardPointList = cardPointList.data
            molCardPointList.forEach {
                // Server point entries are matched to cached cards by comparing gameId with
                // quizid. Entries with no matching card are ignored.
                val quizModel = quizCardList.firstOrNull { m -> m.gameId == it.quizid }
                // The server's timer text is preferred. When it is null or empty, the computed
                // state text is used instead.
                var gameText: String? = it.timer
                if (quizModel != null) {
                    cardAvail = true
                    val index = quizCardList.indexOf(quizModel)
                    // State is recomputed with the server's points, rank and disable flag, but
                    // with the cached card's state, type, dates and cta.
                    val cardSm = cardStateModel(
                        it.points,
                        it.rank,
                        it.isdisable,
                        quizModel.cardState,
                        quizModel.quizType,
                        quizModel.startDate,
                        quizModel.endDate,
                        quizModel.cta,
                        quizModel.gameId,
                        quizModel.isMediaQuiz,
                        quizModel.gaPageName,
                        quizModel.gaPageSubType,
                        quizModel.gaPageTitle,
                    )
                    if (gameText.isNullOrEmpty()) gameText = cardSm.gameStateText
                    // Only these fields change; title, images and the other display fields stay as
                    // they were cached.
                    quizCardList[index] = quizModel.copy(
                        gameStateText = gameText,
                        gameDisable = cardSm.gameDisable,
                        prevGamePoint = cardSm.prevGamePoint,
                        prevGameRank = cardSm.prevGameRank,
                        buttonText = cardSm.buttonText,
                        gameId = cardSm.gameId,
                        isTryAsGuestEnable = cardSm.isTryAsGuestEnable,
                    )
                }
            }
            // The list is rebuilt only if at least one entry matched a card. The lambda never
            // returns null, so the item count and order stay the same; each quiz item simply picks
            // up its updated card from quizCardList.
            if (cardAvail) {
                overViewItemList = overViewItemList.mapNotNull { currentVal ->
                    when (currentVal.type) {
                        OverviewCardEnum.QUIZCARD -> {
                            var item: OverviewItem = currentVal
                            // An item typed QUIZCARD that is not a QuizItemItem is kept unchanged.
                            val quizItem = currentVal as? OverviewItem.QuizItemItem
                            if (quizItem != null) {
                                val data =
                                    quizCardList.firstOrNull { it.gameId == quizItem.cardItem.gameId }
                                if (data != null) {
                                    item = quizItem.copy(cardItem = data)
                                }
                            }
                            item
                        }
                        else -> currentVal
                    }
                }.toMutableList()
                send(UseCaseResult.Success(overViewItemList))
            }
        }

        // On failure the current list is sent again, so the flow still emits after this stage.
        when (val leaderBoardTopRanking = leaderBoardTopRankingDeferred.await()) {
            is UseCaseResult.Failure -> {
                send(UseCaseResult.Success(overViewItemList))
            }
            is UseCaseResult.Success -> {
                // Only leaderboards that contain users are kept. If none remain, the list is left
                // as it is and re-sent.
                val leaderBoardList = leaderBoardTopRanking.data.filter { it.userRankingList.isNotEmpty() }
                if (leaderBoardList.isNotEmpty()) {
                    // Because the list persists across calls, any leaderboard item from an earlier
                    // run is removed before the new one is appended at the end, leaving one
                    // leaderboard item.
                    val item = overViewItemList.firstOrNull { it.type == OverviewCardEnum.LEADERBAORD }
                    item?.let {
                        overViewItemList.remove(it)
                    }
                    overViewItemList.add(OverviewItem.LeaderBoardModel(leaderBoardList))
                }
                send(UseCaseResult.Success(overViewItemList))
            }
        }

        // The notification card is anchored to the SOCIAL_SHARE config entry's order, whether or
        // not that entry is marked visible.
        val notificationCardItem = config?.landingPageItems?.firstOrNull { it.itemId == OverviewCardEnum.SOCIAL_SHARE.id }
        if (config != null && notificationCardItem != null) {
            // Runs only when the config enables the notification card. The collect sends a
            // snapshot for each visibility value and suspends while the flow is active.
            if (config.isShowNotificationCard) store.isNotificationCardVisible.collect{
                // Any existing notification card is removed first, so toggling the flag never
                // leaves two.
                overViewItemList.firstOrNull { it.type == OverviewCardEnum.NOTIFICATION_CARD }?.apply {
                    overViewItemList.remove(this)
                }
                // Example: SOCIAL_SHARE order 2 with 6 items inserts at index 3, just after the
                // share item. With 3 items the index is capped at 3 and the card is appended.
                // Guests never get the card, but a snapshot is still sent.
                if(!isGuestUser) if(it) overViewItemList.add((notificationCardItem.order + 1).coerceAtMost(overViewItemList.size), OverviewItem.NotificationItem)
                send(UseCaseResult.Success(overViewItemList))
            }
        }
    }

    // Derives a card's disable flag, state text, button text and guest-try flag from its server
    // data; callers copy the other fields on top.
    private fun cardStateModel(
        points: Int,
        rank: Int,
        gameDisable: Boolean,
        gcse: GameCardStateEnum,
        quizType: String?,
        startDate: Date?,
        endDate: Date?,
        cta: String?,
        gameId: String,
        isMediaQuiz: Boolean,
        gaPageName: String?,
        gaPageSubType: String?,
        gaPageTitle: String?
    ): QuizCardData {
        // Only LIVE cards follow the server's disable flag; every other state is treated as
        // disabled.
        val isDisableGame = when(gcse) {
            GameCardStateEnum.LIVE -> gameDisable
            else -> true
        }
        val gameStateText = when {
            // State text is produced for logged-in users, and for COMING_SOON cards for everyone;
            // otherwise it is null.
            GamingHubAuthManager.isLoggedIn() || gcse == GameCardStateEnum.COMING_SOON -> getGameStateText(gcse, quizType == MolCardItemTypeEnum.DAILY_QUIZ.type,startDate, endDate, isDisableGame)
            else -> null
        }
        val currentDate = Date()
        val comeBackText = when {
            // An end date of today selects the check_back_soon text; a null or other end date
            // selects come_back_tomorrow.
            endDate?.let { isDateEqual(it, currentDate) } == true -> store.getTranslation("check_back_soon", "Come check tomorrow")
            else -> store.getTranslation("come_back_tomorrow", "Come back tomorrow")
        }
        // Disabled cards show the come-back text. Enabled cards show the cta, and a null cta
        // becomes "" below.
        val buttonText = if (isDisableGame) comeBackText else cta
        return QuizCardData(gameStateText = gameStateText,
            gameDisable = isDisableGame,
            buttonText = buttonText ?: "",
            isTryAsGuestEnable = !(gcse == GameCardStateEnum.COMING_SOON || quizAttemptCache.isGivenQuizPlayed(gameId)),
            prevGamePoint = points,
            prevGameRank = rank,
            gameId = gameId,
            isMediaQuiz = isMediaQuiz,
            gaPageName = gaPageName ?: "",
            gaPageSubType = gaPageSubType ?: "",
            gaPageTitle = gaPageTitle ?: ""
        )
    }

    // Turns the hour and minute pair from getNextQuizTime into a translated duration. Each
    // translation falls back to the bare number when missing.
    private fun getCurrentGameStartEndTime(): String {
        val getNextQuizTime: Pair<Int, Int> = getNextQuizTime()
        val hour = getNextQuizTime.first
        val minute = getNextQuizTime.second
        val hr = getTranslation("quizcard_game_hr", hour.toString()).replace("{hours}", hour.toString())
        val hrs = getTranslation("quizcard_game_hrs", hour.toString()).replace("{hours}", hour.toString())
        val min = getTranslation("quizcard_game_min", minute.toString()).replace("{minute}", minute.toString())
        val mins = getTranslation("quizcard_game_mins", minute.toString()).replace("{minute}", minute.toString())

        // Examples for a logged-in user: 2 h 30 m gives hrs plus mins, 1 h 30 m gives hr plus
        // mins, 5 h gives hrs alone, 0 h 5 m gives mins, and 0 h 1 m or 0 h 0 m gives min.
        // Logged-out users get an empty string.
        return when {
            GamingHubAuthManager.isLoggedIn() -> {
                when {
                    hour > 0 -> {
                        when {
                            hour < 4 -> {
                                when {
                                    hour > 1 -> "$hrs $mins"
                                    else -> "$hr $mins"
                                }
                            }
                            else -> hrs
                        }
                    }
                    minute > 1 -> mins
                    else -> min
                }
            }
            else -> ""
        }
    }

    // Picks a translation key from the card state, then fills in the time and start-date
    // placeholders.
    private fun getGameStateText(gcse: GameCardStateEnum, isDailyQuiz: Boolean, startDate: Date?, endDate: Date?, gameDisable: Boolean): String {
        val timeText = getCurrentGameStartEndTime()
        val currentDate = Date()
        // States other than COMING_SOON and LIVE, such as WINNER, use an empty key. LIVE can yield
        // null, which is also looked up as an empty key.
        var uiText = when (gcse) {
            GameCardStateEnum.COMING_SOON -> {
                "game_card_coming_soon_text"
            }
            GameCardStateEnum.LIVE -> {
                // Whether the game's end date falls on today
                val isGameEnd = endDate?.let { isDateEqual(it, currentDate) } ?: false
                // A game ending today shows the end text when disabled and the time left when
                // enabled. A game not ending today gets a key only if it is a daily quiz.
                val liveStringKey = if (isGameEnd) {
                    if (gameDisable) {
                        "game_card_end_text"
                    } else "quizcard_currentgame_timeleft"
                } else {
                    when {
                        isDailyQuiz && gameDisable -> "card_next_game_start_time"
                        isDailyQuiz && !gameDisable -> "quizcard_currentgame_timeleft"
                        else -> null
                    }
                }

                liveStringKey ?: when {
                    isDailyQuiz && !gameDisable -> "quizcard_currentgame_timeleft"
                    isDailyQuiz -> "card_next_game_start_time"
                    else -> null
                }
            }
            else -> ""
        }
        // If formatting the start date throws, the error is printed and the {date} placeholder
        // becomes empty.
        val date: String? = try {
            startDate?.let { DateUtils.formatDate(it, DateUtils.gameCardDateFormat) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val translation = getTranslation(uiText ?: "", "")
        // {timeRemaining} and {timestamp} both receive the same time text.
        return translation.replace("{timeRemaining}", timeText).replace("{timestamp}", timeText)
            .replace("{date}", date ?: "")
    }

    fun getTranslation(key: String, default: String = ""): String {
        return store.getTranslation(key, default)
    }

    // Builds a login request from the current auth user plus the games stored in the attempt
    // cache. It returns null when there is no user.
    private  suspend fun getLoginRequest(): LoginRequest? {
        val gamingUser = GamingHubAuthManager.getUser().value
        // When nothing is stored, "[]" is parsed, which yields an empty list.
        val storeGuestGameData = quizAttemptCache.getPlayerQuizGame().first() ?: "[]"
        // JSON that fails to parse gives null here, which becomes an empty playerGames list below.
        val gamePlayerList: List<GuestUserPlayerGameRequest>? = try {
            val gson = Gson()
            val type = object : TypeToken<List<GuestUserPlayerGameRequest>>() {}.type
            gson.fromJson(storeGuestGameData, type)
        } catch (e: Exception){
            null
        }
        return gamingUser?.let {
            LoginRequest(
                localLanguage = 1,
                refCountryCode = gamingUser.refCountryCode,
                refMembershipCountryCode = "string",
                refFavClubName = gamingUser.refFavClubName,
                username = gamingUser.username.toString(),
                refId = gamingUser.refId.toString(),
                level = gamingUser.level,
                levelName = gamingUser.levelName,
                points = 111,
                termsAndConditionId = 3,
                avatarUrl = gamingUser.avatar.url,
                refTokenId = gamingUser.id.toString(),
                id = gamingUser.id,
                playerGames = gamePlayerList ?: emptyList()
            )
        }
    }
}
