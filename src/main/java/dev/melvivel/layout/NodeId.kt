package dev.melvivel.layout

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/** Identifies a node in the layout model. */
@JvmInline
@Serializable
public value class NodeId(
    /** String identifier of the node. */
    public val value: String,
)
