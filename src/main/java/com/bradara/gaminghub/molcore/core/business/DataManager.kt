/*
 * Opens a JSON file from the app's assets, reads it into a UTF-8 string and parses it with Gson
 * into the caller's type T.
 */
package com.bradara.gaminghub.molcore.core.business

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

class DataManager @Inject constructor(
    @ApplicationContext val context: Context
) {
    // Reading the asset may throw; only JSON parsing failures yield null.
    @Throws(IOException::class)
    inline fun <reified T> loadAssetsFromFile(responseFile: String): T? {
        val inputStream: InputStream = context.assets.open(responseFile)
        // The buffer is sized from available() and filled by a single read call.
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)
        return try {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the full generic type, for example a List
            // with its element type, and this works because T is reified.
            val type = object : TypeToken<T>() {}.type
            gson.fromJson<T>(json, type)
        } catch (exception: Exception) {
            null
        }
    }
}
