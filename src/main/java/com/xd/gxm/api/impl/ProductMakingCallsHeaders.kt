/*
 * Adds a JSON content type, the Token from AccountApiImpl.tokenInfo as it stands when invoked, and
 * the x-api-key header.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object ProductMakingCallsHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
