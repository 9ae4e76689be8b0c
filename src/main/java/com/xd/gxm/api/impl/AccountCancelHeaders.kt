/*
 * Adds the JSON content type, the Token read from AccountApiImpl.tokenInfo at call time, and the
 * x-api-key header.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object AccountCancelHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
