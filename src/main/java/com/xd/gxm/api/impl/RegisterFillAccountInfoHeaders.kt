/*
 * Appends JSON Content-Type, then x-api-key, then the Token currently stored in
 * AccountApiImpl.tokenInfo, to the given HeadersBuilder.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object RegisterFillAccountInfoHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("x-api-key", "YOUR_API_KEY")
        headers.append("Token", AccountApiImpl.tokenInfo)
    }
}
