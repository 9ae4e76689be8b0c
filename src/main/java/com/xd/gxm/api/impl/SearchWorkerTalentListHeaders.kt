package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

private object SearchWorkerTalentListHeaders : Function1<HeadersBuilder, Unit> {

    /**
     * Invoke as a function.
     *
     * @param p1 the argument of the function
     * @return the result of the function invocation
     */
    override fun invoke(p1: HeadersBuilder): Unit {
        p1.append("Content-Type", "application/json")
        // Read on every invocation, so each request carries the token ResumeApiImpl holds at that
        // moment.
        p1.append("Token", ResumeApiImpl.tokenInfo)
        p1.append("x-api-key", "YOUR_API_KEY")
    }

}

internal fun HeadersBuilder.searchWorkerTalentListHeaders() = SearchWorkerTalentListHeaders(this)
