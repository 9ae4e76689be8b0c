/*
 * Fills a Ktor HeadersBuilder with a JSON Content-Type, the current AccountApiImpl.tokenInfo as
 * Token, and the x-api-key value.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object AddOrCancelCollectionHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
