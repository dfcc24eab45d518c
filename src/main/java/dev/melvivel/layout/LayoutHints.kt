package dev.melvivel.layout

import kotlinx.serialization.Serializable

/**
 * Rendering-quality preferences passed to a layout engine.
 *
 * These are *preferences*, not commands — engines may ignore individual hints
 * that they cannot honor. For hard per-node / per-edge / per-cluster
 * constraints, see [LayoutConstraints].
 *
 * @property deterministicSeed when non-null, a same-input run produces the
 *   same output. Defaults to `0L`; set to `null` to forgo determinism for an
 *   engine-random seed.
 * @property timeBudgetMillis soft cap on engine wall-clock time in
 *   milliseconds. Engines should return their best-effort result if the
 *   budget is exceeded.
 * @property defaultEdgeStyle default routing style applied to edges that do
 *   not specify one.
 * @property direction primary flow direction.
 * @property spacing node and layer spacing.
 * @property mergeEdges when `true`, parallel edges between the same source
 *   and target are merged visually.
 * @property engineOptions engine-specific opaque options, namespaced by
 *   convention (e.g. `"elk.layered.thoroughness" to "30"`).
 */
@Serializable
data class LayoutHints(
    val deterministicSeed: Long? = 0L,
    val timeBudgetMillis: Long = 1500L,
    val defaultEdgeStyle: EdgeRouteStyle = EdgeRouteStyle.OrthogonalRounded,
    val direction: LayoutDirection = LayoutDirection.TopToBottom,
    val spacing: Spacing = Spacing.DEFAULT,
    val mergeEdges: Boolean = false,
    val engineOptions: Map<String, String> = emptyMap(),
) {
    companion object {
        /**
         * Shared instance holding every default: seed 0L, so runs are deterministic unless a
         * caller passes null, plus a 1500 ms budget and top-to-bottom flow. All properties are
         * vals, so callers derive variants with copy(). As a data class, it equals any
         * LayoutHints().
         */
        val DEFAULT: LayoutHints = LayoutHints()
    }
}
