/*
 * Pairs a station's display name with its stream url as one value.
 */
package com.brasavan.alamazighia.amazigh

data class RadioStation(val name: String, val url: String)
