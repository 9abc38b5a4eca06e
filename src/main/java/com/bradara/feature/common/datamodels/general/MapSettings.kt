package com.bradara.feature.common.datamodels.general

/** The map settings of a remote-settings [Content] item (its "map"). */
class MapSettings {

    /** An illustrated category of the map. */
    class IllustratedCategory
}
