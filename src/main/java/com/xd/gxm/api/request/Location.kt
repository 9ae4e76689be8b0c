/*
 * Holds a serializable location as three area code and name pairs, coordinates as strings, and a
 * detail text.
 */
package com.xd.gxm.api.request

import kotlinx.serialization.Serializable

/**
 * Each field defaults to an empty string, so input missing any key still decodes.
 */
@Serializable
data class Location(
    var area1Code: String = "",
    var area1Name: String = "",
    var area2Code: String = "",
    var area2Name: String = "",
    var area3Code: String = "",
    var area3Name: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var detail: String = "",
)
