package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * Per-group layout output: the group's bounding rect.
 *
 * @property bounds the group's rect in layout units
 */
@Serializable
public data class GroupLayout(
    public val bounds: Rect,
)
