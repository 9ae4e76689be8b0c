/*
 * Fills the builder with a JSON Content-Type, the x-api-key header, and a Token read from
 * AccountApiImpl.tokenInfo per call.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object RegisterFillPostOrSkillsHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("x-api-key", "YOUR_API_KEY")
        headers.append("Token", AccountApiImpl.tokenInfo)
    }
}
