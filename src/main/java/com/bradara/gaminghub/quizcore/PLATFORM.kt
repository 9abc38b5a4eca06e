package com.bradara.gaminghub.quizcore

/** The quiz games by competition, with their game ids. */
enum class PLATFORM(val gameId: String) {
    EURO("euroquiz")
}
