/*
 * Reads a custom message whose JSON names an attachment by name and URL (attDir), and prepares a
 * CZPDownloadFileBean for it with a local target path in the download directory and a download
 * status. onProcessMessage copies the parsed fields, builds a file key from the peer user ID plus
 * the file name, reduces it to one file name under TUIConfig's download directory, and marks the
 * message downloaded (6) or not (5) by whether that file exists. downloadFile later fetches the
 * URL into a caller-chosen path.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.io.File;

public class AcceptResumeMessageBean extends TUIMessageBean {


    public int attId;
    public String name;
    public String attDir;
    public DialogBean dialog = new DialogBean();
    public String businessID;
    public int versionID;
    public String opUser;
    public String opUserID;


    //该文件内容
    public CZPDownloadFileBean downloadResume = new CZPDownloadFileBean();

    public String text;
    /**
     * Local path chosen in onProcessMessage; null until that has run.
     */
    private String dataPath = null;



    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());
        Gson gson = new Gson();
        AcceptResumeMessageBean acceptResumeMessageBean = gson.fromJson(json, AcceptResumeMessageBean.class);

        this.attId = acceptResumeMessageBean.attId;
        this.name = acceptResumeMessageBean.name;
        this.attDir =acceptResumeMessageBean.attDir;
        this.dialog =acceptResumeMessageBean.dialog;
        this.businessID =acceptResumeMessageBean.businessID;
        this.versionID =acceptResumeMessageBean.versionID;
        this.opUser =acceptResumeMessageBean.opUser;
        this.opUserID =acceptResumeMessageBean.opUserID;
        this.text =acceptResumeMessageBean.text;


        // Example: user ID u1 and name cv.pdf give the key u1cv.pdf; a null user ID or name is
        // concatenated as the text null rather than failing.
        downloadResume.fileUUID=v2TIMMessage.getUserID()+acceptResumeMessageBean.name;
        downloadResume.fileName=acceptResumeMessageBean.name;
        downloadResume.filePath="";
        downloadResume.fileSize=0;
        downloadResume.fileDownloadFlag=2;
        downloadResume.fileDownloadUrl=acceptResumeMessageBean.attDir;
        // Flag 2 makes CZPDownloadFileBean.getUrl hand back fileDownloadUrl directly instead of
        // asking the SDK.
        downloadResume.fileBusinessID=2;
        String path = null;
        String fileUUID = downloadResume.fileUUID;
        // The concatenation above never yields null, so this fallback runs only when both the user
        // ID and the name are empty strings.
        if (TextUtils.isEmpty(fileUUID)) {
            fileUUID = System.currentTimeMillis() + downloadResume.fileName;
        }
        // Example: key u1cv.pdf becomes the download directory string followed by u1cv.pdf; no
        // separator is added between them.
        path = TUIConfig.getFileDownloadDir()+toLocalFileName(fileUUID);
        downloadResume.filePath = path;
        // status 2: sent; download status 6: downloaded, 5: not downloaded
        //判断文件在本地否存在
        File localFile = new File(path);
        // An existing file counts as downloaded whoever sent it; only own messages are also marked
        // sent.
        if (localFile.exists()) {
            if (isSelf()){
                setStatus(2);
            }
            setDownloadStatus(6);
        } else if (isSelf()) {
            //判断文件源 自己发送时 是否存在
            if (TextUtils.isEmpty(downloadResume.filePath)) {
                setDownloadStatus(5);
            }else if (new File(downloadResume.filePath).exists()){
                setStatus(2);
                setDownloadStatus(6);
                path = downloadResume.filePath;
            }else {
                setDownloadStatus(5);
            }
        } else {
            setDownloadStatus(5);
        }
        // dataPath gets the computed path whether or not the file exists yet, so the download
        // status must be checked before opening it.
        setDataPath(path);
        setExtra(TUIChatService.getAppContext().getString(R.string.file_extra));
    }






    /**
     * Keeps only the last path segment of the key, so a key like a/b.pdf maps to b.pdf and the
     * file lands directly in the download directory; an empty, . or .. segment is replaced by the
     * current time in milliseconds.
     */
    private static String toLocalFileName(String fileUUID) {
        String localName = new File(fileUUID).getName();
        if (TextUtils.isEmpty(localName) || ".".equals(localName) || "..".equals(localName)) {
            localName = String.valueOf(System.currentTimeMillis());
        }
        return localName;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public interface FileDownloadCallback {
        void onError(int errorCode, String errorMsg);
        void onProgress(long currentSize, long totalSize);
        void onSuccess();
    }

    /**
     * When no download URL was parsed nothing starts and the callback is never called; otherwise
     * each SDK progress step is forwarded as current and total sizes, success and error are
     * relayed, and a null callback is ignored.
     */
    public void downloadFile(String savePath, FileMessageBean.FileDownloadCallback callback) {
        if (!TextUtils.isEmpty(downloadResume.fileDownloadUrl)) {
            downloadResume.downloadFile(savePath, new V2TIMDownloadCallback() {

                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    if (callback != null) {
                        callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                }
            });
        }
    }

}
