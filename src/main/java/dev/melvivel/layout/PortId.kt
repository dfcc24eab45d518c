/*
 * Wraps a String in an inline, serializable type that keys NodeLayout's port map.
 */
package dev.melvivel.layout

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
public value class PortId(public val value: String)
