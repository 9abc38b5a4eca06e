/*
 * Converts Content to and from a JSON object, using a fixed table of member names and one
 * sub-adapter per value type, each looked up once from the Moshi passed to the constructor.
 * fromJson accepts names in any order and keeps each value in a local. It records which names it
 * saw by clearing bits in four Int masks. When every name was seen it calls the primary
 * constructor directly; otherwise it calls Kotlin's defaults constructor through reflection, found
 * once and cached in a volatile field, so absent properties take their declared defaults. toJson
 * walks the same sequence and writes every name, and the cached constructor is the only state kept
 * between calls.
 */
package com.bradara.feature.common.datamodels.general

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi adapter that reads and writes Content as a JSON object with one named member per property,
 * 104 in all. The order of the names in options, the branches in fromJson, the mask bits, and the
 * parameters of the reflective constructor lookup must all follow the same sequence. Adding,
 * removing or reordering a property means changing all four together.
 */
class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    @Volatile
    private var constructorRef: Constructor<Content>? = null

    /**
     * selectName matches the current name against this table and returns its zero-based position.
     * That position is the branch number in fromJson, and index / 32 and index % 32 give the mask
     * Int and bit it clears. For example, teamIds at 70 gives mask2 and bit 6. Matching is exact
     * and case-sensitive. JSON names differ from Kotlin names in four places: legalText fills
     * legalText_2, GOTTPrizeSupportedLanguages and GOTTPrizeArticleTag fill
     * supportedLanguagesForGottPrize and articleTagForGottPrize, and map fills mapSettings. toJson
     * writes these same strings by hand.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "enabled",
        "sponsors",
        "srpSponsors",
        "allowedCompetitions",
        "allowedTheme",
        "shouldShowCompetitionBadge",
        "displayRoundsName",
        "shouldShowMatchCardLiveUpdatesIndicator",
        "tabs",
        "allowedSeasons",
        "phasesAsCompetitions",
        "webLink",
        "openInDeviceBrowser",
        "footer",
        "hashtag",
        "relevancyClientId",
        "relevancyFeedId",
        "srpRowCount",
        "infoPrompt",
        "videoPlaylistKind",
        "articleTag",
        "clubsSortOrder",
        "legalTextEnabled",
        "legalText",
        "displayRankingPosition",
        "competitionPhase",
        "additionalCompetitionPhases",
        "hideAllStandingsFilter",
        "privacyPolicyTag",
        "termsAndConditionsTag",
        "gdprArticleTag",
        "freeTravelConditionsArticleTag",
        "eidosLiveblogStartingDate",
        "eidosDrawLiveblogStartingDate",
        "editorsPickTag",
        "popularMatchesTag",
        "classicGamesTag",
        "bestMemoriesTag",
        "articleSponsor",
        "competitionGroup",
        "audioShowLiveArticleTag",
        "teamBadgeUrlFormat",
        "displayHeaderTeamSubtitle",
        "backgroundImageUrlFormat",
        "allowSettingFavouriteFollowedTeam",
        "potIdsLeagueIdsMap",
        "resultGroupIdLeagueIdMap",
        "videoAdPreroll",
        "drawExceptionsMapping",
        "activePhase",
        "hideAllTeamsFilter",
        "displayAllTeamsGrouping",
        "sponsorMainCompetition",
        "eidosMapping",
        "trophyArticleTag",
        "hideGroupName",
        "liveTitle",
        "hostCities",
        "tagDefinitionsUrl",
        "faqsArticleTag",
        "isTargetedMessageEnabled",
        "targetedMessageFinalist",
        "targetedMessageHost",
        "welcomeTitle",
        "welcomeDescription",
        "disclaimerText",
        "eventsSectionType",
        "supportedLanguages",
        "fallbackLanguage",
        "teamIds",
        "suspendedMessage",
        "competitionWinnerTitle",
        "colors",
        "isFullVersion",
        "gameId",
        "forceLoadingByMatchdayIdsPhases",
        "playerImageUrlFormat",
        "enabledRoundModes",
        "shareUrlFormat",
        "statsToDisplay",
        "isGOTTPrizeFeatureEnabled",
        "GOTTPrizeSupportedLanguages",
        "GOTTPrizeArticleTag",
        "map",
        "sections",
        "level1",
        "level2",
        "level3",
        "allowedPhases",
        "headerArticleTag",
        "infoArticleTag",
        "goodToKnowArticleTag",
        "keyStepsArticleTag",
        "yourTeamsArticleTag",
        "yourTeamsRelevantRoundIndex",
        "ticketCategoriesLink",
        "keyStepsActiveStepId",
        "officialTicketsArticleTag",
        "shouldShowKeyStepsDisclaimer",
        "openUrlsExternally",
        "storytellerFavTeamKey",
        "feedbackUrl",
        "ecSettings"
    )

    /**
     * Every sub-adapter is looked up here when the adapter is built, so a type Moshi cannot adapt
     * makes this constructor throw rather than a later read. The third argument is a field name
     * Moshi attaches to lookup error messages; the JSON name still comes from options. This one is
     * used only for the type property.
     */
    private val nullableTypeAdapter: JsonAdapter<CoreContent.Type?> =
        moshi.adapter(CoreContent.Type::class.java, emptySet(), "type")
    /**
     * Serves every Boolean property. The boxed javaObjectType is requested so that a JSON null can
     * come back as null instead of needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")
    /**
     * Serves every List<String>? property, such as sponsors, allowedSeasons and
     * supportedLanguages. It is built from the same parameterized type as listOfStringAdapter
     * below. The two differ only in the Kotlin type they are declared with, and that type decides
     * whether fromJson must refuse a null result.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "sponsors")
    /**
     * Serves every String? property in both directions, from allowedTheme through feedbackUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "allowedTheme")
    /**
     * Used only for tabs. Conversion of each element is left to whatever adapter the Moshi
     * instance supplies for RemoteSettingsTab.
     */
    private val nullableListOfRemoteSettingsTabAdapter: JsonAdapter<List<RemoteSettingsTab>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteSettingsTab::class.java), emptySet(), "tabs")
    /**
     * Serves all seven Map<Language, String>? properties: webLink, openInDeviceBrowser, legalText,
     * welcomeTitle, welcomeDescription, disclaimerText and competitionWinnerTitle. JSON object
     * keys are always strings, so Moshi's map adapter converts each key to a Language through the
     * key type's own adapter.
     */
    private val nullableMapOfLanguageStringAdapter: JsonAdapter<Map<Language, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Language::class.java,
                String::class.java
            ), emptySet(), "webLink"
        )
    /**
     * Serves footer, potIdsLeagueIdsMap, resultGroupIdLeagueIdMap and eidosMapping.
     * suspendedMessage has the same type but goes through mapOfStringStringAdapter, whose result
     * fromJson refuses to accept as null.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "footer"
        )
    /**
     * Serves the two Int? properties, srpRowCount and yourTeamsRelevantRoundIndex. The boxed type
     * lets a JSON null read back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "srpRowCount")
    /**
     * Used only for ecSettings, the property at the highest index, 103, which clears mask3 bit 7.
     */
    private val nullableEcSettingsAdapter: JsonAdapter<Content.EcSettings?> =
        moshi.adapter(Content.EcSettings::class.java, emptySet(), "ecSettings")

    /**
     * Used only for infoPrompt, index 19, which clears mask0 bit 19.
     */
    private val nullableInfoPromptAdapter: JsonAdapter<InfoPrompt?> =
        moshi.adapter(InfoPrompt::class.java, emptySet(), "infoPrompt")
    /**
     * Used only for clubsSortOrder, index 22, which clears mask0 bit 22.
     */
    private val nullableOrderAdapter: JsonAdapter<Order?> =
        moshi.adapter(Order::class.java, emptySet(), "clubsSortOrder")
    /**
     * Serves eidosLiveblogStartingDate and eidosDrawLiveblogStartingDate. Moshi has no built-in
     * adapter for java.util.Date, so the Moshi passed in must have one registered, or this lookup
     * throws while the adapter is being built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "eidosLiveblogStartingDate")
    /**
     * Used only for articleSponsor. The JSON is an object whose members are each an array of
     * strings, so every outer name maps to one List<String>.
     */
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    List::class.java,
                    String::class.java
                )
            ), emptySet(), "articleSponsor"
        )
    /**
     * Used only for teamBadgeUrlFormat. The JSON is a two-level object: each outer member holds an
     * object whose members are strings.
     */
    private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            ), emptySet(), "teamBadgeUrlFormat"
        )
    /**
     * Used only for videoAdPreroll, index 48, which clears mask1 bit 16.
     */
    private val nullableVideoAdPrerollAdapter: JsonAdapter<VideoAdPreroll?> =
        moshi.adapter(VideoAdPreroll::class.java, emptySet(), "videoAdPreroll")
    /**
     * Used only for drawExceptionsMapping, index 49, which clears mask1 bit 17.
     */
    private val nullableListOfDrawExceptionsAdapter: JsonAdapter<List<DrawExceptions>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DrawExceptions::class.java),
            emptySet(), "drawExceptionsMapping"
        )
    /**
     * Used only for hostCities, index 58, which clears mask1 bit 26.
     */
    private val nullableListOfEventCompanionCityDefinitionAdapter:
            JsonAdapter<List<EventCompanionCityDefinition>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventCompanionCityDefinition::class.java),
            emptySet(), "hostCities"
        )
    /**
     * Shared by targetedMessageFinalist and targetedMessageHost, indexes 62 and 63, which clear
     * the last two bits of mask1.
     */
    private val nullableEventCompanionTargetedMessageAdapter:
            JsonAdapter<EventCompanionTargetedMessage?> =
        moshi.adapter(EventCompanionTargetedMessage::class.java, emptySet(), "targetedMessageFinalist")
    /**
     * Declared non-null and used only for teamIds. Moshi's list adapter still returns null for a
     * JSON null, which is why branch 70 checks the result and throws. An absent teamIds instead
     * leaves its bit set, so the defaults constructor decides its value.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "teamIds")
    /**
     * Declared non-null and used only for suspendedMessage, which branch 71 guards against a null
     * result the same way teamIds is guarded.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "suspendedMessage"
        )
    /**
     * Used only for colors, index 73, which clears mask2 bit 9.
     */
    private val nullableListOfTeamColorAdapter: JsonAdapter<List<Content.TeamColor>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Content.TeamColor::class.java),
            emptySet(), "colors"
        )
    /**
     * Used only for enabledRoundModes, index 78, which clears mask2 bit 14.
     */
    private val nullableListOfDrawRoundModeAdapter: JsonAdapter<List<Content.DrawRoundMode>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Content.DrawRoundMode::class.java),
            emptySet(), "enabledRoundModes"
        )
    /**
     * Used only for statsToDisplay, index 80, which clears mask2 bit 16.
     */
    private val nullableRSStatsHubConfigAdapter: JsonAdapter<RSStatsHubConfig?> =
        moshi.adapter(RSStatsHubConfig::class.java, emptySet(), "statsToDisplay")
    /**
     * Serves the mapSettings property, which is read and written under the JSON name map. The
     * string mapSettings passed here only labels lookup errors.
     */
    private val nullableMapSettingsAdapter: JsonAdapter<MapSettings?> =
        moshi.adapter(MapSettings::class.java, emptySet(), "mapSettings")
    /**
     * Used only for sections, index 85, which clears mask2 bit 21.
     */
    private val nullableListOfRemoteSettingsSectionAdapter: JsonAdapter<List<RemoteSettingsSection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RemoteSettingsSection::class.java),
            emptySet(), "sections"
        )
    /**
     * One adapter serves level1, level2 and level3, indexes 86 to 88, which clear mask2 bits 22 to
     * 24.
     */
    private val nullableTopTipLevelAdapter: JsonAdapter<TopTipLevel?> =
        moshi.adapter(TopTipLevel::class.java, emptySet(), "level1")

    /**
     * Returns a fixed label naming the adapted class, with no details of this instance.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Content)"

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the matching end.
     * Names may arrive in any order. Unknown names are skipped along with their values, and a
     * repeated name overwrites the earlier value. A JSON null for a nullable property still counts
     * as present, so the result holds null instead of the property's default. A sub-adapter
     * failure, or a null for teamIds or suspendedMessage, propagates as an exception and no
     * Content is built.
     */
    override fun fromJson(reader: JsonReader): Content {
        // beginObject throws if the next token is not an object start, for example an array or a
        // bare null. Wrapping this adapter with nullSafe is what lets a JSON null through.
        reader.beginObject()

        // A bit stays set while its property is absent, so the default constructor fills in the default value.
        var mask0 = -1
        // Four Ints give 128 bits for 104 properties: 32 + 32 + 32 + 8. Only the low 8 bits of
        // mask3 are ever cleared, and its upper 24 bits stay set throughout.
        var mask1 = -1
        // Covers indexes 64 to 95. Index 64 is bit 0 and index 95 is bit 31, so the bit number is
        // the index minus 64.
        var mask2 = -1
        // Example: reading only ticketCategoriesLink and ecSettings clears bits 0 and 7, which
        // leaves 0xFFFFFF7E, so every other mask3 property keeps its default.
        var mask3 = -1
        // Every property gets a nullable local starting at null, teamIds and suspendedMessage
        // included, so a missing name reaches the constructor as null with its mask bit still set.
        // For a parameter that declares a default, the defaults constructor replaces that null
        // with the default whenever the bit is set.
        var type: CoreContent.Type? = null
        var enabled: Boolean? = null
        var sponsors: List<String>? = null
        var srpSponsors: List<String>? = null
        var allowedCompetitions: List<String>? = null
        var allowedTheme: String? = null
        var shouldShowCompetitionBadge: Boolean? = null
        var displayRoundsName: Boolean? = null
        var shouldShowMatchCardLiveUpdatesIndicator: Boolean? = null
        var tabs: List<RemoteSettingsTab>? = null
        var allowedSeasons: List<String>? = null
        var phasesAsCompetitions: List<String>? = null
        var webLink: Map<Language, String>? = null
        var openInDeviceBrowser: Map<Language, String>? = null
        var footer: Map<String, String>? = null
        var hashtag: String? = null
        var relevancyClientId: String? = null
        var relevancyFeedId: String? = null
        var srpRowCount: Int? = null
        var infoPrompt: InfoPrompt? = null
        var videoPlaylistKind: String? = null
        var articleTag: String? = null
        var clubsSortOrder: Order? = null
        var legalTextEnabled: Boolean? = null
        var legalText: Map<Language, String>? = null
        var displayRankingPosition: Boolean? = null
        var competitionPhase: String? = null
        var additionalCompetitionPhases: List<String>? = null
        var hideAllStandingsFilter: Boolean? = null
        var privacyPolicyTag: String? = null
        var termsAndConditionsTag: String? = null
        var gdprArticleTag: String? = null
        var freeTravelConditionsArticleTag: String? = null
        var eidosLiveblogStartingDate: Date? = null
        var eidosDrawLiveblogStartingDate: Date? = null
        var editorsPickTag: String? = null
        var popularMatchesTag: String? = null
        var classicGamesTag: String? = null
        var bestMemoriesTag: String? = null
        var articleSponsor: Map<String, List<String>>? = null
        var competitionGroup: String? = null
        var audioShowLiveArticleTag: String? = null
        var teamBadgeUrlFormat: Map<String, Map<String, String>>? = null
        var displayHeaderTeamSubtitle: Boolean? = null
        var backgroundImageUrlFormat: String? = null
        var allowSettingFavouriteFollowedTeam: Boolean? = null
        var potIdsLeagueIdsMap: Map<String, String>? = null
        var resultGroupIdLeagueIdMap: Map<String, String>? = null
        var videoAdPreroll: VideoAdPreroll? = null
        var drawExceptionsMapping: List<DrawExceptions>? = null
        var activePhase: String? = null
        var hideAllTeamsFilter: Boolean? = null
        var displayAllTeamsGrouping: Boolean? = null
        var sponsorMainCompetition: String? = null
        var eidosMapping: Map<String, String>? = null
        var trophyArticleTag: String? = null
        var hideGroupName: Boolean? = null
        var liveTitle: String? = null
        var hostCities: List<EventCompanionCityDefinition>? = null
        var tagDefinitionsUrl: String? = null
        var faqsArticleTag: String? = null
        var isTargetedMessageEnabled: Boolean? = null
        var targetedMessageFinalist: EventCompanionTargetedMessage? = null
        var targetedMessageHost: EventCompanionTargetedMessage? = null
        var welcomeTitle: Map<Language, String>? = null
        var welcomeDescription: Map<Language, String>? = null
        var disclaimerText: Map<Language, String>? = null
        var eventsSectionType: String? = null
        var supportedLanguages: List<String>? = null
        var fallbackLanguage: String? = null
        var teamIds: List<String>? = null
        var suspendedMessage: Map<String, String>? = null
        var competitionWinnerTitle: Map<Language, String>? = null
        var colors: List<Content.TeamColor>? = null
        var isFullVersion: Boolean? = null
        var gameId: String? = null
        var forceLoadingByMatchdayIdsPhases: List<String>? = null
        var playerImageUrlFormat: String? = null
        var enabledRoundModes: List<Content.DrawRoundMode>? = null
        var shareUrlFormat: String? = null
        var statsToDisplay: RSStatsHubConfig? = null
        var isGOTTPrizeFeatureEnabled: Boolean? = null
        // Holds the value of the JSON name GOTTPrizeSupportedLanguages, which the constructor
        // receives as supportedLanguagesForGottPrize.
        var gottPrizeSupportedLanguages: List<String>? = null
        var gottPrizeArticleTag: String? = null
        // Holds the value of the JSON name map, index 84, which mask2 bit 20 tracks.
        var mapSettings: MapSettings? = null
        var sections: List<RemoteSettingsSection>? = null
        var level1: TopTipLevel? = null
        var level2: TopTipLevel? = null
        var level3: TopTipLevel? = null
        var allowedPhases: List<String>? = null
        var headerArticleTag: String? = null
        var infoArticleTag: String? = null
        var goodToKnowArticleTag: String? = null
        var keyStepsArticleTag: String? = null
        var yourTeamsArticleTag: String? = null
        var yourTeamsRelevantRoundIndex: Int? = null
        var ticketCategoriesLink: String? = null
        var keyStepsActiveStepId: String? = null
        var officialTicketsArticleTag: String? = null
        var shouldShowKeyStepsDisclaimer: Boolean? = null
        var openUrlsExternally: Boolean? = null
        var storytellerFavTeamKey: String? = null
        var feedbackUrl: String? = null
        // The last local, matching the last name in options and the last property parameter before
        // the masks in the reflective lookup.
        var ecSettings: Content.EcSettings? = null

        // hasNext turns false at the closing brace. Each iteration consumes exactly one name and
        // its value, including skipped ones, so the loop ends exactly where the object ends.
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches. For example, type returns 0,
            // while an unknown name returns -1 and leaves the name pending, which is why the -1
            // branch skips both the name and its value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Each branch reads the value with its sub-adapter before clearing the bit. If the
                // sub-adapter throws, the exception leaves fromJson and nothing is built. Example:
                // this branch turns mask0 from -1 (0xFFFFFFFF) into -2 (0xFFFFFFFE).
                0 -> { type = nullableTypeAdapter.fromJson(reader); mask0 = mask0 and (1 shl 0).inv() }
                // After reading only type and enabled, mask0 is -4 (0xFFFFFFFC). The two cleared
                // bits tell the defaults constructor to keep the values read here.
                1 -> { enabled = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 1).inv() }
                2 -> { sponsors = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> { srpSponsors = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 3).inv() }
                4 -> { allowedCompetitions = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { allowedTheme = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> { shouldShowCompetitionBadge = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7 -> { displayRoundsName = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 7).inv() }
                8 -> { shouldShowMatchCardLiveUpdatesIndicator = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 8).inv() }
                9 -> { tabs = nullableListOfRemoteSettingsTabAdapter.fromJson(reader); mask0 = mask0 and (1 shl 9).inv() }
                10 -> { allowedSeasons = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 10).inv() }
                11 -> { phasesAsCompetitions = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 11).inv() }
                12 -> { webLink = nullableMapOfLanguageStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 12).inv() }
                13 -> { openInDeviceBrowser = nullableMapOfLanguageStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 13).inv() }
                14 -> { footer = nullableMapOfStringStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 14).inv() }
                15 -> { hashtag = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 15).inv() }
                16 -> { relevancyClientId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 16).inv() }
                17 -> { relevancyFeedId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 17).inv() }
                18 -> { srpRowCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1 shl 18).inv() }
                19 -> { infoPrompt = nullableInfoPromptAdapter.fromJson(reader); mask0 = mask0 and (1 shl 19).inv() }
                20 -> { videoPlaylistKind = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 20).inv() }
                21 -> { articleTag = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 21).inv() }
                22 -> { clubsSortOrder = nullableOrderAdapter.fromJson(reader); mask0 = mask0 and (1 shl 22).inv() }
                23 -> { legalTextEnabled = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 23).inv() }
                24 -> { legalText = nullableMapOfLanguageStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 24).inv() }
                25 -> { displayRankingPosition = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 25).inv() }
                26 -> { competitionPhase = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 26).inv() }
                27 -> { additionalCompetitionPhases = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 27).inv() }
                28 -> { hideAllStandingsFilter = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and (1 shl 28).inv() }
                29 -> { privacyPolicyTag = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 29).inv() }
                30 -> { termsAndConditionsTag = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 30).inv() }
                // Bit 31 is the sign bit. 1 shl 31 is Int.MIN_VALUE and its inverse is 0x7FFFFFFF,
                // so clearing it turns mask0 from negative to non-negative. The all-present test
                // only compares mask0 with 0, so the sign change has no separate meaning.
                31 -> { gdprArticleTag = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 31).inv() }
                // Index 32 starts mask1 at bit 0. From here to index 63 the bit number is the
                // index minus 32; for example, 33 eidosLiveblogStartingDate uses bit 1.
                32 -> { freeTravelConditionsArticleTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 0).inv() }
                // Any exception the Date adapter raises for the value propagates from here and
                // ends the read.
                33 -> { eidosLiveblogStartingDate = nullableDateAdapter.fromJson(reader); mask1 = mask1 and (1 shl 1).inv() }
                34 -> { eidosDrawLiveblogStartingDate = nullableDateAdapter.fromJson(reader); mask1 = mask1 and (1 shl 2).inv() }
                35 -> { editorsPickTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 3).inv() }
                36 -> { popularMatchesTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 4).inv() }
                37 -> { classicGamesTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 5).inv() }
                38 -> { bestMemoriesTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 6).inv() }
                39 -> { articleSponsor = nullableMapOfStringListOfStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 7).inv() }
                40 -> { competitionGroup = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 8).inv() }
                41 -> { audioShowLiveArticleTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 9).inv() }
                42 -> { teamBadgeUrlFormat = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 10).inv() }
                43 -> { displayHeaderTeamSubtitle = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 11).inv() }
                44 -> { backgroundImageUrlFormat = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 12).inv() }
                45 -> { allowSettingFavouriteFollowedTeam = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 13).inv() }
                46 -> { potIdsLeagueIdsMap = nullableMapOfStringStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 14).inv() }
                47 -> { resultGroupIdLeagueIdMap = nullableMapOfStringStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 15).inv() }
                48 -> { videoAdPreroll = nullableVideoAdPrerollAdapter.fromJson(reader); mask1 = mask1 and (1 shl 16).inv() }
                49 -> { drawExceptionsMapping = nullableListOfDrawExceptionsAdapter.fromJson(reader); mask1 = mask1 and (1 shl 17).inv() }
                50 -> { activePhase = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 18).inv() }
                51 -> { hideAllTeamsFilter = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 19).inv() }
                52 -> { displayAllTeamsGrouping = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 20).inv() }
                53 -> { sponsorMainCompetition = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 21).inv() }
                54 -> { eidosMapping = nullableMapOfStringStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 22).inv() }
                55 -> { trophyArticleTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 23).inv() }
                56 -> { hideGroupName = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 24).inv() }
                57 -> { liveTitle = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 25).inv() }
                58 -> { hostCities = nullableListOfEventCompanionCityDefinitionAdapter.fromJson(reader); mask1 = mask1 and (1 shl 26).inv() }
                59 -> { tagDefinitionsUrl = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 27).inv() }
                60 -> { faqsArticleTag = nullableStringAdapter.fromJson(reader); mask1 = mask1 and (1 shl 28).inv() }
                61 -> { isTargetedMessageEnabled = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and (1 shl 29).inv() }
                62 -> { targetedMessageFinalist = nullableEventCompanionTargetedMessageAdapter.fromJson(reader); mask1 = mask1 and (1 shl 30).inv() }
                63 -> { targetedMessageHost = nullableEventCompanionTargetedMessageAdapter.fromJson(reader); mask1 = mask1 and (1 shl 31).inv() }
                // Index 64 starts mask2 at bit 0.
                64 -> { welcomeTitle = nullableMapOfLanguageStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 0).inv() }
                65 -> { welcomeDescription = nullableMapOfLanguageStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 1).inv() }
                66 -> { disclaimerText = nullableMapOfLanguageStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 2).inv() }
                67 -> { eventsSectionType = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 3).inv() }
                68 -> { supportedLanguages = nullableListOfStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 4).inv() }
                69 -> { fallbackLanguage = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 5).inv() }
                70 -> {
                    // Unlike the other properties, a null result is refused here. unexpectedNull
                    // builds a JsonDataException naming teamIds and the reader's path, and throw
                    // raises it before the bit is cleared.
                    teamIds = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teamIds", "teamIds", reader)
                    // Reached only with a non-null list, which is what lets the all-present branch
                    // cast teamIds to List<String>.
                    mask2 = mask2 and (1 shl 6).inv()
                }
                71 -> {
                    // Refuses a null result the same way as teamIds. The exception names
                    // suspendedMessage and reports the reader's current path.
                    suspendedMessage = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suspendedMessage", "suspendedMessage", reader)
                    // Reached only with a non-null map, which backs the cast to Map<String,
                    // String> in the all-present branch.
                    mask2 = mask2 and (1 shl 7).inv()
                }
                72 -> { competitionWinnerTitle = nullableMapOfLanguageStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 8).inv() }
                73 -> { colors = nullableListOfTeamColorAdapter.fromJson(reader); mask2 = mask2 and (1 shl 9).inv() }
                74 -> { isFullVersion = nullableBooleanAdapter.fromJson(reader); mask2 = mask2 and (1 shl 10).inv() }
                75 -> { gameId = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 11).inv() }
                76 -> { forceLoadingByMatchdayIdsPhases = nullableListOfStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 12).inv() }
                77 -> { playerImageUrlFormat = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 13).inv() }
                78 -> { enabledRoundModes = nullableListOfDrawRoundModeAdapter.fromJson(reader); mask2 = mask2 and (1 shl 14).inv() }
                79 -> { shareUrlFormat = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 15).inv() }
                80 -> { statsToDisplay = nullableRSStatsHubConfigAdapter.fromJson(reader); mask2 = mask2 and (1 shl 16).inv() }
                81 -> { isGOTTPrizeFeatureEnabled = nullableBooleanAdapter.fromJson(reader); mask2 = mask2 and (1 shl 17).inv() }
                // The JSON name here is GOTTPrizeSupportedLanguages with a capital GOTT;
                // selectName does not match the lower-case gottPrizeSupportedLanguages.
                82 -> { gottPrizeSupportedLanguages = nullableListOfStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 18).inv() }
                83 -> { gottPrizeArticleTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 19).inv() }
                // The JSON name for this branch is map, not mapSettings.
                84 -> { mapSettings = nullableMapSettingsAdapter.fromJson(reader); mask2 = mask2 and (1 shl 20).inv() }
                85 -> { sections = nullableListOfRemoteSettingsSectionAdapter.fromJson(reader); mask2 = mask2 and (1 shl 21).inv() }
                86 -> { level1 = nullableTopTipLevelAdapter.fromJson(reader); mask2 = mask2 and (1 shl 22).inv() }
                87 -> { level2 = nullableTopTipLevelAdapter.fromJson(reader); mask2 = mask2 and (1 shl 23).inv() }
                88 -> { level3 = nullableTopTipLevelAdapter.fromJson(reader); mask2 = mask2 and (1 shl 24).inv() }
                89 -> { allowedPhases = nullableListOfStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 25).inv() }
                90 -> { headerArticleTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 26).inv() }
                91 -> { infoArticleTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 27).inv() }
                92 -> { goodToKnowArticleTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 28).inv() }
                93 -> { keyStepsArticleTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 29).inv() }
                94 -> { yourTeamsArticleTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and (1 shl 30).inv() }
                // Index 95 is bit 31 of mask2, the last bit of the third Int.
                95 -> { yourTeamsRelevantRoundIndex = nullableIntAdapter.fromJson(reader); mask2 = mask2 and (1 shl 31).inv() }
                // Indexes 96 to 103 are the only ones that touch mask3, at bits 0 to 7.
                96 -> { ticketCategoriesLink = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 0).inv() }
                97 -> { keyStepsActiveStepId = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 1).inv() }
                98 -> { officialTicketsArticleTag = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 2).inv() }
                99 -> { shouldShowKeyStepsDisclaimer = nullableBooleanAdapter.fromJson(reader); mask3 = mask3 and (1 shl 3).inv() }
                100 -> { openUrlsExternally = nullableBooleanAdapter.fromJson(reader); mask3 = mask3 and (1 shl 4).inv() }
                101 -> { storytellerFavTeamKey = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 5).inv() }
                102 -> { feedbackUrl = nullableStringAdapter.fromJson(reader); mask3 = mask3 and (1 shl 6).inv() }
                // Index 103 is the highest and clears mask3 bit 7. A property at index 104 would
                // use mask3 bit 8, and the all-present constant would then become 0xFFFFFE00.
                103 -> { ecSettings = nullableEcSettingsAdapter.fromJson(reader); mask3 = mask3 and (1 shl 7).inv() }
            }
        }

        // endObject requires the closing brace as the next token, consumes it, and leaves the
        // reader positioned on whatever follows the object.
        reader.endObject()

        // Every one of the 104 names was present. mask0, mask1 and mask2 are then 0, and mask3
        // keeps only its unused upper 24 bits: 0xFFFFFF00, which is -256 as an Int. In that case no
        // default is needed, and the primary constructor is called directly without reflection. A
        // single missing name leaves one bit set and sends the read down the reflective path.
        if (mask0 == 0 && mask1 == 0 && mask2 == 0 && mask3 == 0xffffff00.toInt()) {
            // Named arguments make this call independent of parameter order, unlike the positional
            // reflective path below. Three Kotlin names differ from their locals: legalText_2,
            // supportedLanguagesForGottPrize and articleTagForGottPrize. The casts on teamIds and
            // suspendedMessage hold because branches 70 and 71 refuse nulls, and this branch is
            // only reached when both names were present.
            return Content(
                type = type,
                enabled = enabled,
                sponsors = sponsors,
                srpSponsors = srpSponsors,
                allowedCompetitions = allowedCompetitions,
                allowedTheme = allowedTheme,
                shouldShowCompetitionBadge = shouldShowCompetitionBadge,
                displayRoundsName = displayRoundsName,
                shouldShowMatchCardLiveUpdatesIndicator = shouldShowMatchCardLiveUpdatesIndicator,
                tabs = tabs,
                allowedSeasons = allowedSeasons,
                phasesAsCompetitions = phasesAsCompetitions,
                webLink = webLink,
                openInDeviceBrowser = openInDeviceBrowser,
                footer = footer,
                hashtag = hashtag,
                relevancyClientId = relevancyClientId,
                relevancyFeedId = relevancyFeedId,
                srpRowCount = srpRowCount,
                infoPrompt = infoPrompt,
                videoPlaylistKind = videoPlaylistKind,
                articleTag = articleTag,
                clubsSortOrder = clubsSortOrder,
                legalTextEnabled = legalTextEnabled,
                legalText_2 = legalText,
                displayRankingPosition = displayRankingPosition,
                competitionPhase = competitionPhase,
                additionalCompetitionPhases = additionalCompetitionPhases,
                hideAllStandingsFilter = hideAllStandingsFilter,
                privacyPolicyTag = privacyPolicyTag,
                termsAndConditionsTag = termsAndConditionsTag,
                gdprArticleTag = gdprArticleTag,
                freeTravelConditionsArticleTag = freeTravelConditionsArticleTag,
                eidosLiveblogStartingDate = eidosLiveblogStartingDate,
                eidosDrawLiveblogStartingDate = eidosDrawLiveblogStartingDate,
                editorsPickTag = editorsPickTag,
                popularMatchesTag = popularMatchesTag,
                classicGamesTag = classicGamesTag,
                bestMemoriesTag = bestMemoriesTag,
                articleSponsor = articleSponsor,
                competitionGroup = competitionGroup,
                audioShowLiveArticleTag = audioShowLiveArticleTag,
                teamBadgeUrlFormat = teamBadgeUrlFormat,
                displayHeaderTeamSubtitle = displayHeaderTeamSubtitle,
                backgroundImageUrlFormat = backgroundImageUrlFormat,
                allowSettingFavouriteFollowedTeam = allowSettingFavouriteFollowedTeam,
                potIdsLeagueIdsMap = potIdsLeagueIdsMap,
                resultGroupIdLeagueIdMap = resultGroupIdLeagueIdMap,
                videoAdPreroll = videoAdPreroll,
                drawExceptionsMapping = drawExceptionsMapping,
                activePhase = activePhase,
                hideAllTeamsFilter = hideAllTeamsFilter,
                displayAllTeamsGrouping = displayAllTeamsGrouping,
                sponsorMainCompetition = sponsorMainCompetition,
                eidosMapping = eidosMapping,
                trophyArticleTag = trophyArticleTag,
                hideGroupName = hideGroupName,
                liveTitle = liveTitle,
                hostCities = hostCities,
                tagDefinitionsUrl = tagDefinitionsUrl,
                faqsArticleTag = faqsArticleTag,
                isTargetedMessageEnabled = isTargetedMessageEnabled,
                targetedMessageFinalist = targetedMessageFinalist,
                targetedMessageHost = targetedMessageHost,
                welcomeTitle = welcomeTitle,
                welcomeDescription = welcomeDescription,
                disclaimerText = disclaimerText,
                eventsSectionType = eventsSectionType,
                supportedLanguages = supportedLanguages,
                fallbackLanguage = fallbackLanguage,
                teamIds = teamIds as List<String>,
                suspendedMessage = suspendedMessage as Map<String, String>,
                competitionWinnerTitle = competitionWinnerTitle,
                colors = colors,
                isFullVersion = isFullVersion,
                gameId = gameId,
                forceLoadingByMatchdayIdsPhases = forceLoadingByMatchdayIdsPhases,
                playerImageUrlFormat = playerImageUrlFormat,
                enabledRoundModes = enabledRoundModes,
                shareUrlFormat = shareUrlFormat,
                statsToDisplay = statsToDisplay,
                isGOTTPrizeFeatureEnabled = isGOTTPrizeFeatureEnabled,
                supportedLanguagesForGottPrize = gottPrizeSupportedLanguages,
                articleTagForGottPrize = gottPrizeArticleTag,
                mapSettings = mapSettings,
                sections = sections,
                level1 = level1,
                level2 = level2,
                level3 = level3,
                allowedPhases = allowedPhases,
                headerArticleTag = headerArticleTag,
                infoArticleTag = infoArticleTag,
                goodToKnowArticleTag = goodToKnowArticleTag,
                keyStepsArticleTag = keyStepsArticleTag,
                yourTeamsArticleTag = yourTeamsArticleTag,
                yourTeamsRelevantRoundIndex = yourTeamsRelevantRoundIndex,
                ticketCategoriesLink = ticketCategoriesLink,
                keyStepsActiveStepId = keyStepsActiveStepId,
                officialTicketsArticleTag = officialTicketsArticleTag,
                shouldShowKeyStepsDisclaimer = shouldShowKeyStepsDisclaimer,
                openUrlsExternally = openUrlsExternally,
                storytellerFavTeamKey = storytellerFavTeamKey,
                feedbackUrl = feedbackUrl,
                ecSettings = ecSettings
            )
        }

        // Kotlin's synthetic defaults constructor takes every property in declaration order, then
        // one Int bit mask per 32 parameters, then a DefaultConstructorMarker. That is 104 types,
        // four primitive Ints for 104 parameters, and the marker class. These types must match
        // Content's declared parameter types and order exactly, or the lookup throws
        // NoSuchMethodException. The result is kept in constructorRef so the lookup runs at most
        // once per thread race.
        val localConstructor: Constructor<Content> = this.constructorRef
            ?: Content::class.java.getDeclaredConstructor(
                CoreContent.Type::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                Map::class.java,
                Map::class.java,
                Map::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                InfoPrompt::class.java,
                String::class.java,
                String::class.java,
                Order::class.java,
                Boolean::class.javaObjectType,
                Map::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Date::class.java,
                Date::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Map::class.java,
                Map::class.java,
                VideoAdPreroll::class.java,
                List::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                EventCompanionTargetedMessage::class.java,
                EventCompanionTargetedMessage::class.java,
                Map::class.java,
                Map::class.java,
                Map::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Map::class.java,
                Map::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                RSStatsHubConfig::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                MapSettings::class.java,
                List::class.java,
                TopTipLevel::class.java,
                TopTipLevel::class.java,
                TopTipLevel::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Content.EcSettings::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the same positional order as the parameter types above, then the four
        // masks, then null for the DefaultConstructorMarker. For a defaulted parameter whose bit
        // is set, the constructor ignores the passed value and evaluates the default. Example: if
        // only ecSettings is missing, mask0 to mask2 are 0 and mask3 is 0xFFFFFF80, so only
        // ecSettings takes its default. An exception thrown inside the constructor arrives wrapped
        // in Java reflection's InvocationTargetException.
        return localConstructor.newInstance(
            type,
            enabled,
            sponsors,
            srpSponsors,
            allowedCompetitions,
            allowedTheme,
            shouldShowCompetitionBadge,
            displayRoundsName,
            shouldShowMatchCardLiveUpdatesIndicator,
            tabs,
            allowedSeasons,
            phasesAsCompetitions,
            webLink,
            openInDeviceBrowser,
            footer,
            hashtag,
            relevancyClientId,
            relevancyFeedId,
            srpRowCount,
            infoPrompt,
            videoPlaylistKind,
            articleTag,
            clubsSortOrder,
            legalTextEnabled,
            legalText,
            displayRankingPosition,
            competitionPhase,
            additionalCompetitionPhases,
            hideAllStandingsFilter,
            privacyPolicyTag,
            termsAndConditionsTag,
            gdprArticleTag,
            freeTravelConditionsArticleTag,
            eidosLiveblogStartingDate,
            eidosDrawLiveblogStartingDate,
            editorsPickTag,
            popularMatchesTag,
            classicGamesTag,
            bestMemoriesTag,
            articleSponsor,
            competitionGroup,
            audioShowLiveArticleTag,
            teamBadgeUrlFormat,
            displayHeaderTeamSubtitle,
            backgroundImageUrlFormat,
            allowSettingFavouriteFollowedTeam,
            potIdsLeagueIdsMap,
            resultGroupIdLeagueIdMap,
            videoAdPreroll,
            drawExceptionsMapping,
            activePhase,
            hideAllTeamsFilter,
            displayAllTeamsGrouping,
            sponsorMainCompetition,
            eidosMapping,
            trophyArticleTag,
            hideGroupName,
            liveTitle,
            hostCities,
            tagDefinitionsUrl,
            faqsArticleTag,
            isTargetedMessageEnabled,
            targetedMessageFinalist,
            targetedMessageHost,
            welcomeTitle,
            welcomeDescription,
            disclaimerText,
            eventsSectionType,
            supportedLanguages,
            fallbackLanguage,
            teamIds,
            suspendedMessage,
            competitionWinnerTitle,
            colors,
            isFullVersion,
            gameId,
            forceLoadingByMatchdayIdsPhases,
            playerImageUrlFormat,
            enabledRoundModes,
            shareUrlFormat,
            statsToDisplay,
            isGOTTPrizeFeatureEnabled,
            gottPrizeSupportedLanguages,
            gottPrizeArticleTag,
            mapSettings,
            sections,
            level1,
            level2,
            level3,
            allowedPhases,
            headerArticleTag,
            infoArticleTag,
            goodToKnowArticleTag,
            keyStepsArticleTag,
            yourTeamsArticleTag,
            yourTeamsRelevantRoundIndex,
            ticketCategoriesLink,
            keyStepsActiveStepId,
            officialTicketsArticleTag,
            shouldShowKeyStepsDisclaimer,
            openUrlsExternally,
            storytellerFavTeamKey,
            feedbackUrl,
            ecSettings,
            mask0,
            mask1,
            mask2,
            mask3,
            null
        )
    }

    /**
     * Writes every name in the same order as options, taking each value from the matching Content
     * property. Whether a name whose value is null appears in the output follows the writer's
     * serializeNulls setting. When such names are left out, reading the output back routes those
     * properties through the reflective path and their defaults.
     */
    override fun toJson(writer: JsonWriter, value: Content?) {
        // A null Content is refused with a NullPointerException instead of being written as a JSON
        // null. Calling nullSafe() on this adapter is what allows null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Opens the single object that all names are written into. An exception from a sub-adapter
        // before the matching endObject leaves the writer inside an unclosed object.
        writer.beginObject()

        // Each pair writes the name first and then the value through that property's sub-adapter;
        // inside an object a name must come before every value.
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("sponsors")
        nullableListOfStringAdapter.toJson(writer, value.sponsors)
        writer.name("srpSponsors")
        nullableListOfStringAdapter.toJson(writer, value.srpSponsors)
        writer.name("allowedCompetitions")
        nullableListOfStringAdapter.toJson(writer, value.allowedCompetitions)
        writer.name("allowedTheme")
        nullableStringAdapter.toJson(writer, value.allowedTheme)
        writer.name("shouldShowCompetitionBadge")
        nullableBooleanAdapter.toJson(writer, value.shouldShowCompetitionBadge)
        writer.name("displayRoundsName")
        nullableBooleanAdapter.toJson(writer, value.displayRoundsName)
        writer.name("shouldShowMatchCardLiveUpdatesIndicator")
        nullableBooleanAdapter.toJson(writer, value.shouldShowMatchCardLiveUpdatesIndicator)
        writer.name("tabs")
        nullableListOfRemoteSettingsTabAdapter.toJson(writer, value.tabs)
        writer.name("allowedSeasons")
        nullableListOfStringAdapter.toJson(writer, value.allowedSeasons)
        writer.name("phasesAsCompetitions")
        nullableListOfStringAdapter.toJson(writer, value.phasesAsCompetitions)
        writer.name("webLink")
        nullableMapOfLanguageStringAdapter.toJson(writer, value.webLink)
        writer.name("openInDeviceBrowser")
        nullableMapOfLanguageStringAdapter.toJson(writer, value.openInDeviceBrowser)
        writer.name("footer")
        nullableMapOfStringStringAdapter.toJson(writer, value.footer)
        writer.name("hashtag")
        nullableStringAdapter.toJson(writer, value.hashtag)
        writer.name("relevancyClientId")
        nullableStringAdapter.toJson(writer, value.relevancyClientId)
        writer.name("relevancyFeedId")
        nullableStringAdapter.toJson(writer, value.relevancyFeedId)
        writer.name("srpRowCount")
        // Written through the boxed Int adapter, so a null srpRowCount is handled like any other
        // null value.
        nullableIntAdapter.toJson(writer, value.srpRowCount)
        writer.name("infoPrompt")
        nullableInfoPromptAdapter.toJson(writer, value.infoPrompt)
        writer.name("videoPlaylistKind")
        nullableStringAdapter.toJson(writer, value.videoPlaylistKind)
        writer.name("articleTag")
        nullableStringAdapter.toJson(writer, value.articleTag)
        writer.name("clubsSortOrder")
        nullableOrderAdapter.toJson(writer, value.clubsSortOrder)
        writer.name("legalTextEnabled")
        nullableBooleanAdapter.toJson(writer, value.legalTextEnabled)
        writer.name("legalText")
        // The JSON name legalText carries the Kotlin property legalText_2, matching what fromJson
        // reads into legalText.
        nullableMapOfLanguageStringAdapter.toJson(writer, value.legalText_2)
        writer.name("displayRankingPosition")
        nullableBooleanAdapter.toJson(writer, value.displayRankingPosition)
        writer.name("competitionPhase")
        nullableStringAdapter.toJson(writer, value.competitionPhase)
        writer.name("additionalCompetitionPhases")
        nullableListOfStringAdapter.toJson(writer, value.additionalCompetitionPhases)
        writer.name("hideAllStandingsFilter")
        nullableBooleanAdapter.toJson(writer, value.hideAllStandingsFilter)
        writer.name("privacyPolicyTag")
        nullableStringAdapter.toJson(writer, value.privacyPolicyTag)
        writer.name("termsAndConditionsTag")
        nullableStringAdapter.toJson(writer, value.termsAndConditionsTag)
        writer.name("gdprArticleTag")
        nullableStringAdapter.toJson(writer, value.gdprArticleTag)
        writer.name("freeTravelConditionsArticleTag")
        nullableStringAdapter.toJson(writer, value.freeTravelConditionsArticleTag)
        writer.name("eidosLiveblogStartingDate")
        nullableDateAdapter.toJson(writer, value.eidosLiveblogStartingDate)
        writer.name("eidosDrawLiveblogStartingDate")
        nullableDateAdapter.toJson(writer, value.eidosDrawLiveblogStartingDate)
        writer.name("editorsPickTag")
        nullableStringAdapter.toJson(writer, value.editorsPickTag)
        writer.name("popularMatchesTag")
        nullableStringAdapter.toJson(writer, value.popularMatchesTag)
        writer.name("classicGamesTag")
        nullableStringAdapter.toJson(writer, value.classicGamesTag)
        writer.name("bestMemoriesTag")
        nullableStringAdapter.toJson(writer, value.bestMemoriesTag)
        writer.name("articleSponsor")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value.articleSponsor)
        writer.name("competitionGroup")
        nullableStringAdapter.toJson(writer, value.competitionGroup)
        writer.name("audioShowLiveArticleTag")
        nullableStringAdapter.toJson(writer, value.audioShowLiveArticleTag)
        writer.name("teamBadgeUrlFormat")
        nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.teamBadgeUrlFormat)
        writer.name("displayHeaderTeamSubtitle")
        nullableBooleanAdapter.toJson(writer, value.displayHeaderTeamSubtitle)
        writer.name("backgroundImageUrlFormat")
        nullableStringAdapter.toJson(writer, value.backgroundImageUrlFormat)
        writer.name("allowSettingFavouriteFollowedTeam")
        nullableBooleanAdapter.toJson(writer, value.allowSettingFavouriteFollowedTeam)
        writer.name("potIdsLeagueIdsMap")
        nullableMapOfStringStringAdapter.toJson(writer, value.potIdsLeagueIdsMap)
        writer.name("resultGroupIdLeagueIdMap")
        nullableMapOfStringStringAdapter.toJson(writer, value.resultGroupIdLeagueIdMap)
        writer.name("videoAdPreroll")
        nullableVideoAdPrerollAdapter.toJson(writer, value.videoAdPreroll)
        writer.name("drawExceptionsMapping")
        nullableListOfDrawExceptionsAdapter.toJson(writer, value.drawExceptionsMapping)
        writer.name("activePhase")
        nullableStringAdapter.toJson(writer, value.activePhase)
        writer.name("hideAllTeamsFilter")
        nullableBooleanAdapter.toJson(writer, value.hideAllTeamsFilter)
        writer.name("displayAllTeamsGrouping")
        nullableBooleanAdapter.toJson(writer, value.displayAllTeamsGrouping)
        writer.name("sponsorMainCompetition")
        nullableStringAdapter.toJson(writer, value.sponsorMainCompetition)
        writer.name("eidosMapping")
        nullableMapOfStringStringAdapter.toJson(writer, value.eidosMapping)
        writer.name("trophyArticleTag")
        nullableStringAdapter.toJson(writer, value.trophyArticleTag)
        writer.name("hideGroupName")
        nullableBooleanAdapter.toJson(writer, value.hideGroupName)
        writer.name("liveTitle")
        nullableStringAdapter.toJson(writer, value.liveTitle)
        writer.name("hostCities")
        nullableListOfEventCompanionCityDefinitionAdapter.toJson(writer, value.hostCities)
        writer.name("tagDefinitionsUrl")
        nullableStringAdapter.toJson(writer, value.tagDefinitionsUrl)
        writer.name("faqsArticleTag")
        nullableStringAdapter.toJson(writer, value.faqsArticleTag)
        writer.name("isTargetedMessageEnabled")
        nullableBooleanAdapter.toJson(writer, value.isTargetedMessageEnabled)
        writer.name("targetedMessageFinalist")
        nullableEventCompanionTargetedMessageAdapter.toJson(writer, value.targetedMessageFinalist)
        writer.name("targetedMessageHost")
        nullableEventCompanionTargetedMessageAdapter.toJson(writer, value.targetedMessageHost)
        writer.name("welcomeTitle")
        nullableMapOfLanguageStringAdapter.toJson(writer, value.welcomeTitle)
        writer.name("welcomeDescription")
        nullableMapOfLanguageStringAdapter.toJson(writer,value.welcomeDescription)
        writer.name("disclaimerText")
        nullableMapOfLanguageStringAdapter.toJson(writer, value.disclaimerText)
        writer.name("eventsSectionType")
        nullableStringAdapter.toJson(writer, value.eventsSectionType)
        writer.name("supportedLanguages")
        nullableListOfStringAdapter.toJson(writer, value.supportedLanguages)
        writer.name("fallbackLanguage")
        nullableStringAdapter.toJson(writer, value.fallbackLanguage)
        writer.name("teamIds")
        // teamIds and suspendedMessage go through the non-null adapters, which matches their
        // non-null Kotlin types, so no null check happens on write.
        listOfStringAdapter.toJson(writer, value.teamIds)
        writer.name("suspendedMessage")
        mapOfStringStringAdapter.toJson(writer, value.suspendedMessage)
        writer.name("competitionWinnerTitle")
        nullableMapOfLanguageStringAdapter.toJson(writer, value.competitionWinnerTitle)
        writer.name("colors")
        nullableListOfTeamColorAdapter.toJson(writer, value.colors)
        writer.name("isFullVersion")
        nullableBooleanAdapter.toJson(writer, value.isFullVersion)
        writer.name("gameId")
        nullableStringAdapter.toJson(writer, value.gameId)
        writer.name("forceLoadingByMatchdayIdsPhases")
        nullableListOfStringAdapter.toJson(writer, value.forceLoadingByMatchdayIdsPhases)
        writer.name("playerImageUrlFormat")
        nullableStringAdapter.toJson(writer, value.playerImageUrlFormat)
        writer.name("enabledRoundModes")
        nullableListOfDrawRoundModeAdapter.toJson(writer, value.enabledRoundModes)
        writer.name("shareUrlFormat")
        nullableStringAdapter.toJson(writer, value.shareUrlFormat)
        writer.name("statsToDisplay")
        nullableRSStatsHubConfigAdapter.toJson(writer, value.statsToDisplay)
        writer.name("isGOTTPrizeFeatureEnabled")
        nullableBooleanAdapter.toJson(writer, value.isGOTTPrizeFeatureEnabled)
        // These two names begin with a capital GOTT, the same spelling fromJson accepts.
        writer.name("GOTTPrizeSupportedLanguages")
        nullableListOfStringAdapter.toJson(writer, value.supportedLanguagesForGottPrize)
        writer.name("GOTTPrizeArticleTag")
        nullableStringAdapter.toJson(writer, value.articleTagForGottPrize)
        // mapSettings is written under the name map, the name fromJson reads at index 84.
        writer.name("map")
        nullableMapSettingsAdapter.toJson(writer, value.mapSettings)
        writer.name("sections")
        nullableListOfRemoteSettingsSectionAdapter.toJson(writer, value.sections)
        writer.name("level1")
        // level1, level2 and level3 share one adapter, as they do when reading.
        nullableTopTipLevelAdapter.toJson(writer, value.level1)
        writer.name("level2")
        nullableTopTipLevelAdapter.toJson(writer, value.level2)
        writer.name("level3")
        nullableTopTipLevelAdapter.toJson(writer, value.level3)
        writer.name("allowedPhases")
        nullableListOfStringAdapter.toJson(writer, value.allowedPhases)
        writer.name("headerArticleTag")
        nullableStringAdapter.toJson(writer, value.headerArticleTag)
        writer.name("infoArticleTag")
        nullableStringAdapter.toJson(writer, value.infoArticleTag)
        writer.name("goodToKnowArticleTag")
        nullableStringAdapter.toJson(writer, value.goodToKnowArticleTag)
        writer.name("keyStepsArticleTag")
        nullableStringAdapter.toJson(writer, value.keyStepsArticleTag)
        writer.name("yourTeamsArticleTag")
        nullableStringAdapter.toJson(writer, value.yourTeamsArticleTag)
        writer.name("yourTeamsRelevantRoundIndex")
        nullableIntAdapter.toJson(writer, value.yourTeamsRelevantRoundIndex)
        writer.name("ticketCategoriesLink")
        nullableStringAdapter.toJson(writer, value.ticketCategoriesLink)
        writer.name("keyStepsActiveStepId")
        nullableStringAdapter.toJson(writer, value.keyStepsActiveStepId)
        writer.name("officialTicketsArticleTag")
        nullableStringAdapter.toJson(writer, value.officialTicketsArticleTag)
        writer.name("shouldShowKeyStepsDisclaimer")
        nullableBooleanAdapter.toJson(writer, value.shouldShowKeyStepsDisclaimer)
        writer.name("openUrlsExternally")
        nullableBooleanAdapter.toJson(writer, value.openUrlsExternally)
        writer.name("storytellerFavTeamKey")
        nullableStringAdapter.toJson(writer, value.storytellerFavTeamKey)
        writer.name("feedbackUrl")
        nullableStringAdapter.toJson(writer, value.feedbackUrl)
        writer.name("ecSettings")
        // ecSettings is written last, matching its place as index 103 in options.
        nullableEcSettingsAdapter.toJson(writer, value.ecSettings)

        // Closes the object opened at the start of toJson. Without this call the writer would
        // still expect more names.
        writer.endObject()
    }

}
