package com.bradara.android.core.api.eidos.helper

class EidosIdHelper {

    companion object {
        /**
         * Treats any id containing a dash as an id of the new CMS.
         */
        @JvmStatic
        fun isNewCmsId(id: String?): Boolean {
            // A null id yields false rather than throwing.
            return id?.contains("-") == true
        }
    }
}
