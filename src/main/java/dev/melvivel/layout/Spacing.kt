package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * [layerToLayer] defaults to [Float.NaN] when no value is given.
 */
@Serializable
public data class Spacing(
    val nodeToNode: Float,
    val edgeToEdge: Float,
    val groupPadding: Float,
    val layerToLayer: Float = Float.NaN,
) {
    public companion object {
        /**
         * DEFAULT leaves layerToLayer unset, so it holds NaN rather than a distance.
         */
        public val DEFAULT: Spacing = Spacing(nodeToNode = 40f, edgeToEdge = 12f, groupPadding = 16f)
    }
}
