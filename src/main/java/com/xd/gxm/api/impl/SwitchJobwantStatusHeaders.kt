/*
 * Appends a JSON content type, a token and an API key to a ktor HeadersBuilder through
 * switchJobwantStatusHeaders().
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

private object SwitchJobwantStatusHeaders : Function1<HeadersBuilder, Unit> {

    override fun invoke(p1: HeadersBuilder): Unit {
        p1.append("Content-Type", "application/json")
        // Reads the token afresh on every call rather than caching it.
        p1.append("Token", ResumeApiImpl.tokenInfo)
        p1.append("x-api-key", "YOUR_API_KEY")
    }

}

internal fun HeadersBuilder.switchJobwantStatusHeaders() = SwitchJobwantStatusHeaders(this)
