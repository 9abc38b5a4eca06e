package com.bradara.idp.auth

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.bradara.idp.exception.IdpException
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * Configuration for the IDP (Identity Provider) module.
 *
 * This class encapsulates all the necessary configuration values required to connect to and authenticate
 * with the identity provider.
 *
 * ```
 * var idpConfig = IdpConfig.load(application) // application is your android application
 * ```
 *
 */
data class IdpConfig(
    val clientId: String,
    val redirectUri: String,
    val environmentId: String,
    val authorizationScope: String,
    val issuerUri: String,
    val pingApiUri: String,
    val discoveryUri: String
) {

    /** The authorization scope's scopes (it lists them separated by spaces). */
    val scopes: List<String> get() = authorizationScope.split(' ').filter { it.isNotBlank() }

    companion object {
        @Volatile
        private var instance: IdpConfig? = null

        /**
         * Opens the configuration file stream from assets.
         */
        fun openConfigStream(context: Context): InputStream {
            // The returned stream is not closed here; parseJson closes it once it has read the
            // text.
            return context.assets.open("auth_config.json")
        }

        /**
         * Parses the JSON content of the configuration file.
         */
        fun parseJson(inputStream: InputStream): JSONObject {
            // use closes the stream even when reading fails. The whole file is read into memory at
            // once.
            val jsonString =
                inputStream.bufferedReader().use { it.readText() }
            // Throws JSONException when the text is malformed or its top level is not an object.
            return JSONObject(jsonString)
        }

        /**
         * Validates that all required keys are present in the JSON object.
         */
        fun validateRequiredKeys(jsonObject: JSONObject) {
            val requiredKeys = listOf(
                "client_id" to "Client Id",
                "redirect_uri" to "Redirect URI",
                "env_id" to "Environment Id",
                "authorization_scope" to "Authorization Scope",
                "issuer_uri" to "Issuer URI",
                "discovery_uri" to "Discovery URI",
                "ping_api_uri" to "Ping API URI"
            )

            // Keys are checked in list order and the first missing one throws, so the message
            // names only that key.
            requiredKeys.forEach { (jsonKey, displayName) ->
                if (!jsonObject.has(jsonKey)) {
                    throw IdpException("Missing $displayName in auth_config.json", "Configuration Loading", null)
                }
            }
        }

        /**
         * This function loads the IDP configuration from a JSON asset file.
         * It checks that all required keys are present in the JSON
         * and fails immediately when a missing key is found.
         *
         * @param application The Application context used to access asset resources
         * @return Fully initialized IdpConfig instance
         */
        fun load(
            application: Application,
        ): IdpConfig {
            return try {
                val inputStream = openConfigStream(application)
                val jsonObject = parseJson(inputStream)

                // Runs before the getString calls so a missing key gives a named message instead
                // of a generic JSONException.
                validateRequiredKeys(jsonObject)

                // Named arguments keep each key matched to its field even though the order differs
                // from the constructor.
                IdpConfig(
                    clientId = jsonObject.getString("client_id"),
                    redirectUri = jsonObject.getString("redirect_uri"),
                    environmentId = jsonObject.getString("env_id"),
                    authorizationScope = jsonObject.getString("authorization_scope"),
                    issuerUri = jsonObject.getString("issuer_uri"),
                    discoveryUri = jsonObject.getString("discovery_uri"),
                    pingApiUri = jsonObject.getString("ping_api_uri")
                )

            } catch (e: IOException) {
                throw IdpException("Error reading auth_config.json file", "Configuration Loading", e)
            } catch (e: Resources.NotFoundException) {
                // Resources.NotFoundException is a RuntimeException, so this catch must stay above
                // the RuntimeException one or it would never be reached.
                throw IdpException("auth_config.json not found in resources", "Configuration Loading", e)
            } catch (e: JSONException) {
                throw IdpException("Error parsing auth_config.json: ${e.message}", "Configuration Loading", e)
            } catch (e: RuntimeException) {
                throw IdpException("An unexpected error occurred while loading configuration", "Configuration Loading", e)
            }
        }
    }
}
