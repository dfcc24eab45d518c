package dev.melvivel.layout

import kotlin.math.abs

/** Routes raw edge geometry into each [EdgeRouteStyle]'s shape; the rules need nothing from hints. */
public object DefaultEdgeRouter : KumlEdgeRouter {
    override fun route(raw: List<Point>, style: EdgeRouteStyle, hints: EdgeHints): EdgeRoute {
        val a = raw.first()
        val b = raw.last()
        // The two corners through the midpoint, on the axis along which a and b differ more.
        val bus = if (abs(b.y - a.y) >= abs(b.x - a.x)) {
            ((a.y + b.y) / 2).let { listOf(Point(a.x, it), Point(b.x, it)) }
        } else {
            ((a.x + b.x) / 2).let { listOf(Point(it, a.y), Point(it, b.y)) }
        }
        val points = when (style) {
            EdgeRouteStyle.Direct -> listOf(a, b)
            EdgeRouteStyle.OrthogonalRounded ->
                raw.zipWithNext { p, q -> if (p.x != q.x && p.y != q.y) listOf(p, Point(p.x, q.y)) else listOf(p) }.flatten() + b
            EdgeRouteStyle.TreeRounded, EdgeRouteStyle.Bezier -> listOf(a) + bus + b
        }
        return EdgeRoute(points, style)
    }
}
