/*
 * Adds only the JSON Content-Type and x-api-key headers to the builder; it sends no Token header
 * at all.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object LoginByJPUSHTokenHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
