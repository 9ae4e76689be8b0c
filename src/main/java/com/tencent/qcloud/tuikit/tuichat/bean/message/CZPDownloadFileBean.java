/*
 * Describes a file to fetch through the IM SDK's MessageCenter: a key, name, local path, size,
 * download flag, URL and business ID, set by the constructors or directly by classes in this
 * package. downloadFile packs these into a DownloadParam with a caller-chosen save path and starts
 * the download, turning the SDK's progress reports into onProgress and its outcome into onSuccess
 * or onError on one V2TIMDownloadCallback. getUrl answers with the stored URL when the flag is 2
 * and otherwise asks the SDK.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.message.DownloadParam;
import com.tencent.imsdk.message.DownloadProgressInfo;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.MessageCenter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class CZPDownloadFileBean extends V2TIMElem {

    /**
     * Package-private fields; AcceptResumeMessageBean assigns them directly.
     */
    String fileUUID;//=userID+fileName
    String fileName;
    String filePath;
    int fileSize;
    int fileDownloadFlag;
    String fileDownloadUrl;
    int fileBusinessID;


    /**
     * Defaults are empty strings, size 0, and 2 for both the download flag and the business ID, so
     * getUrl returns an empty URL unless fileDownloadUrl is set later.
     */
    CZPDownloadFileBean(){

        this.fileUUID = "";
        this.fileName = "";
        this.filePath = "";
        this.fileSize = 0;
        this.fileDownloadFlag = 2;
        this.fileDownloadUrl = "";
        this.fileBusinessID = 2;
    }

    public CZPDownloadFileBean(String fileUUID, String fileName,String filePath, int fileSize,int fileDownloadFlag,String fileDownloadUrl,int fileBusinessID){

        this.fileUUID = fileUUID;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.fileDownloadFlag = fileDownloadFlag;
        this.fileDownloadUrl = fileDownloadUrl;
        this.fileBusinessID = fileBusinessID;
    }



    public void downloadFile(String filePath, final V2TIMDownloadCallback v2TIMDownloadCallback) {


        // The save path comes from the argument, not from the filePath field.
        DownloadParam downloadParam=new DownloadParam();



        downloadParam.setDownloadFlag(this.fileDownloadFlag);
        downloadParam.setDownloadUrl(this.fileDownloadUrl);
        downloadParam.setUuid(this.fileUUID);
        downloadParam.setUuidType(MessageBaseElement.UUID_TYPE_FILE);
        downloadParam.setBusinessID(this.fileBusinessID);
        downloadParam.setFileSavePath(filePath);


        // Receives progress: each DownloadProgressInfo is copied into a V2ProgressInfo with the
        // same current and total sizes and passed to onProgress.
        V2TIMValueCallback callback = new V2TIMValueCallback<DownloadProgressInfo>() {
            @Override
            public void onError(int errorCode, String s) {
                if (v2TIMDownloadCallback != null) {
                    v2TIMDownloadCallback.onError(errorCode, s);
                }
            }

            @Override
            public void onSuccess(DownloadProgressInfo downloadProgressInfo) {
                V2TIMElem. V2ProgressInfo v2ProgressInfo= new V2TIMElem. V2ProgressInfo(downloadProgressInfo.getCurrentSize(),downloadProgressInfo.getTotalSize());
                if (v2TIMDownloadCallback != null) {
                    v2TIMDownloadCallback.onProgress(v2ProgressInfo);
                }
            }
        };
        // Receives the final outcome; both this and the progress callback forward errors to
        // onError, and a null caller callback is ignored throughout.
        V2TIMCallback successCallback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (v2TIMDownloadCallback != null) {
                    v2TIMDownloadCallback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String s) {
                if (v2TIMDownloadCallback != null) {
                    v2TIMDownloadCallback.onError(errorCode, s);
                }
            }
        };
        // The anonymous IMCallback subclasses only call super, so each hands results to the V2
        // callback it wraps.
        MessageCenter.getInstance().downloadMessageElement(downloadParam, new IMCallback<DownloadProgressInfo>(callback) {
            @Override
            public void success(DownloadProgressInfo downloadProgressInfo) {
                super.success(downloadProgressInfo);
            }

            @Override
            public void fail(int errorCode, String errorDesc) {
                super.fail(errorCode, errorDesc);
            }
        }, new IMCallback(successCallback) {
            @Override
            public void success(Object o) {
                super.success(o);
            }

            @Override
            public void fail(int i, String s) {
                super.fail(i, s);
            }
        });

    }

    public void getUrl(final V2TIMValueCallback<String> callback) {
        // With flag 2 the callback fires at once on the calling thread with the stored URL, and a
        // null callback throws here.
        if (this.fileDownloadFlag == 2){
            callback.onSuccess(this.fileDownloadUrl);
        }else{

            // Otherwise the URL is requested by key, flag and business ID; no URL or save path is
            // passed.
            DownloadParam downloadParam=new DownloadParam();
            downloadParam.setDownloadFlag(this.fileDownloadFlag);
            downloadParam.setUuid(this.fileUUID);
            downloadParam.setUuidType(MessageBaseElement.UUID_TYPE_FILE);
            downloadParam.setBusinessID(this.fileBusinessID);
            MessageCenter.getInstance().getDownloadUrl(downloadParam,new IMCallback<String>(callback){
                @Override
                public void success(String s) {
                    super.success(s);
                }

                @Override
                public void fail(int i, String s) {
                    super.fail(i, s);
                }
            });

        }
    }


}
