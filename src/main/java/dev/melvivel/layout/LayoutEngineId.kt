package dev.melvivel.layout

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * Identifier of a layout engine.
 */
@JvmInline
@Serializable
public value class LayoutEngineId(
    public val value: String,
)
