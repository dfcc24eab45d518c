package dev.melvivel.layout

/**
 * Edge routing over a finished node placement.
 *
 * Turns the raw geometry of an edge into an [EdgeRoute] for the given [EdgeRouteStyle].
 */
public fun interface KumlEdgeRouter {
    /**
     * Routes an edge.
     */
    public fun route(
        raw: List<Point>,
        style: EdgeRouteStyle,
        hints: EdgeHints,
    ): EdgeRoute
}
