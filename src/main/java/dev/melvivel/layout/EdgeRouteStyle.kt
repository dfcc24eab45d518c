package dev.melvivel.layout

/** Edge routing style preferences. */
public enum class EdgeRouteStyle {
    /** Straight line from source to target. */
    Direct,

    /** Orthogonal path with rounded corners. */
    OrthogonalRounded,

    /** Orthogonal rounded variant for tree-layout edges. */
    TreeRounded,

    /** Cubic Bézier curve. */
    Bezier,
}
