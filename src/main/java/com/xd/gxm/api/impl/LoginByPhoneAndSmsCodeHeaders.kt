/*
 * Supplies only a JSON Content-Type and the x-api-key header; unlike most builders here, it
 * appends no Token header.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

internal object LoginByPhoneAndSmsCodeHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.append("Content-Type", "application/json")
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}
