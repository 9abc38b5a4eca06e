/*
 * Builds a debug list of hard-coded matches: once the view exists, each title and match id become
 * a row, and that row's match is loaded through MatchService. On success the text view is handed
 * to the match detail opener; on failure a click on it shows a Snackbar. Subscriptions are
 * collected in the fragment's compositeDisposable, and callbacks return early when the fragment is
 * no longer added.
 */
package com.bradara.android.core.component.eidosliveblog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.ui.base.BaseFragment
import io.reactivex.functions.BiConsumer

/**
 * Fragment that shows a list of test matches that open the match detail when loaded.
 */
@FragmentWithArgs
class EidosLiveblogTestDataFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_eidos_liveblog_test_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // showData has to run after the view exists, because the container getter calls
        // requireView.
        showData()
    }

    /**
     * Looked up on every access instead of cached; requireView throws whenever the fragment
     * currently has no view.
     */
    private val container: LinearLayout
        get() = requireView().findViewById<LinearLayout>(R.id.container)!!

    private fun showData() {
        container.addView(createRow("Scotland vs Israel (pre)", "2028568"))
        container.addView(createRow("Iceland vs Romania (pre)", "2028564"))
        container.addView(createRow("Juventus vs Lyon (pre)", "2027127"))
        container.addView(createRow("Derby vs Dortmund (pre)", "2029133"))
        container.addView(createRow("LASK vs AZ Alkmaar (pre)", "2028208"))
        container.addView(createRow("Leizpig vs Benfica (int)", "2027036"))
        container.addView(createRow("Tottenham vs Liverpool (int)", "2025486"))
        container.addView(createRow("Sweden vs Malta (int)", "2026077"))
        container.addView(createRow("Man. United vs Paris (int)", "2026849"))
        container.addView(createRow("Leipzig vs Tottenham (int)", "2027128"))
    }

    private fun createRow(title: String, matchId: String): View {
        val row: View = LayoutInflater.from(context).inflate(R.layout.eidos_livelog_test_data_row, container, false)
        val textView = row.findViewById<TextView>(R.id.text)!!
        // Shadows the fragment's nullable context; when it is null the row gets no title and no
        // load is started.
        val context = context
        if (context != null) {
            textView.text = title

            compositeDisposable.addAll(MatchService.loadMatch(context, matchId)
                .subscribe(object : BiConsumer<MatchWrapper?, Throwable?> {
                    override fun accept(match: MatchWrapper?, t: Throwable?) {
                        // Guards against a result that arrives after the fragment was removed, so
                        // no opener or listener is set on a stale view.
                        if (!isAdded) return

                        if (match != null) {
                            UefaCoreConfiguration.get().matchDetailOpener
                                .handleMatchDetailOpening(textView, match, true)
                        } else if (t != null) {
                            if (!isAdded) return

                            textView.setOnClickListener({ _ -> Snackbar.make(textView, "Loading the match failed", Snackbar.LENGTH_LONG).show() })
                        }
                    }
                }))
        }

        return textView
    }
}
