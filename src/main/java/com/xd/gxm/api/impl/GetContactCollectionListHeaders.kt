/*
 * Fills the builder with a JSON Content-Type, the current AccountApiImpl.tokenInfo as Token, and
 * then the x-api-key header.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object GetContactCollectionListHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
