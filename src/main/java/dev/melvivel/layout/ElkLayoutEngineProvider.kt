package dev.melvivel.layout

/** Supplies the [ElkLayoutEngine]; registered for [java.util.ServiceLoader]. */
public class ElkLayoutEngineProvider : KumlLayoutEngineProvider {
    override val id: LayoutEngineId = LayoutEngineId("elk")

    override fun engine(): KumlLayoutEngine = ElkLayoutEngine()
}
