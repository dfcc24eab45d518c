/*
 * Round-trips a graph, hints and a result through JSON and checks that each decodes equal, relying
 * on data-class equality.
 */
package dev.melvivel.layout

import dev.melvivel.layout.RelativeConstraint.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json

class ModelSerializationTest {
    /**
     * The reified T picks the serializer for both directions from the argument's static type.
     */
    private inline fun <reified T> assertRoundTrips(value: T) = assertEquals(value, Json.decodeFromString<T>(Json.encodeToString(value)))

    @Test
    fun graphHintsAndResultDecodeEqual() {
        val a = NodeId("a")
        val p = PortId("p")
        val g = GroupId("g")
        // Each LayoutGraph and LayoutNode field is set away from its default, and all six
        // constraint subtypes appear, so each one must encode and decode back.
        assertRoundTrips(
            LayoutGraph(
                listOf(LayoutNode(a, Size(8f, 4f), listOf(p), Insets(1f, 2f, 3f, 4f), g)),
                listOf(LayoutEdge(EdgeId("e"), EndpointRef(a), EndpointRef(a, p), EdgeHints(EdgeRouteStyle.Bezier))),
                DiagramKind.C4Container,
                LayoutConstraints(mapOf(a to listOf(Above(a), Below(a), LeftOf(a), RightOf(a), SameRowAs(a), SameColAs(a)))),
            ),
        )
        // Hints with a null first argument, a Long seed and engine options must survive too.
        assertRoundTrips(LayoutHints(null, 9L, EdgeRouteStyle.Direct, LayoutDirection.RightToLeft, Spacing(1f, 2f, 3f, 4f), true, mapOf("k" to "v")))
        val rect = Rect(Point(1f, 2f), Size(3f, 4f))
        val route = EdgeRoute(listOf(rect.origin), EdgeRouteStyle.TreeRounded)
        assertRoundTrips(LayoutResult(mapOf(a to NodeLayout(rect, mapOf(p to rect.origin))), mapOf(EdgeId("e") to route), mapOf(g to GroupLayout(rect))))
    }
}
