// Part of the local stand-in for the app's servers: the fan pass benefits (TicketsAndBenefitsApi: /v1/fan-pass/benefits)
// over stubs/data/benefits.json: the benefits for every fan (no `competitionId`) and each competition's own.
package com.bradara.localserver

class Benefits(private val data: Json) {

    /** The benefits for every fan and those of the asked `competitionId`, each in the order they start. */
    fun benefits(query: Query): Json {
        val (common, own) = data.list("benefits").sortedBy { it.str("validFrom") }.partition { it.str("competitionId") == null }
        return mapOf(
            "commonBenefits" to common,
            "competitionBenefits" to own.filter { it.str("competitionId") == query.one("competitionId") },
        )
    }

    companion object {
        fun load(): Benefits {
            val stream = Benefits::class.java.getResourceAsStream("data/benefits.json") ?: error("data set file benefits.json is missing")
            return Benefits(LocalData.parse(stream.bufferedReader().use { it.readText() }))
        }
    }
}
