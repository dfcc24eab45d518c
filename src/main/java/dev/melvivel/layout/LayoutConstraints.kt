package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** Hard constraints on a layout; [relative] is keyed by the constraints' owner. */
@Serializable
public data class LayoutConstraints(
    public val relative: Map<NodeId, List<RelativeConstraint>> = emptyMap(),
)
