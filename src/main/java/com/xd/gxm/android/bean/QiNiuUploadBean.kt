/*
 * Describes one local file to upload to Qiniu storage. upLoadFile stores the progress listener and
 * sends the file through the shared UploadManager, naming it from a date prefix, subPath, a
 * millisecond timestamp and fileName, and on success records the public address in remotePath.
 */
package com.xd.gxm.android.bean

import com.qiniu.android.storage.UploadOptions
import com.xd.gxm.android.utils.ToastUtil
import java.io.File
import java.util.Calendar

class QiNiuUploadBean {
    var height: Int = 0
    var size: Long = 0
    var width: Int = 0
    var fileName: String = ""
    private val remoteHost = "https://cdn.media-host.example/"
    var localPath: String = ""
    var remotePath: String = ""
    var mimeType: String = ""
    var subPath: String = ""
    private var key: String = ""
    private val curYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar months start at zero, hence the +1; no zero-padding is added, so March gives "3".
     */
    private val curMonth = Calendar.getInstance().get(Calendar.MONTH)+1
    private val curDate = Calendar.getInstance().get(Calendar.DATE)
    var processListener :((Double)->Unit)?=null
    /**
     * Built for each upload with the current mimeType; progress callbacks go to whatever
     * processListener holds when they fire.
     */
    private val uploadOptions get() = UploadOptions(null, mimeType,false, { s: String?, v: Double ->
        processListener?.invoke(v)
    }, null)

    init{
        // Runs after the date fields above are set, so the prefix is fixed once per instance, at
        // construction.
        key = "prod/$curYear$curMonth$curDate/app/"
    }
    fun upLoadFile(token:String,processListener :((Double)->Unit)):Unit{
        this.processListener=processListener
        // The timestamp between subPath and fileName keeps repeated uploads of the same file from
        // sharing a key.
        QiNiuUploadManager.getInstance().put(File(localPath), key+subPath+System.currentTimeMillis()+fileName, token, { key, info, response ->
            if(info.isOK){
                // remotePath is filled only when the completion handler reports success, so until
                // then it keeps its empty default.
                remotePath=remoteHost+response.getString("key")
            }else{
                ToastUtil.toastShortMessage("上传失败")
            }

        }, uploadOptions)
    }
}
