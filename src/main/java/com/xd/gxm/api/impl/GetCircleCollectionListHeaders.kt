/*
 * Writes three headers into the given builder: a JSON Content-Type, Token from
 * AccountApiImpl.tokenInfo, and the x-api-key value.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object GetCircleCollectionListHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
