/*
 * Appends JSON Content-Type, a Token taken from AccountApiImpl.tokenInfo, and the x-api-key header
 * to the given HeadersBuilder.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object GetCompanyListHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
