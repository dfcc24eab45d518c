package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** A routed edge: its points from source to target, in the given [style]. */
@Serializable
public data class EdgeRoute(
    public val points: List<Point>,
    public val style: EdgeRouteStyle,
)
