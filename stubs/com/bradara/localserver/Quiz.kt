// Part of the local stand-in for the app's servers: the gaming hub's quiz game (attempts at a quiz, answered
// question by question, each answer checked and the points counted), from stubs/data/quiz.json.
package com.bradara.localserver

class Quiz(private val data: Json) {

    /** A running attempt: the index of the question being asked and the points so far. */
    private class Attempt(val id: Int, val quiz: Json, var asked: Int = 0, var points: Int = 0)

    private val attempts = mutableMapOf<Int, Attempt>()

    private fun quiz(gameId: String, quizId: String) =
        data.obj("games")?.obj(gameId)?.list("quizzes")?.firstOrNull { it.str("id") == quizId }

    private fun question(attempt: Attempt): Json {
        val questions = attempt.quiz.list("questions")
        val q = questions[attempt.asked]
        return mapOf(
            "attemptid" to attempt.id, "questionid" to q["id"], "question" to q["question"], "options" to q["options"],
            "number" to attempt.asked + 1, "total" to questions.size
        )
    }

    /** Starts an attempt at the quiz: its first question. */
    @Synchronized
    fun start(gameId: String, quizId: String): Any? {
        val quiz = quiz(gameId, quizId) ?: return null
        val attempt = Attempt(attempts.size + 1, quiz).also { attempts[it.id] = it }
        return question(attempt)
    }

    /** Checks the answer to the question being asked: a right one scores the quiz's points; then the next question. */
    @Synchronized
    fun answer(gameId: String, quizId: String, body: Json): Any? {
        quiz(gameId, quizId) ?: return null
        val attempt = attempts[body.str("attemptid")?.toIntOrNull()]?.takeIf { it.quiz.str("id") == quizId }
            ?: return Refusal("no such attempt")
        val questions = attempt.quiz.list("questions")
        if (attempt.asked >= questions.size) return Refusal("attempt ended")
        val asked = questions[attempt.asked]
        if (body.str("questionid") != asked.str("id")) return Refusal("not the question asked")
        val correct = body.str("optionid") == asked.str("answer")
        if (correct) attempt.points += attempt.quiz.int("points") ?: 0
        attempt.asked++
        return mapOf(
            "correct" to correct, "correctoptionid" to asked["answer"], "points" to attempt.points,
            "next" to if (attempt.asked < questions.size) question(attempt) else null
        )
    }
}
