/*
 * Holds brace-wrapped placeholder tokens, slash-prefixed sharing keys and a helper that lists
 * every brace token found in a string.
 */
package com.bradara.gaminghub.quizcore

import kotlin.text.Regex

/**
 * Tokens keep their braces, the same form the helper below returns, so found tokens compare
 * directly to these values.
 */
const val EVENT_ARG_QUIZ_ID = "{quizId}"
const val EVENT_ARG_GAME_TITLE = "{gameTitle}"
const val EVENT_ARG_GAME_TYPE_TITLE = "{gameTypeTitle}"
const val EVENT_ARG_PAGE_TITLE = "{GA_PageTitle}"
const val EVENT_ARG_PAGE_SUBTYPE = "{GA_PageSubType}"
const val EVENT_ARG_PAGE_NO = "{page_no}"
const val EVENT_ARG_PAGE_NAME = "{GA_PageName}"
const val EVENT_ARG_SPONSOR_CODE = "{sponsor_code}"
private const val EVENT_LABEL_QUIZ = "quiz"
private const val EVENT_LABEL_QUIZ_ARENA = "quiz"
private const val QUIZ_TYPE_EVENT = "{quiz_type}"
private const val QUIZ_TYPE_EVENT_ACTION = "{quizType}"
const val SHARING_OVERVIEW_KEY = "/overview"
const val SHARING_QUIZ_RESULT_KEY = "/quiz-result"
const val SHARING_LEADERBOARD_KEY = "/leaderboard"

fun extractCurlyBracketValuesWithBrackets(input: String): List<String> {
    // Matches one brace pair with no brace inside, so "{a{b}}" yields only "{b}", "{}" matches as
    // an empty token, and input with no match gives an empty list.
    val regex = Regex("""\{([^{}]*)\}""")
    return regex.findAll(input).map { it.value }.toList()
}
