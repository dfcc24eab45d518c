package dev.melvivel.layout

/** Primary flow direction of a layout. */
public enum class LayoutDirection {
    TopToBottom,
    BottomToTop,
    LeftToRight,
    RightToLeft,
}
