package dev.melvivel.layout

import kotlinx.serialization.Serializable

/** A 2-D point. */
@Serializable
public data class Point(val x: Float, val y: Float)
