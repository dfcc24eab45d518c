/*
 * Translates a LayoutGraph into an ELK graph, runs ELK's layered layout once over the whole
 * hierarchy, then shifts nodes to satisfy relative constraints and reads absolute geometry back.
 * Groups become padded ELK nodes under the root that hold their members, and the root and every
 * group get the same options from configure. Each constraint shift moves a node along with its
 * edge ends, and group bounds are rebuilt afterwards from their members, so both follow those
 * moves. Edge points are made absolute and passed to router for shaping.
 */
package dev.melvivel.layout

import dev.melvivel.layout.RelativeConstraint.*
import org.eclipse.elk.alg.layered.options.LayeredOptions
import org.eclipse.elk.core.RecursiveGraphLayoutEngine
import org.eclipse.elk.core.data.LayoutMetaDataService
import org.eclipse.elk.core.math.ElkPadding
import org.eclipse.elk.core.math.KVector
import org.eclipse.elk.core.options.CoreOptions
import org.eclipse.elk.core.options.Direction
import org.eclipse.elk.core.options.HierarchyHandling
import org.eclipse.elk.core.util.BasicProgressMonitor
import org.eclipse.elk.core.util.ElkUtil
import org.eclipse.elk.graph.ElkNode
import org.eclipse.elk.graph.util.ElkGraphUtil

/** Lays graphs out with ELK's layered algorithm, holds their relative constraints and routes edges through [router]. */
public class ElkLayoutEngine(private val router: KumlEdgeRouter = DefaultEdgeRouter) : KumlLayoutEngine {
    override val id: LayoutEngineId = LayoutEngineId("elk")

    override val capabilities: LayoutCapabilities =
        LayoutCapabilities(DiagramKind.entries.toSet() - DiagramKind.UmlSequence, EdgeRouteStyle.entries.toSet(), LayoutDirection.entries.toSet())

    override fun layout(graph: LayoutGraph, hints: LayoutHints): LayoutResult {
        // Rejects unsupported kinds before any ELK graph is built.
        require(graph.kind in capabilities.diagramKinds) { "Unsupported diagram kind: ${graph.kind}" }
        val root = ElkGraphUtil.createGraph()
        val pad = hints.spacing.groupPadding
        // Nodes without a group sit directly in root.
        val groups = graph.nodes.mapNotNull { it.group }.distinct().associateWith {
            ElkGraphUtil.createNode(root).apply { setProperty(CoreOptions.PADDING, ElkPadding(pad.toDouble())) }
        }
        (groups.values + root).forEach { it.configure(hints) }
        val nodes = graph.nodes.associate { n ->
            n.id to ElkGraphUtil.createNode(n.group?.let(groups::getValue) ?: root).apply {
                setDimensions(n.size.width.toDouble(), n.size.height.toDouble())
                setProperty(CoreOptions.PADDING, n.padding.run { ElkPadding(top.toDouble(), right.toDouble(), bottom.toDouble(), left.toDouble()) })
                // Ports carry their PortId string as identifier, which is how shape and the result
                // find them again.
                n.ports.forEach { ElkGraphUtil.createPort(this).identifier = it.value }
            }
        }
        // Unknown ids fail here, naming the id, whether they come from edges or constraints.
        fun node(id: NodeId) = requireNotNull(nodes[id]) { "Unknown node: ${id.value}" }
        // A reference with a port resolves to that port, one without it to the node; a port
        // missing from the node fails.
        fun shape(ref: EndpointRef) = ref.portId?.let { port ->
            requireNotNull(node(ref.nodeId).ports.find { it.identifier == port.value }) { "Unknown port: ${port.value}" }
        } ?: node(ref.nodeId)
        // Built in the order of graph.edges, which the result relies on when zipping the two lists
        // back together.
        val edges = graph.edges.map { ElkGraphUtil.createSimpleEdge(shape(it.source), shape(it.target)) }
        RecursiveGraphLayoutEngine().layout(root, BasicProgressMonitor())

        // Constraints apply one after another on current positions, so a later shift can undo an
        // earlier one.
        graph.constraints.relative.forEach { (owner, cs) ->
            cs.forEach { c ->
                val n = node(owner)
                val (dx, dy) = shift(c, n.rect(), { node(it).rect() }, hints.spacing.nodeToNode)
                // The shift is a pure translation, so adding it to the parent-relative location
                // moves the node by exactly that much; ports, being node-relative, follow.
                n.setLocation(n.x + dx, n.y + dy)
                // Only the end of the first section touching the node moves; bend points stay put.
                ElkGraphUtil.allOutgoingEdges(n).forEach { it.sections[0].run { setStartLocation(startX + dx, startY + dy) } }
                ElkGraphUtil.allIncomingEdges(n).forEach { it.sections[0].run { setEndLocation(endX + dx, endY + dy) } }
            }
        }
        return LayoutResult(
            nodes.mapValues { (_, n) -> NodeLayout(n.rect(), n.ports.associate { PortId(it.identifier) to ElkUtil.absolutePosition(it).at(0.0, 0.0) }) },
            graph.edges.zip(edges).associate { (e, elk) ->
                val o = ElkUtil.absolutePosition(elk.containingNode)
                val s = elk.sections[0]
                val raw = listOf(o.at(s.startX, s.startY)) + s.bendPoints.map { o.at(it.x, it.y) } + o.at(s.endX, s.endY)
                e.id to router.route(raw, e.hints.routeStyle ?: hints.defaultEdgeStyle, e.hints)
            },
            groups.mapValues { (_, g) ->
                val rs = g.children.map { it.rect() }
                val x = rs.minOf { it.origin.x } - pad
                val y = rs.minOf { it.origin.y } - pad
                GroupLayout(Rect(Point(x, y), Size(rs.maxOf { it.origin.x + it.size.width } + pad - x, rs.maxOf { it.origin.y + it.size.height } + pad - y)))
            },
        )
    }

    /** Sets ELK's options on a graph or group node from [hints]; engine options come last. */
    private fun ElkNode.configure(hints: LayoutHints) {
        setProperty(CoreOptions.HIERARCHY_HANDLING, HierarchyHandling.INCLUDE_CHILDREN)
        setProperty(CoreOptions.DIRECTION, when (hints.direction) {
            LayoutDirection.TopToBottom -> Direction.DOWN
            LayoutDirection.BottomToTop -> Direction.UP
            LayoutDirection.LeftToRight -> Direction.RIGHT
            LayoutDirection.RightToLeft -> Direction.LEFT
        })
        setProperty(CoreOptions.SPACING_NODE_NODE, hints.spacing.nodeToNode.toDouble())
        setProperty(CoreOptions.SPACING_EDGE_EDGE, hints.spacing.edgeToEdge.toDouble())
        // NaN keeps ELK's own spacing between layers.
        if (!hints.spacing.layerToLayer.isNaN()) {
            setProperty(LayeredOptions.SPACING_NODE_NODE_BETWEEN_LAYERS, hints.spacing.layerToLayer.toDouble())
        }
        setProperty(LayeredOptions.MERGE_EDGES, hints.mergeEdges)
        // ELK's seed 0 picks a random one, so a given seed maps to a non-zero one.
        setProperty(CoreOptions.RANDOM_SEED, hints.deterministicSeed?.let { it.hashCode().takeIf { s -> s != 0 } ?: 1 } ?: 0)
        // ELK's keys start with "elk." too: it resolves the whole key ("elk.direction") as a suffix.
        hints.engineOptions.filterKeys { it.startsWith("${id.value}.") }.forEach { (key, value) ->
            LayoutMetaDataService.getInstance().getOptionDataBySuffix(key)?.let { setProperty(it, it.parseValue(value)) }
        }
    }

    /** The point ([x], [y]) relative to this origin. */
    private fun KVector.at(x: Double, y: Double) = Point((this.x + x).toFloat(), (this.y + y).toFloat())

    /** This node's absolute bounds. */
    private fun ElkNode.rect() = Rect(ElkUtil.absolutePosition(this).at(0.0, 0.0), Size(width.toFloat(), height.toFloat()))

    /** The least move of [a] that makes [c] hold, [gap] apart from the other node, which [at] gives. */
    private fun shift(c: RelativeConstraint, a: Rect, at: (NodeId) -> Rect, gap: Float): Point {
        // Above and LeftOf only move a up or left, Below and RightOf only down or right, giving
        // zero when the constraint already holds; row and column alignment match top or left edges
        // in either direction. For Above with the other at y 100, gap 20 and a 30 high at y 80:
        // 100 − 20 − 30 − 80 = −30, leaving a's bottom 20 above the other.
        val (x, y) = a.origin
        return when (c) {
            is Above -> Point(0f, minOf(0f, at(c.other).origin.y - gap - a.size.height - y))
            is Below -> at(c.other).let { Point(0f, maxOf(0f, it.origin.y + it.size.height + gap - y)) }
            is LeftOf -> Point(minOf(0f, at(c.other).origin.x - gap - a.size.width - x), 0f)
            is RightOf -> at(c.other).let { Point(maxOf(0f, it.origin.x + it.size.width + gap - x), 0f) }
            is SameRowAs -> Point(0f, at(c.other).origin.y - y)
            is SameColAs -> Point(at(c.other).origin.x - x, 0f)
        }
    }
}
