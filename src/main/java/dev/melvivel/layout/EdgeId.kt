package dev.melvivel.layout

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Identifies an edge in the layout model.
 */
@JvmInline
@Serializable
public value class EdgeId(
    /** String identifier of the edge. */
    public val value: String,
)
