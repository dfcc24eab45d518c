package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** The input of a layout: nodes, the edges between them, the diagram's kind and its constraints. */
@Serializable
public data class LayoutGraph(
    public val nodes: List<LayoutNode>,
    public val edges: List<LayoutEdge> = emptyList(),
    public val kind: DiagramKind = DiagramKind.Generic,
    public val constraints: LayoutConstraints = LayoutConstraints(),
)
