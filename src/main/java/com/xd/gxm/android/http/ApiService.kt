package com.xd.gxm.android.http

import com.xd.gxm.android.base.ImageBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 *    desc   : 接口地址类，统一管理接口地址
 */
interface ApiService {

    /**
     * 上传文件
     */
    @Multipart
    @POST
    suspend fun uploadFile(@Url url: String, @Query("type") type: String, @Part file: MultipartBody.Part): Result<ImageBean>

    /**
     * 通过base64上传文件
     */
    @Multipart
    @POST
    suspend fun uploadFileBase64(@Url url: String, @Query("type") type: String, @PartMap body: Map<String, RequestBody>): Result<ImageBean>

}
