/*
 * Supplies a JSON Content-Type, the Token read from AccountApiImpl.tokenInfo when invoked, and the
 * x-api-key header to a request.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object GetCompanyApplicationListHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
