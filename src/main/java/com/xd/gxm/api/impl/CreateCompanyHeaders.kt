/*
 * Appends JSON Content-Type, x-api-key, and a Token header whose value is read from
 * AccountApiImpl.tokenInfo on each invocation.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object CreateCompanyHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
