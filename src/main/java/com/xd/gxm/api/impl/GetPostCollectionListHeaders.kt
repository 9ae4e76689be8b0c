/*
 * Appends a JSON Content-Type, the Token from AccountApiImpl.tokenInfo, and the x-api-key value;
 * calling it twice appends duplicates.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object GetPostCollectionListHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
