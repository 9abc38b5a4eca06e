// Part of the local stand-in for the app's servers: routes each request by its path to the service that answers it.
// Each Api.Base is served under /<base name in lower case>/<path of its production URL>; the APIs whose paths
// begin with "/" (EidosApi, SettingsApi, SettingsRestClient, the /v1 clients) reach the root instead, so both forms
// are routed.
package com.bradara.localserver

import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import okhttp3.HttpUrl
import okio.Buffer

class LocalDispatcher(private val data: LocalData) : Dispatcher() {

    private val editorial = Editorial(data.editorial)
    private val fantasy = Fantasy(data.fantasy)
    private val fantasyGameplay = FantasyGameplay(data.fantasy)
    private val fantasyUserTeams = FantasyUserTeams(data.fantasy)
    private val fantasyLeagues = FantasyLeagues(data.fantasy) { fantasy.account(it, fantasyUserTeams) }
    private val fantasyGameCard = FantasyGameCard(data.fantasy, fantasyLeagues, fantasyUserTeams)
    private val featureCards = FeatureCards(data.fantasy)
    private val games = Games(data.games)
    private val predictor = Predictor(data.predictor)
    private val quiz = Quiz(data.quiz)
    private val coreRest = CoreRest(data.football)
    private val draws = Draws(data.draws, data.football)
    private val liveBlogs = LiveBlogs(data.editorial)
    private val history = History(data.football, History.load())
    private val polls = Polls.load()
    private val hospitality = Hospitality.load()
    private val barometer = Barometer(data.football, Barometer.load())
    private val brackets = Brackets.load()
    private val podcasts = Podcasts.load()
    private val benefits = Benefits.load()
    private val coefficients = Coefficients.load(data.football)
    private val idp = Idp.load()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.url
        if (request.method != "GET" && request.method != "POST") return respond(405, mapOf("error" to "method not allowed"))
        val path = url.pathSegments.filter { it.isNotEmpty() }
        // the sign-in server's requests carry forms and headers: it reads them itself
        if (path.firstOrNull() == "idp") return idp.dispatch(request, path.drop(1), "${url.scheme}://${url.host}:${url.port}")
        val query = Query(url)
        val football = Football(data.football, "${url.scheme}://${url.host}:${url.port}")
        val body = request.body?.utf8()?.takeIf { it.isNotBlank() }?.let { LocalData.parse(it) }.orEmpty()
        val answer = route(path, query, football, body) ?: path.takeIf { it.size > 1 }?.let { route(it.drop(1), query, football, body) }
        return when (answer) {
            null -> respond(404, mapOf("error" to "not found: ${url.encodedPath}"))
            is Refusal -> respond(409, mapOf("error" to answer.message))
            is MockResponse -> answer
            is Fantasy.WithCookies -> respond(200, answer.answer).newBuilder()
                .apply { answer.cookies.forEach { (name, value) -> addHeader("Set-Cookie", "$name=$value; Path=/") } }.build()
            Image -> MockResponse.Builder().addHeader("Content-Type", "image/png").body(Buffer().write(Image.png)).build()
            else -> respond(200, answer)
        }
    }

    private fun route(path: List<String>, query: Query, football: Football, body: Json): Any? {
        fun on(pattern: String): List<String>? {
            val parts = pattern.split('/')
            if (parts.size != path.size || parts.indices.any { parts[it] != "*" && parts[it] != path[it] }) return null
            return path.filterIndexed { i, _ -> parts[i] == "*" }
        }
        polls.route(path, query, body, football.origin)?.let { return it }
        featureCards.route(path, query)?.let { return it }
        brackets.route(path, query, body, data.football, football.origin)?.let { return it }
        on("api/cachedsearch/build")?.let { return editorial.search(query) }
        on("content_types/*/entries")?.let { (type) -> return hospitality.entries(type, query, football.origin) }
        on("api/pages")?.let { return query.one("url")?.let { editorial.pageByUrl(it) } }
        on("api/pages/*")?.let { (id) -> return editorial.pageById(id) }
        on("api/liveblogs/*/posts")?.let { (id) -> return editorial.liveBlogPosts(id, query) }
        on("api/liveblogs/*/updates")?.let { (id) -> return editorial.liveBlogUpdates(id, query) }
        on("v1/uefa/*/blogs")?.let { return liveBlogs.blogs(query) }
        on("v2/blogs/*/posts")?.let { (id) -> return liveBlogs.posts(id, query) }
        on("competition/v1/competitions/*/seasons/*/rounds")?.let { (id, season) -> return coreRest.rounds(id, season, query) }
        on("competition/v1/rounds/*")?.let { (id) -> return coreRest.round(id, query) }
        on("digital/v1/competitions/*/seasons/*/standings")?.let { (id, season) -> return CoreStandings.all(football, id, season, query) }
        on("digital/v1/competitions/*/seasons/*/standings/*")?.let { (id, season, group) -> return CoreStandings.group(football, id, season, group, query) }
        on("v2/draws")?.let { return draws.draws(query) }
        on("v2/draws/*")?.let { (id) -> return draws.draw(id, query) }
        on("v2/draws/*/pots")?.let { (id) -> return draws.pots(id, query) }
        on("v2/draws/*/results")?.let { (id) -> return draws.results(id, query) }
        on("v1/matches")?.let { return football.matches(query) }
        on("match/v1/matches/*")?.let { (id) -> return CoreData.legacyMatch(football, id) }
        on("match/v1/player-status")?.let { return PlayerStatus.statuses(data.football, query) }
        on("match/v1/matches/*/events")?.let { (id) -> return CoreMatchEvents.events(football, id, query) }
        on("v1/matches/versions")?.let { return CoreData.matchVersions(football, query) }
        on("broadcasters")?.let { return CoreData.broadcasters(football, data.football, query) }
        on("v1/match-calendar")?.let { return CoreData.matchCalendar(football, query) }
        on("v1/matches/*")?.let { (id) -> return football.match(id) ?: history.match(id, football.origin) }
        on("v1/history/finals")?.let { return history.finals(query, football.origin) }
        on("v1/matches/*/lineups")?.let { (id) -> return football.lineups(id) }
        on("v1/matches/*/lineup")?.let { (id) -> return MatchDetail.legacyLineups(football, id) }
        on("v1/matches/*/statistics/team")?.let { (id) -> return football.matchStatistics(id) }
        on("v1/matches/*/events")?.let { (id) -> return football.events(id, query) }
        on("*/competition-cards/example")?.let { return HomeFeed.example(data, football.origin) }
        on("*/competition-cards/*")?.let { (_, code) -> return HomeFeed.cards(data, code, query, football.origin) }
        on("v1/editorial-content")?.let { return EditorialFeed.content(data.editorial, query, football.origin) }
        on("v1/articles/*")?.let { (id) -> return Articles.article(data.editorial, id, football.origin) }
        on("v1/access-rights")?.let { return editorial.accessRights(query, football.origin) }
        on("v1/podcasts")?.let { return podcasts.show(query, football.origin) }
        on("v1/fan-pass/benefits")?.let { return benefits.benefits(query) }
        on("v1/coefficients")?.let { return coefficients.ranking(query) }
        on("podcasts/audio/*")?.let { (file) -> return podcasts.audio(file) }
        on("v1/photo-galleries/*")?.let { (id) -> return PhotoGalleries.gallery(data.editorial, id, football.origin) }
        on("v1/videos/*")?.let { (id) -> return Videos.video(data.editorial, id, football.origin) }
        on("v1/teams/*")?.let { (id) -> return football.team(id) }
        on("v1/players")?.let { return football.players(query) }
        on("v1/players/*")?.let { (id) -> return PlayerPages.player(football, data.football, id) }
        on("v1/standings")?.let { return football.standings(query) }
        on("v1/competitions/*/seasons/*/standings")?.let { (id, season) -> return football.standings(query.with("competitionId" to id, "seasonYear" to season)) }
        on("v1/statistics/players")?.let { return football.playerStatistics(query) }
        on("v1/statistics/players/top")?.let { return TopPerformers.top(query) { football.playerStatistics(it) } }
        on("v1/statistics/players/*")?.let { (id) -> return PlayerPages.statistics(football, data.football, id, query) }
        on("v1/statistics/teams")?.let { return football.teamStatistics(query) }
        on("v1/statistics/teams/top")?.let { return TopPerformers.top(query) { football.teamStatistics(it) } }
        on("v1/statistics/teams/headTohead")?.let { return CoreData.headToHead(football, query) }
        on("v1/statistics/teams/*")?.let { (id) -> return CoreData.teamStatistics(football, id, query) }
        on("v1/statistics/competitions/*/seasons/*")?.let { (id, season) -> return football.competitionStatistics(id, season, query) }
        on("compstats/v1/statistics")?.let { return CompStats.statistics(query, football, history) }
        on("v2/competitions")?.let { return football.leagues(query) }
        on("v1/form-guide")?.let { return football.formGuide(query) }
        on("v1/competitions/*/seasons")?.let { (id) -> return football.seasons(id) }
        on("v1/competitions/*/seasons/*/rounds")?.let { (id, season) -> return football.rounds(id, season, query) }
        on("v1/competitions/*/seasons/*/teams")?.let { (id, season) -> return football.teams(id, season) }
        on("v1/competitions/*/seasons/*/players")?.let { (id, season) -> return football.seasonPlayers(id, season) }
        on("v1/competitions/*/seasons/*/teams/*")?.let { (id, season, team) -> return CoreData.team(football, id, season, team) }
        on("v1/competitions/*/seasons/*/teams/*/squad")?.let { (id, season, team) -> return football.squad(id, season, team) }
        on("services/feeds/config/app-new.json")?.let { return fantasy.config(football.origin) }
        on("services/feeds/*/*")?.let { (feed, file) -> return fantasy.feed(feed, file) }
        on("services/api/Session/login")?.let { return fantasy.login(body, fantasyUserTeams) }
        on("services/api/Gameplay/team-name-validate")?.let { return fantasy.validateTeamName(body, fantasyUserTeams) }
        on("services/api/Gameplay/user/*/gamedays")?.let { return fantasyGameplay.gameDays() }
        on("services/api/Gameplay/gamercard")?.let { return fantasyGameCard.card(query.one("socialId")) }
        on("services/api/Gameplay/user/*/team-create")?.let { (guid) -> return fantasy.session(fantasyUserTeams.create(guid, body), guid, fantasyUserTeams) }
        on("services/api/Gameplay/user/*/team")?.let { (guid) -> return fantasyUserTeams.team(guid, query.one("matchdayId")?.toIntOrNull()) }
        on("services/api/Gameplay/user/*/opponent-gamedays")?.let { return fantasyGameplay.gameDays() }
        on("services/api/Gameplay/user/*/opponent-team")?.let { return fantasyUserTeams.team(query.one("opponentguid").orEmpty(), query.one("matchdayId")?.toIntOrNull()) }
        on("services/api/leagues/user/*/private")?.let { (guid) -> return fantasyLeagues.privateLeagues(guid, query.one("topNo")?.toIntOrNull() ?: 5) }
        on("services/api/leagues/user/*/public")?.let { (guid) -> return fantasyLeagues.publicLeagues(guid, query.one("favTeamId")) }
        on("services/api/leagues/user/*/*")?.let { (guid, action) -> return fantasyLeagues.action(guid, action, body) }
        on("services/api/leagues/*/leagueleaderboard")?.let { (id) -> return fantasyLeagues.leaderboard(id, query.one("vPageNo")?.toIntOrNull() ?: 1, query.one("vPageChunk")?.toIntOrNull() ?: 50, query.one("vPageOneChunk")?.toIntOrNull() ?: 50) }
        on("services/api/Leagues/user/*/new-joined-leagues")?.let { (guid) -> return fantasyLeagues.newJoinedLeagues(guid) }
        on("services/api/Leagues/*/new-joinee")?.let { (id) -> return fantasyLeagues.newJoinees(id) }
        on("services/api/leagues/*/league-name-update")?.let { (code) -> return fantasyLeagues.rename(code, body) }
        on("sharegraphic/poc/v1/images")?.let { return fantasyLeagues.shareGraphic(body, football.origin) }
        on("services/api/leagues/*/members")?.let { (id) -> return fantasyLeagues.members(id, query.one("vPageNo")?.toIntOrNull() ?: 1, query.one("vTopNo")?.toIntOrNull() ?: 50) }
        if (path.take(3) == listOf("services", "api", "leaderboard") && path.size in 4..7) {
            val rest = path.drop(3)
            val user = rest.indexOf("user").takeIf { it > 0 }?.let { rest.getOrNull(it + 1) }
            val scope = rest[0]
            val id = rest.getOrNull(1)?.takeIf { scope == "country" || scope == "club" }
            return if (user != null) fantasyLeagues.publicRank(scope, id, user)
            else fantasyLeagues.publicLeaderboard(scope, id, query.one("vPageNo")?.toIntOrNull() ?: 1, query.one("vPageChunk")?.toIntOrNull() ?: 50)
        }
        on("*/prerolls.json")?.let { (competition) -> return prerolls(competition) }
        on("*/android/settings.json")?.let { (app) -> return data.settings.obj("apps")?.obj(app.lowercase()) }
        on("*/android/settings.pre.json")?.let { (app) -> return data.settings.obj("apps")?.obj(app.lowercase()) }
        on("mol/config")?.let { return games.config() }
        on("gaminghub/sponsors/*")?.let { (game) -> return games.sponsors(game, query.one("id")?.toIntOrNull() ?: 1, football.origin) }
        on("mol/translations/*")?.let { (language) -> return games.translations(language) }
        on("mol/*/quizcards")?.let { return games.quizCards() }
        on("mol/*/quizzes/*/start")?.let { (_, quiz) -> return games.start(quiz) }
        on("mol/*/quizzes/*/next")?.let { (_, quiz) -> return games.next(quiz, body) }
        on("mol/quizzes/*/userdetails")?.let { (quiz) -> return games.userDetails(quiz) }
        on("mol/*/quizzes/*/attempts/*/scorecard")?.let { (_, quiz, attempt) -> return games.scoreCard(quiz, attempt) }
        on("mol/*/leaderboards/top")?.let { return games.topRanking(football.origin) }
        on("mol/*/leaderboards")?.let { return games.leaderboards() }
        on("mol/*/leaderboards/*/ranking")?.let { (_, quiz) -> return games.rankingPage(quiz, query.one("page")?.toIntOrNull() ?: 0, query.one("perpage")?.toIntOrNull() ?: 10, football.origin) }
        on("mol/*/leaderboards/*/self")?.let { (_, quiz) -> return games.selfRanking(quiz, query.one("guid"), football.origin) }
        on("predictor/*/*/*/rules")?.let { (game) -> return predictor.rules(game) }
        on("predictor/*/*/*/matches")?.let { (game) -> return predictor.matches(game, query.one("user"), football) }
        on("predictor/*/*/*/predictions")?.let { (game) -> return predictor.predict(game, body, football) }
        on("predictor/*/*/*/leaderboard")?.let { (game) -> return predictor.leaderboard(game, query.one("user"), football) }
        on("quiz/*/quizzes/*/start")?.let { (game, id) -> return quiz.start(game, id) }
        on("quiz/*/quizzes/*/answer")?.let { (game, id) -> return quiz.answer(game, id, body) }
        on("barometer/rankings")?.let { return barometer.rankings(query, football.origin) }
        on("barometer/full-evolution")?.let { return barometer.evolution(query, football.origin, topPlayers = false) }
        on("barometer/top-player-evolution")?.let { return barometer.evolution(query, football.origin, topPlayers = true) }
        on("country/ESICONTENT/esi-country.html")?.let { return barometer.country() }
        if (path.firstOrNull() == "images" && path.size > 1) return Image
        return null
    }

    /** The video pre-roll settings of a competition (by its acronym), lowest priority first. */
    private fun prerolls(competition: String): List<Json>? =
        data.settings.obj("prerolls")?.list(competition.lowercase())?.takeIf { it.isNotEmpty() }?.sortedBy { it.int("priority") }

    private fun respond(code: Int, body: Any?) = MockResponse.Builder().code(code)
        .addHeader("Content-Type", "application/json; charset=utf-8").body(LocalData.toJson(body)).build()

    /** Every image of the data set is served as the same placeholder picture, a solid square (data/placeholder.png),
     *  stored uncompressed so that it passes the app's image loader, which refuses bodies under 1000 bytes. */
    private object Image {
        val png = LocalDispatcher::class.java.getResourceAsStream("data/placeholder.png")?.use { it.readBytes() }
            ?: error("data set file placeholder.png is missing")
    }
}

/** A refused request: answered with 409 and its [message]. */
class Refusal(val message: String)

/** The query parameters of a request. */
class Query(private val url: HttpUrl) {
    /** The same query with these parameters set (e.g. from the path). */
    fun with(vararg values: Pair<String, String>) =
        Query(values.fold(url.newBuilder()) { builder, (name, value) -> builder.setQueryParameter(name, value) }.build())

    val names: Set<String> get() = url.queryParameterNames

    fun all(name: String): List<String> = url.queryParameterValues(name).filterNotNull()

    /**
     * Unlike HttpUrl.queryParameter, which gives the first value even when it is empty, this skips
     * empty values, so `?id=&id=5` gives "5" and `?id=` gives null; a parameter written without
     * `=` comes back from queryParameterValues as null and is dropped by `all`.
     */
    fun one(name: String): String? = all(name).firstOrNull { it.isNotEmpty() }

    /** The values of an id parameter, repeated or comma-separated. */
    fun ids(name: String): Set<String> = all(name).flatMap { it.split(',') }.filter { it.isNotEmpty() }.toSet()
}
