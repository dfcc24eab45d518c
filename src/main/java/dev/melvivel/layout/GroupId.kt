package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * Opaque identity of a logical grouping of nodes.
 */
@JvmInline
@Serializable
public value class GroupId(
    public val value: String,
)
