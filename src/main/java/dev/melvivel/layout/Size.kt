/*
 * A serializable pair of float width and height, stored as given with no sign or range check.
 */
package dev.melvivel.layout

import kotlinx.serialization.Serializable

@Serializable
public data class Size(val width: Float, val height: Float)
