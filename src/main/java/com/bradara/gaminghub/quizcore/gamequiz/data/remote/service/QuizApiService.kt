package com.bradara.gaminghub.quizcore.gamequiz.data.remote.service

import com.bradara.gaminghub.quizcore.gamequiz.data.model.response.QuizAnswerResult
import com.bradara.gaminghub.quizcore.gamequiz.data.model.response.QuizQuestion
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The quiz game's API: an attempt at a quiz is started, then answered question by question. */
interface QuizApiService {

    @POST("quiz/{gameId}/quizzes/{quizId}/start")
    suspend fun start(@Path("gameId") gameId: String, @Path("quizId") quizId: String): QuizQuestion

    /** [answer]: "attemptid", "questionid" and the chosen "optionid". */
    @POST("quiz/{gameId}/quizzes/{quizId}/answer")
    suspend fun answer(
        @Path("gameId") gameId: String,
        @Path("quizId") quizId: String,
        @Body answer: Map<String, String>,
    ): QuizAnswerResult
}
