package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * A relative positioning constraint between two nodes.
 *
 * Sealed so that an exhaustive `when` covers all cases.
 */
@Serializable
public sealed interface RelativeConstraint {
    /** [NodeId] that this constraint's owner sits above. */
    @Serializable
    public data class Above(val other: NodeId) : RelativeConstraint

    /** [NodeId] that this constraint's owner sits below. */
    @Serializable
    public data class Below(val other: NodeId) : RelativeConstraint

    /** [NodeId] that this constraint's owner sits to the left of. */
    @Serializable
    public data class LeftOf(val other: NodeId) : RelativeConstraint

    /** [NodeId] that this constraint's owner sits to the right of. */
    @Serializable
    public data class RightOf(val other: NodeId) : RelativeConstraint

    /** Same row (y-coordinate) as [other]. */
    @Serializable
    public data class SameRowAs(val other: NodeId) : RelativeConstraint

    /** Same column (x-coordinate) as [other]. */
    @Serializable
    public data class SameColAs(val other: NodeId) : RelativeConstraint
}
