/*
 * Declares Room queries for the translations table: lookups by type alone or by type and language
 * code, one of them exposed as a Flow, deletion by type, and insertion of one entity.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TranslationDao {
    /**
     * Matches on type only, so several language rows can qualify; the implementation returns just
     * the first row the cursor yields.
     */
    @Query("SELECT * FROM translations WHERE type = :type")
    abstract fun get(type: String): TranslationEntity?

    @Query("SELECT * FROM translations WHERE languageCode = :languageCode AND type = :type")
    abstract fun get(type: String, languageCode: String): TranslationEntity?

    @Query("SELECT * FROM translations WHERE languageCode = :languageCode AND type = :type")
    abstract fun getFlow(type: String, languageCode: String): Flow<TranslationEntity?>

    /**
     * Removes every row with this type, whatever its language code.
     */
    @Query("DELETE FROM translations WHERE type = :type")
    abstract fun delete(type: String)

    @Insert
    abstract fun insertAll(translations: TranslationEntity)
}
