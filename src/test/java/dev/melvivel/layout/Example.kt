package dev.melvivel.layout

import java.io.File
import java.util.ServiceLoader
import kotlinx.serialization.json.Json

/** Lays out the JSON graph in the file named by the first argument; prints the result as JSON. */
fun main(args: Array<String>) {
    val provider = ServiceLoader.load(KumlLayoutEngineProvider::class.java).first { it.id == LayoutEngineId("elk") }
    println(Json.encodeToString(provider.engine().layout(Json.decodeFromString<LayoutGraph>(File(args[0]).readText()))))
}
