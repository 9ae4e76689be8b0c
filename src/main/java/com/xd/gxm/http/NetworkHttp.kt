package com.xd.gxm.http

import com.xd.gxm.manager.UserManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.HttpHeaders
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * Base of the *ApiImpl classes. All instances share one ktor client (OkHttp engine) that speaks
 * kotlinx JSON and adds Token (from UserManager's auth info), x-api-key and Content-Type to each
 * request that does not set them itself. client/getClient() and tokenInfo/getTokenInfo() are the
 * two forms the impls call.
 */
open class NetworkHttp {
    @get:JvmName("client")
    val client: HttpClient get() = sharedClient

    fun getClient(): HttpClient = sharedClient

    @get:JvmName("tokenInfo")
    val tokenInfo: String get() = UserManager.authInfo?.token ?: ""

    fun getTokenInfo(): String = tokenInfo

    companion object {
        /**
         * With the system property gxm.server set (e.g. http://127.0.0.1:8080), every request's
         * scheme, host and port are rewritten to it; unset, URLs stay as written.
         */
        @JvmField
        val serverInterceptor = Interceptor { chain ->
            val request = chain.request()
            val server = System.getProperty("gxm.server")?.toHttpUrlOrNull()
                ?: return@Interceptor chain.proceed(request)
            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }

        private val sharedClient by lazy {
            HttpClient(OkHttp) {
                engine { addInterceptor(serverInterceptor) }
                install(ContentNegotiation) {
                    json(Json {
                        ignoreUnknownKeys = true
                        coerceInputValues = true
                        encodeDefaults = true
                        explicitNulls = false
                        isLenient = true
                    })
                }
                // A body that does not decode reaches the impls as the SerializationException they catch.
                HttpResponseValidator {
                    handleResponseExceptionWithRequest { cause, _ ->
                        if (cause is JsonConvertException && cause.cause is SerializationException) throw cause.cause!!
                    }
                }
                defaultRequest {
                    val token = UserManager.authInfo?.token ?: ""
                    listOf("Token" to token, "x-api-key" to "YOUR_API_KEY", HttpHeaders.ContentType to "application/json")
                        .forEach { (name, value) -> if (!headers.contains(name)) headers.append(name, value) }
                }
            }
        }
    }
}
