package basebata.http

import com.xd.gxm.http.NetworkHttp
import com.xd.gxm.manager.UserManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit behind ApiService (uploads). Calls give full URLs (@Url), so the base URL only
 * fills the builder; each request carries the login Token as NetworkHttp's do, and the gxm.server
 * setting rewrites it as it does for NetworkHttp.
 */
object NetClient {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("https://worker.example/")
            .client(
                OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        chain.proceed(chain.request().newBuilder().header("Token", UserManager.authInfo?.token ?: "").build())
                    }
                    .addInterceptor(NetworkHttp.serverInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun getInstance(): Retrofit = retrofit
}
