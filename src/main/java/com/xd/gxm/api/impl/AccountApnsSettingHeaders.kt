/*
 * Appends a JSON Content-Type, the Token currently held in AccountApiImpl.tokenInfo, and an
 * x-api-key header to a request's headers.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object AccountApnsSettingHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("Token", AccountApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
