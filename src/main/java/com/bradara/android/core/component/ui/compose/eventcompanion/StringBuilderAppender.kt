package com.bradara.android.core.component.ui.compose.eventcompanion

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Shared helpers: runs a database's schema statements one after another.
 */
object StringBuilderAppender {
    @JvmStatic
    fun executeAll(db: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach { db.execSQL(it) }
    }
}
