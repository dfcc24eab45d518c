/*
 * Checks every route style of DefaultEdgeRouter on one raw line with a bend, and the bus on a
 * steeper two-point line.
 */
package dev.melvivel.layout

import dev.melvivel.layout.EdgeRouteStyle.*
import kotlin.test.Test
import kotlin.test.assertEquals

class DefaultEdgeRouterTest {
    private fun points(vararg xy: Int) = xy.toList().chunked(2) { Point(it[0].toFloat(), it[1].toFloat()) }

    private fun route(style: EdgeRouteStyle, raw: List<Point> = points(0, 0, 0, 10, 40, 30)) = DefaultEdgeRouter.route(raw, style, EdgeHints.NONE)

    @Test
    fun eachStyleShapesARawLineWithABend() {
        assertEquals(EdgeRoute(points(0, 0, 40, 30), Direct), route(Direct))
        assertEquals(points(0, 0, 0, 10, 0, 30, 40, 30), route(OrthogonalRounded).points)
        // The raw ends differ more in x (40) than in y (30), so the bus crosses at x = 20.
        val bus = points(0, 0, 20, 0, 20, 30, 40, 30)
        assertEquals(listOf(bus, bus), listOf(route(TreeRounded).points, route(Bezier).points))
        // Here y differs more (40 against 10), so the bus crosses at y = 20.
        assertEquals(points(0, 0, 0, 20, 10, 20, 10, 40), route(Bezier, points(0, 0, 10, 40)).points)
    }
}
