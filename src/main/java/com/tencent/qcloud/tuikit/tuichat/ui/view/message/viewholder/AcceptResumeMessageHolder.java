/*
 * Draws a resume card whose single-button footer doubles as a download and preview control. Each
 * bind tags the state label with the bound message. For one button, it sets a review handler and
 * then lets downloadState replace it according to the message's download status. downloadFile
 * moves the status to 4 and shows the downloading text. Its callback always updates the status on
 * the message, but it touches the label only while the label's tag still points to that message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AcceptResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.NetworkConnectionListener;

public class AcceptResumeMessageHolder extends MessageContentHolder {

    private RoundedImageView mChatDialogLogo;
    private TextView mChatDialogContent;
    private View mChatDialogLine;
    private LinearLayout mChatDialogButtonLayout;
    private TextView mChatDialogRefuseBtn;
    private TextView mChatDialogAgreeBtn;
    private LinearLayout mChatDialogStateLayout;
    private TextView mChatDialogStateText;
    /**
     * Rebuilt on each bind while status is 5 or 4 and multi-select is off. On reconnect it restarts a
     * download left at status 4.
     */
    private NetworkConnectionListener networkConnectionListener;

    public AcceptResumeMessageHolder(View itemView) {
        super(itemView);
        mChatDialogLogo = itemView.findViewById(R.id.chat_dialog_logo);
        mChatDialogContent = itemView.findViewById(R.id.chat_dialog_content);
        mChatDialogLine = itemView.findViewById(R.id.chat_dialog_line);
        mChatDialogButtonLayout = itemView.findViewById(R.id.chat_dialog_button_layout);
        mChatDialogRefuseBtn = itemView.findViewById(R.id.chat_dialog_refuse_btn);
        mChatDialogAgreeBtn = itemView.findViewById(R.id.chat_dialog_agree_btn);
        mChatDialogStateLayout = itemView.findViewById(R.id.chat_dialog_state_layout);
        mChatDialogStateText = itemView.findViewById(R.id.chat_dialog_state_text);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_apply_resume;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgContentFrame.setBackgroundResource(R.color.transparent);
        msgContentFrame.setPadding(0, 0, 0, 0);

        AcceptResumeMessageBean message = (AcceptResumeMessageBean) msg;
        // Download callbacks compare this tag before touching the view, because the holder may be
        // rebound to another message while a download is still running.
        mChatDialogStateText.setTag(message);

        mChatDialogContent.setText(message.dialog.text);
        Glide.with(mChatDialogLogo)
                .load(message.dialog.icon)
                .error(R.drawable.ic_core_chat_resume)
                .into(mChatDialogLogo);

        // Only the one-button style is wired to the download and preview logic; zero and two
        // buttons only set visibility and styles.
        if (message.dialog.buttonList.size() == 0) {
            // 无按钮样式
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.INVISIBLE);
        } else if (message.dialog.buttonList.size() == 1) {
            // 状态按钮通知 ; 服务按钮通知
            mChatDialogButtonLayout.setVisibility(View.GONE);
            mChatDialogStateLayout.setVisibility(View.VISIBLE);
            mChatDialogLine.setVisibility(View.VISIBLE);
            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogStateText);
            // This review handler survives only when status is 5 or 4 and multi-select mode is on.
            // downloadState replaces it in every other case.
            mChatDialogStateText.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onReviewButtonClick(mChatDialogStateText, position, message);
                }
            });

            // This must run after setButtonStyle and the review listener, because it can overwrite
            // both the listener and, for statuses other than 5 or 4, the label text.
            downloadState(message);

        } else if (message.dialog.buttonList.size() == 2) {
            // 双按钮样式
            mChatDialogButtonLayout.setVisibility(View.VISIBLE);
            mChatDialogStateLayout.setVisibility(View.GONE);
            mChatDialogLine.setVisibility(View.VISIBLE);

            setButtonStyle(message.dialog.buttonList.get(0), mChatDialogRefuseBtn);
            setButtonStyle(message.dialog.buttonList.get(1), mChatDialogAgreeBtn);
        }
    }

    /**
     * This reads the status from the bound message and can change it: statuses other than 5 or 4
     * are rewritten to 6.
     */
    private void downloadState(AcceptResumeMessageBean message) {
        // Status 5 or 4 wires the button to start a download. Every other value is treated as a file
        // ready to preview.
        if (message.getDownloadStatus() == 5 || message.getDownloadStatus() == 4) {
            if (!isMultiSelectMode) {
                mChatDialogStateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isStart is true here, so a tap while the status is already 4 is ignored,
                        // and repeated taps cannot start a second download.
                        downloadFile(message, message.getDataPath(), message.name, true);
                    }
                });
                networkConnectionListener = new NetworkConnectionListener() {
                    @Override
                    public void onConnected() {
                        // The status is read when the network comes back, not at bind time. A
                        // download that failed (5) or finished (6) is not restarted; isStart false
                        // gets past the status-4 guard in downloadFile.
                        if (message.getDownloadStatus() == 4) {// 中断下载，后自动开启下载
                            downloadFile(message, message.getDataPath(), message.name, false);
                        }
                    }
                };
            }
        } else {
            // 有内容
            if (!message.isSelf()) {
                mChatDialogStateText.setText("预览");
            } else {
                mChatDialogStateText.setText("预览");
            }
            // Any status but 5 or 4 is forced to 6 here, so a later downloadFile call returns at once.
            message.setDownloadStatus(6);

            mChatDialogStateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is checked at tap time, so the file opens only while the message
                    // still holds status 6.
                    if (message.getDownloadStatus() == 6) {
                        FileUtil.openFile(message.getDataPath(), message.name);
                    }
                }
            });
        }
    }

    /**
     * Example: a tap at status 5 sets 4 and shows the downloading text. A success then sets 6 and
     * shows the preview text, while an error sets 5 again and shows the not-downloaded text.
     */
    private void downloadFile(AcceptResumeMessageBean message, String path, String fileName, boolean isStart) {
        if (message.getDownloadStatus() == 6) {
            return;
        }

        if (message.getDownloadStatus() == 4 && isStart) {//下载中
            return;
        }

        message.setDownloadStatus(4);
        mChatDialogStateText.setText(R.string.downloading);
        // The same path is both the download target and the value later stored as the message's
        // data path.
        message.downloadFile(path, new FileMessageBean.FileDownloadCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.toastLongMessage("getToFile fail:" + errorCode + "=" + errorMsg);

                // The status goes back to 5, so a user tap starts it again.
                message.setDownloadStatus(5);
                // The status reset above is stored on the message, so it applies even after a
                // rebind; only the label update is skipped.
                if (mChatDialogStateText.getTag() != message) {
                    return;
                }
                mChatDialogStateText.setText(R.string.un_download);
            }

            @Override
            public void onSuccess() {
                // Storing the path means a later bind at status 6 previews this downloaded file
                // through getDataPath.
                message.setDataPath(path);
                message.setDownloadStatus(6);
                // The holder may now show another message.
                if (mChatDialogStateText.getTag() != message) {
                    return;
                }

                if (!message.isSelf()) {
                    mChatDialogStateText.setText("预览");
                } else {
                    mChatDialogStateText.setText("预览");
                }

                // This replaces the download handler, so the next tap opens the file using the
                // path and file name captured for this download.
                mChatDialogStateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (message.getDownloadStatus() == 6) {
                            FileUtil.openFile(path, fileName);
                        }
                    }
                });
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });
    }

}
