/*
 * A serializable rectangle that pairs an origin point with a size, through kotlinx.serialization.
 */
package dev.melvivel.layout

import kotlinx.serialization.Serializable

@Serializable
public data class Rect(val origin: Point, val size: Size)
