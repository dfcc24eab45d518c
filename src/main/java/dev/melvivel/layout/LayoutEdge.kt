package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * A single edge to be placed, connecting a source endpoint to a target endpoint.
 */
@Serializable
public data class LayoutEdge(
    public val id: EdgeId,
    public val source: EndpointRef,
    public val target: EndpointRef,
    public val hints: EdgeHints = EdgeHints.NONE,
)
