package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** A single node to be placed; [group] is the group that it belongs to. */
@Serializable
public data class LayoutNode(
    public val id: NodeId,
    public val size: Size,
    public val ports: List<PortId> = emptyList(),
    public val padding: Insets = Insets.ZERO,
    public val group: GroupId? = null,
)
