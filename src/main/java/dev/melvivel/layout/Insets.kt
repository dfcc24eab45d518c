package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * Padding inside a node, in layout units.
 *
 * The four sides are independent to support asymmetric padding, in Top/Right/Bottom/Left order.
 *
 * @property top top padding
 * @property right right padding
 * @property bottom bottom padding
 * @property left left padding
 */
@Serializable
public data class Insets(
    public val top: Float,
    public val right: Float,
    public val bottom: Float,
    public val left: Float,
) {
    /**
     * All fields are read-only vals, so one shared ZERO is reusable; data-class equality makes
     * equal-valued copies match it.
     */
    public companion object {
        /** The zero insets. */
        public val ZERO: Insets = Insets(0f, 0f, 0f, 0f)
    }
}
