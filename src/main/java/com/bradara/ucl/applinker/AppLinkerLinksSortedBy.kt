package com.bradara.ucl.applinker

/** Orders the app's links by their id: the lower the id, the earlier a link is tried (home, 1000, comes last). */
class AppLinkerLinksSortedBy<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as AppLink).id.compareTo((b as AppLink).id)
}
