package dev.melvivel.layout

/**
 * Kind of diagram being laid out.
 *
 * [Generic] covers content that fits none of the other kinds.
 */
public enum class DiagramKind {
    /**
     * Declaration order fixes ordinal and compareTo results, so reordering entries changes both.
     */
    UmlClass,
    UmlComponent,
    UmlUseCase,
    UmlState,
    UmlSequence,
    C4Context,
    C4Container,
    C4Component,
    C4Deployment,
    C4Dynamic,
    C4Landscape,
    Generic,
}
