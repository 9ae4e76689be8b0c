/*
 * Both the function extensions and the property extensions below run the same invoke on the
 * receiving HeadersBuilder and return Unit, so every endpoint gets an identical header set. A
 * property form does its work in its getter, so merely reading it changes the builder.
 */
package com.xd.gxm.api.impl

import io.ktor.http.HeadersBuilder

/**
 * The per-endpoint headers of ResumeApiImpl and CompanyApiImpl: the three NetworkHttp adds to a
 * request that sets none, so each is sent once.
 */
internal object EndpointHeaders: (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        // append adds a value instead of replacing one, so calling two of these extensions on one
        // builder gives each header name two values.
        headers.append("Content-Type", "application/json")
        // The token is read from ResumeApiImpl.tokenInfo each time invoke runs, not captured when
        // the object is created.
        headers.append("Token", ResumeApiImpl.tokenInfo)
        headers.append("x-api-key", "YOUR_API_KEY")
    }
}

/**
 * Used inside a ktor headers block, for example headers { addAttachmentHeaders() }; the endpoint
 * name does not change what is added.
 */
internal fun HeadersBuilder.addAttachmentHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addOrUpdateCertHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addOrUpdateEduHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addOrUpdateIntentionHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addOrUpdateProjectHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addOrUpdateSelfValuationHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addOrUpdateWorkforHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.addForbidCompanyHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.cancelForbidCompanyHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.deleteAttachmentHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.deleteEduHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.deleteIntentionHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.deleteProjectHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.deleteWorkforHeaders() = EndpointHeaders(this)
/**
 * The read endpoints get exactly the same three headers as the add and delete ones.
 */
internal fun HeadersBuilder.getResumeInfoHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.getResumeForbidCompanyListHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.getResumeListHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.getAttachmentListHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.hideOrOpenResumeHeaders() = EndpointHeaders(this)
internal fun HeadersBuilder.editWorkerInfoHeaders() = EndpointHeaders(this)
/**
 * From here on the forms are properties: a bare reference such as getProductsHeaders inside a
 * headers block appends the headers, and every further read appends them again.
 */
internal val HeadersBuilder.getRecruitCompanyDetailHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getCompanyProfileHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.saveCompanyBaseInfoHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getCompanyBasicInfoHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.saveCompanyImageHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getCompanyImagesHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.dellCompanyImageHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.saveCompanyIntroduceHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getCompanyIntroduceHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.saveCompanyLogoHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.saveCompanyWelfareHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getCompanyWelfareHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.addOrUpdateCompanyExecutiveHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getCompanyExecutivesHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.delCompanyExecutiveHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.addOrUpdateProductHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.getProductsHeaders get() = EndpointHeaders(this)
internal val HeadersBuilder.delProductHeaders get() = EndpointHeaders(this)
