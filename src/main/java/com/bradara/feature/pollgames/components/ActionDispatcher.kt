/*
 * Runs one of many single-argument actions on the object passed to invoke, with caseIndex choosing
 * the action and the stored string argument as its input. The actions set Compose semantics
 * properties, create a view model through a factory, read or delete rows over a SQLiteConnection,
 * open store or web links from an activity, show a prize bottom sheet, load a URL into a web view,
 * and send BlueconicService page views or events. Each case casts p1 to the type it expects, so
 * the caller must pass an object of that type. Cases that produce nothing return Unit, and the
 * rest return whatever their call returns.
 */
package com.bradara.feature.pollgames.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.blueconic.Callback
import com.bradara.android.core.ui.base.BaseActivity
import com.bradara.feature.storyteller.StorytellerMomentsHubViewModelFactory
import com.bradara.features.eidos.api.source.ArticleTableRow
import com.bradara.gaminghub.molcore.core.data.local.room.dao.TranslationDao_Impl
import com.bradara.gaminghub.molcore.core.ui.common.WebViewScreenWebView
import com.bradara.gaminghub.molcore.core.ui.common.loadUrlInto
import com.bradara.gaminghub.predictor.core.db.dao.H2HUserDao_Impl
import com.bradara.gaminghub.predictor.core.db.dao.MostPopularPredictionsDao_Impl
import com.bradara.gaminghub.predictor.core.db.dao.PredictionOptionsDao_Impl
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.LeagueShareGraphicDao_Impl
import com.bradara.idp.blueconic.BlueconicService
import com.bradara.ucl.ui.gaminghub.PrizeBottomSheetFragment

// Several single-argument lambdas merged into one class; caseIndex selects
// which body runs with the captured argument.
class ActionDispatcher(val argument: String, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Passing a p1 of the wrong type throws ClassCastException. In the semantics cases, a null p1
     * passes the cast to the nullable type and then fails at the non-null assertion with
     * NullPointerException.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            1 -> {
                // This case calls o before i, while case 23 and the else branch call i before o.
                // Keep each case's call order as it stands.
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.o(p0!!, 0)
                SemanticsPropertiesKt.i(p0, argument)
                return Unit
            }
            2 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            3 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            4 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.o(p0!!, 0)
                SemanticsPropertiesKt.i(p0, argument)
                return Unit
            }
            5 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            6 -> {
                // The factory's create result is returned directly. A null p1 fails here because
                // the cast targets a non-null type.
                val p0 = p1 as StorytellerMomentsHubViewModelFactory
                return p0.create(argument)
            }
            7 -> {
                val p0 = p1 as SQLiteConnection
                // The argument is bound to the single placeholder rather than written into the SQL
                // text, so quotes in an id cannot change the query.
                val stmt = p0.prepare("SELECT * FROM articles WHERE id = ?")
                val _argIndex = 1
                // The finally block closes the statement on every path, including a failed bind
                // and the empty-result error below.
                try {
                    stmt.bindText(_argIndex, argument)
                    val _colIdIndex = SQLiteStatementUtil.d(stmt, "id")
                    val _colJsonIndex = SQLiteStatementUtil.d(stmt, "json")
                    val _result: ArticleTableRow
                    // step() is called only once, so only the first matching row is read, even if
                    // several rows share the id.
                    if (stmt.step()) {
                        val _tmpId: String
                        _tmpId = stmt.c2(_colIdIndex)
                        val _tmpJson: String
                        _tmpJson = stmt.c2(_colJsonIndex)
                        _result = ArticleTableRow(_tmpId, _tmpJson)
                    } else {
                        // If no row matches, the caller gets an IllegalStateException instead of a
                        // null result.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.bradara.features.eidos.api.source.ArticleTableRow'.")
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }
            8 -> {
                val p0 = p1 as AppCompatActivity
                try {
                    p0.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=$argument"),
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    // This runs when no installed app handles the market scheme, and it opens the
                    // equivalent https store page instead. This second call has no catch, so if
                    // nothing can open that link either, its ActivityNotFoundException reaches the
                    // caller.
                    p0.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=$argument"),
                        ),
                    )
                }
                return Unit
            }
            // Cases 9 to 20 pass the argument and the cast p1 straight to a helper and return its
            // result unchanged.
            9 -> return TranslationDao_Impl.getTranslations(argument, p1 as SQLiteConnection)
            10 -> return loadUrlInto(argument, p1 as WebViewScreenWebView)
            11 -> return H2HUserDao_Impl.getH2HUser(argument, p1 as SQLiteConnection)
            12 -> return MostPopularPredictionsDao_Impl.getMostPopularPredictions(argument, p1 as SQLiteConnection)
            13 -> return PredictionOptionsDao_Impl.getPredictionOptions(argument, p1 as SQLiteConnection)
            // The fully qualified name is needed because its simple name clashes with the imported
            // TranslationDao_Impl from another package.
            14 -> return com.bradara.gaminghub.quizcore.core.data.local.room.dao.TranslationDao_Impl.getTranslations(argument, p1 as SQLiteConnection)
            // This is qualified for the same reason: loadUrlInto and WebViewScreenWebView are also
            // imported from a different package.
            15 -> return com.bradara.gaminghub.quizcore.core.ui.common.loadUrlInto(argument, p1 as com.bradara.gaminghub.quizcore.core.ui.common.WebViewScreenWebView)
            16 -> return LeagueShareGraphicDao_Impl.getLeagueShareGraphic(argument, p1 as SQLiteConnection)
            17 -> return LeagueShareGraphicDao_Impl.deleteLeagueShareGraphic(argument, p1 as SQLiteConnection)
            18 -> return com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.TranslationDao_Impl.getTranslations(argument, p1 as SQLiteConnection)
            19 -> return BlueconicService.sendPageView(argument, p1 as Callback)
            20 -> return BlueconicService.sendEvent(argument, p1 as Callback)
            21 -> {
                val p0 = p1 as AppCompatActivity
                // The safe cast means an activity that is not a BaseActivity shows nothing, and
                // the case still returns Unit.
                val activity = p0 as? BaseActivity
                if (activity != null) {
                    val bottomSheet = PrizeBottomSheetFragment()
                    val bundle = Bundle()
                    // The argument is stored as the competition id under the key
                    // ARG_COMPETITION_ID before the fragment is shown.
                    bundle.putString("ARG_COMPETITION_ID", argument)
                    bottomSheet.arguments = bundle
                    // The sheet is shown with a null tag, so it cannot later be found by tag
                    // through the fragment manager.
                    bottomSheet.show(activity.supportFragmentManager, null)
                }
                return Unit
            }
            22 -> {
                val p0 = p1 as AppCompatActivity
                val intent = Intent("android.intent.action.VIEW")
                // The argument is used as the whole URI, with no fallback. If no app can handle
                // it, startActivity throws ActivityNotFoundException to the caller.
                intent.data = Uri.parse(argument)
                p0.startActivity(intent)
                return Unit
            }
            23 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                SemanticsPropertiesKt.o(p0, 0)
                return Unit
            }
            24 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            25 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            26 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            27 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            28 -> {
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                return Unit
            }
            else -> {
                // This branch catches every index not listed above, including negative values and
                // values above 28, and applies the i-then-o semantics body to them.
                val p0 = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.i(p0!!, argument)
                SemanticsPropertiesKt.o(p0, 0)
                return Unit
            }
        }
    }
}
