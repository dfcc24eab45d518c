package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** What a [KumlLayoutEngine] supports. */
@Serializable
public data class LayoutCapabilities(
    public val diagramKinds: Set<DiagramKind>,
    public val edgeStyles: Set<EdgeRouteStyle>,
    public val directions: Set<LayoutDirection>,
)
