/*
 * Exercises the ELK engine on the example graph loaded from JSON: honouring direction, group,
 * determinism and edge-merge hints, rejecting unsupported kinds and unknown nodes, and meeting
 * each relative constraint. assertAttached is the shared geometry check, run after the default and
 * every constrained layout, that ports sit on node borders and edges run in axis-aligned segments
 * between their nodes.
 */
package dev.melvivel.layout

import dev.melvivel.layout.RelativeConstraint.*
import java.io.File
import java.util.ServiceLoader
import kotlin.test.*
import kotlinx.serialization.json.Json

class ElkLayoutEngineTest {
    /**
     * Finds the engine through ServiceLoader, so this also checks that the provider is registered.
     */
    private val engine = ServiceLoader.load(KumlLayoutEngineProvider::class.java).first { it.id == LayoutEngineId("elk") }.engine()
    private val path = "src/test/java/dev/melvivel/layout/example-graph.json"
    private val graph = Json.decodeFromString<LayoutGraph>(File(path).readText())
    private val a = NodeId("a")
    private val b = NodeId("b")
    private val c = NodeId("c")

    private val Rect.end get() = Point(origin.x + size.width, origin.y + size.height)
    /**
     * A negative e shrinks the rect, so has(q, -1e-3f) asks whether q is strictly inside.
     */
    private fun Rect.has(q: Point, e: Float = 1e-3f) = q.x in origin.x - e..end.x + e && q.y in origin.y - e..end.y + e
    private fun LayoutResult.at(id: NodeId) = nodes.getValue(id).bounds

    private fun assertAttached(r: LayoutResult) {
        // A port must be within its node's bounds but not strictly inside them, that is, on the
        // border.
        assertTrue(r.nodes.values.all { n -> n.ports.values.all { n.bounds.has(it) && !n.bounds.has(it, -1e-3f) } })
        for (e in graph.edges) r.edges.getValue(e.id).points.let { pts ->
            assertTrue(r.at(a).has(pts.first()) && r.at(e.target.nodeId).has(pts.last()))
            assertTrue(pts.zipWithNext().all { (s, t) -> s.x == t.x || s.y == t.y })
        }
    }

    @Test
    fun layoutHonoursHints() {
        val r = engine.layout(graph)
        val right = listOf(LayoutHints(direction = LayoutDirection.LeftToRight), LayoutHints(engineOptions = mapOf("elk.direction" to "RIGHT")))
        // Both the direction hint and the raw elk.direction option must turn the default
        // top-to-bottom placement into left-to-right.
        assertTrue(r.at(b).origin.y >= r.at(a).end.y && right.all { engine.layout(graph, it).run { at(b).origin.x >= at(a).end.x } })
        assertAttached(r)
        assertTrue(listOf(b, c).all { r.groups.getValue(GroupId("g")).bounds.run { has(r.at(it).origin) && has(r.at(it).end) } })
        assertEquals(r, engine.layout(graph))
        val parallel = graph.copy(edges = graph.edges + graph.edges[1].copy(id = EdgeId("x")))
        // Adding a copy of edges[1] makes a parallel pair; merged, the pair shares a start point,
        // so merging gives one distinct start fewer.
        fun starts(merge: Boolean) = engine.layout(parallel, LayoutHints(mergeEdges = merge)).edges.values.map { it.points[0] }.toSet().size
        assertEquals(listOf(2, 3), listOf(starts(true), starts(false)))
    }

    @Test
    fun rejectsWhatItCannotLayOut() {
        fun fails(g: LayoutGraph, name: String) = assertContains(assertFails { engine.layout(g) }.message!!, name)
        fails(graph.copy(kind = DiagramKind.UmlSequence), "UmlSequence")
        fails(graph.copy(edges = listOf(graph.edges[1].copy(target = EndpointRef(NodeId("zz"))))), "zz")
    }

    @Test
    fun relativeConstraintsHoldAndTakePortsAndEdgesAlong() {
        val gap = LayoutHints.DEFAULT.spacing.nodeToNode
        val free = engine.layout(graph)
        fun case(owner: NodeId, constraint: RelativeConstraint, holds: LayoutResult.() -> Boolean) {
            // The constraint must fail in the free layout, so passing proves the engine moved
            // something.
            assertFalse(free.holds())
            val r = engine.layout(graph.copy(constraints = LayoutConstraints(mapOf(owner to listOf(constraint)))))
            assertTrue(r.holds())
            assertAttached(r)
        }
        case(a, Below(b)) { at(a).origin.y >= at(b).end.y + gap }
        case(b, Above(a)) { at(b).end.y + gap <= at(a).origin.y }
        case(c, LeftOf(b)) { at(c).end.x + gap <= at(b).origin.x }
        case(b, RightOf(c)) { at(b).origin.x >= at(c).end.x + gap }
        case(a, SameRowAs(b)) { at(a).origin.y == at(b).origin.y }
        case(a, SameColAs(c)) { at(a).origin.x == at(c).origin.x }
    }

    @Test
    fun exampleRuns() = main(arrayOf(path))
}
