/*
 * Appends JSON Content-Type, a Token read from AccountApiImpl.tokenInfo at invocation, and the
 * x-api-key header to the request.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object LoginByPhoneAndPasswordHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
