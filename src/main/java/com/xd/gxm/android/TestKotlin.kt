/*
 * Round-trips a Project through kotlinx.serialization JSON, encoding it to a string, printing it,
 * then decoding that string back and printing the result.
 */
package com.xd.gxm.android

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class Project(
    val name: String,
    val language: String,
)

fun main() {
    val data = Project("kotlinx.serialization", "Kotlin")
    val encodeData = Json.encodeToString(data)
    println(encodeData)
    val decodeData = Json.decodeFromString<Project>(encodeData)
    println(decodeData)
}
