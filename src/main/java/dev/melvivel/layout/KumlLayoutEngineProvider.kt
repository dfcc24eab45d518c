package dev.melvivel.layout

/**
 * Provides a [KumlLayoutEngine] under a stable [id].
 */
public interface KumlLayoutEngineProvider {
    /** The stable identifier of the engine this provider supplies. */
    public val id: LayoutEngineId

    /** Returns the engine. */
    public fun engine(): KumlLayoutEngine
}
