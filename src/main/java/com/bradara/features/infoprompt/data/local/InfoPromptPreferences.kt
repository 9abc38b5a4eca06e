package com.bradara.features.infoprompt.data.local

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** What the app keeps of its info prompts: the review prompt's answers, attempts and count, the visits, the re-login ping. */
class InfoPromptPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences("info_prompt_preferences", Context.MODE_PRIVATE)

    fun isReviewAnswered(): Boolean = preferences.getBoolean(KEY_REVIEW_ANSWERED, false)

    fun setReviewAnswered() = preferences.edit().putBoolean(KEY_REVIEW_ANSWERED, true).apply()

    /** When the store's review flow was last asked for (epoch ms); 0 when never. */
    fun latestReviewAttemptTimestamp(): Long = preferences.getLong(KEY_LATEST_REVIEW_ATTEMPT, 0L)

    fun saveLatestReviewAttemptTimestamp(timestamp: Long) = preferences.edit().putLong(KEY_LATEST_REVIEW_ATTEMPT, timestamp).apply()

    fun reviewPromptCount(): Int = preferences.getInt(KEY_REVIEW_PROMPT_COUNT, 0)

    fun incrementReviewPromptCount() = preferences.edit().putInt(KEY_REVIEW_PROMPT_COUNT, reviewPromptCount() + 1).apply()

    fun visitCount(): Int = preferences.getInt(KEY_VISIT_COUNT, 0)

    /** Counts one more visit (a start of the app). */
    fun incrementVisitCount() = preferences.edit().putInt(KEY_VISIT_COUNT, visitCount() + 1).apply()

    /** When the user last answered or dismissed a prompt (epoch ms); 0 when never. */
    fun lastFeedbackTimestamp(): Long = preferences.getLong(KEY_LAST_FEEDBACK, 0L)

    fun saveRatingDismissTime(timestamp: Long) = preferences.edit().putLong(KEY_LAST_FEEDBACK, timestamp).apply()

    /** Whether a signed-out user is still asked to log in again. */
    fun shouldPingReLogin(): Boolean = preferences.getBoolean(KEY_PING_RE_LOGIN, true)

    private companion object {
        const val KEY_REVIEW_ANSWERED = "review_answered"
        const val KEY_LATEST_REVIEW_ATTEMPT = "latest_review_attempt"
        const val KEY_REVIEW_PROMPT_COUNT = "review_prompt_count"
        const val KEY_VISIT_COUNT = "visit_count"
        const val KEY_LAST_FEEDBACK = "last_feedback"
        const val KEY_PING_RE_LOGIN = "ping_re_login"
    }
}
