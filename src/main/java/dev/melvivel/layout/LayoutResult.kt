package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** The output of a layout: node, edge and group geometry by id. */
@Serializable
public data class LayoutResult(
    public val nodes: Map<NodeId, NodeLayout>,
    public val edges: Map<EdgeId, EdgeRoute>,
    public val groups: Map<GroupId, GroupLayout> = emptyMap(),
)
