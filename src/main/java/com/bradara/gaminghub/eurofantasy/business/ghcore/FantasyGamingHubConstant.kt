/*
 * Reads the build environment and language from the core library's shared config map, falling back
 * to production and English when a key is absent; the debug and production flags both come from
 * the environment.
 */
package com.bradara.gaminghub.eurofantasy.business.ghcore

import com.bradara.gaminghub.core.library.GamingHubConstants

object FantasyGamingHubConstant {
  val environment: Env
    get() {
      val env = (GamingHubConstants.config["environment"] as String?) ?: "prod"
      // Example: "int" gives INT, while "test" or a missing key gives PROD.
      return if (env == "pre") {
        Env.PRE
      } else if (env == "int") {
        Env.INT
      } else {
        Env.PROD
      }
    }

  val languageCode: String
    get() {
      return (GamingHubConstants.config["language"] as String?) ?: "en"
    }

  val isDebugBuild: Boolean
    get() {
      val env = environment
      return env == Env.PRE || env == Env.INT
    }

  val isProductionBuild: Boolean
    get() {
      return environment == Env.PROD
    }

  fun isGHHost(): Boolean {
      return GamingHubConstants.config["client_id"] == "GH_APP_ANDROID"
    }

  enum class Env {
    PROD, PRE, INT
  }
}
