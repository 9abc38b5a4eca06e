/*
 * Holds the sharing path keys and the analytics placeholder tokens, each written in curly braces.
 * It also has a helper that lists every brace token found in a string.
 */
package com.bradara.gaminghub.molcore

const val SHARING_OVERVIEW_KEY = "/overview"
const val SHARING_LEADERBOARD_KEY = "/leaderboard"
const val SHARING_QUIZ_RESULT_KEY = "/quiz-result"

// EVENT_ARG
const val EVENT_ARG_PAGE_SUBTYPE = "{GA_PageSubType}"
const val EVENT_ARG_PAGE_TITLE = "{GA_PageTitle}"
const val EVENT_ARG_PAGE_NO = "{page_no}"
const val EVENT_ARG_PAGE_NAME = "{GA_PageName}"
const val EVENT_ARG_GAME_TYPE_TITLE = "{gameTypeTitle}"
const val EVENT_ARG_GAME_TITLE = "{gameTitle}"
const val EVENT_ARG_QUIZ_ID = "{quizId}"
const val EVENT_ARG_SPONSOR_CODE = "{sponsor_code}"

private const val QUIZ_TYPE_EVENT = "{quiz_type}"
private const val QUIZ_TYPE_EVENT_ACTION = "{quizType}"
private const val EVENT_LABEL_QUIZ = "quiz"
private const val EVENT_LABEL_QUIZ_ARENA = "quiz"

fun extractCurlyBracketValuesWithBrackets(input: String): List<String> {
    // The class [^{}] bars braces inside a token, so only the innermost nested token matches:
    // "a{x}b{y{z}}" gives ["{x}", "{z}"]. Empty braces "{}" also match, and input without braces
    // gives an empty list.
    val curlyBracketRegex = "\\{([^{}]*)\\}".toRegex()
    return curlyBracketRegex.findAll(input)
        .map {
            // value is the whole match with its braces, not group 1.
            it.value
        }
        .toList()
}
