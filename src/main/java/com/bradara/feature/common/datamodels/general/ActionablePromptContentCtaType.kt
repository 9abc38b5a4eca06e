package com.bradara.feature.common.datamodels.general

/** What a button of an info prompt does. */
enum class ActionablePromptContentCtaType {
    SIMULATOR,
    IN_APP_REVIEW_POSIIVE,
    IN_APP_REVIEW_NEGATIVE,
    IN_APP_FEEDBACK_POSITIVE,
    IN_APP_FEEDBACK_NEGATIVE,
    STORE,
    PING_RE_LOGIN,
    FAVOURITE_FOLLOWED,
}
