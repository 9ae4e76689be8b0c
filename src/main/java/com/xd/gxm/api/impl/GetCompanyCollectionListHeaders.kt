/*
 * Adds a JSON content type, the Token held in AccountApiImpl.tokenInfo at call time, and x-api-key
 * to the builder.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object GetCompanyCollectionListHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
