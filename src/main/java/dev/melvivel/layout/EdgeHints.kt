package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * Optional hints for edge routing.
 *
 * @property routeStyle Preferred routing style for the edge, or null if none is given.
 */
@Serializable
public data class EdgeHints(
    public val routeStyle: EdgeRouteStyle? = null,
) {
    /**
     * Data-class equality makes NONE equal any EdgeHints(), so comparing against it detects
     * unhinted edges.
     */
    public companion object {
        /** No hints (all defaults). */
        public val NONE: EdgeHints = EdgeHints()
    }
}
