package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** Reference to an edge endpoint. */
@Serializable
public data class EndpointRef(
    /** The node the endpoint attaches to. */
    public val nodeId: NodeId,
    /** Optional explicit port identifier. */
    public val portId: PortId? = null,
)
