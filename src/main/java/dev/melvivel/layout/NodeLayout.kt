/*
 * Pairs a node's bounds with port positions keyed by PortId; the port map defaults to empty.
 */
package dev.melvivel.layout

import kotlinx.serialization.Serializable

@Serializable
public data class NodeLayout(
    val bounds: Rect,
    val ports: Map<PortId, Point> = emptyMap(),
)
