package dev.melvivel.layout

/**
 * The layout facade a backend consumes. Given a [LayoutGraph] and optional
 * [LayoutHints], produces a [LayoutResult].
 */
public interface KumlLayoutEngine {
    /** Stable identifier of this engine. */
    public val id: LayoutEngineId

    /** What this engine can do. */
    public val capabilities: LayoutCapabilities

    /**
     * Lays out [graph].
     *
     * [hints] defaults to [LayoutHints.DEFAULT].
     */
    public fun layout(
        graph: LayoutGraph,
        hints: LayoutHints = LayoutHints.DEFAULT,
    ): LayoutResult
}
