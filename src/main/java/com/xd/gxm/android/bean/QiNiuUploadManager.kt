/*
 * Lazily builds one UploadManager that uses HTTPS, a 90-second connect timeout and a 30-second
 * response timeout, and returns it to every caller.
 */
package com.xd.gxm.android.bean

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

class QiNiuUploadManager {
    companion object{
        private const val PER_USER_MODEL = "per_user_model"
        private var uploadManager: UploadManager? = null

        /**
         * Synchronizing keeps two threads from both seeing null and building separate managers.
         */
        @Synchronized
        fun getInstance(): UploadManager {
            if(uploadManager==null){
                val uploadConfig  = Configuration.Builder()
                    // 超时时间
                    .connectTimeout(90) // in seconds
                    // 设置是否使用https上传域名
                    .useHttps(true)
                    // 设置数据接收超时时间
                    .responseTimeout(30) // in seconds
                    .build()
                uploadManager= UploadManager(uploadConfig)
            }
            return uploadManager!!
        }
    }
}
