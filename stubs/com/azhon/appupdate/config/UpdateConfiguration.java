// Stand-in for AppUpdate's com.azhon.appupdate.config.UpdateConfiguration (not served): the settings
// are kept; the stand-in DownloadManager shows no dialog or notification.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;

public class UpdateConfiguration {
    /**
     * In this stub nothing reads jumpInstallPage, showNotification or the dialog image and
     * colours. In AppUpdate they shape its dialog, its notification and the install step.
     */
    private boolean enableLog, jumpInstallPage, showNotification, showBgdToast, forcedUpgrade;
    private int dialogImage, dialogButtonColor, dialogProgressBarColor;
    private OnButtonClickListener buttonClickListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) { this.enableLog = enableLog; return this; }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) { this.jumpInstallPage = jumpInstallPage; return this; }

    public UpdateConfiguration setDialogImage(int dialogImage) { this.dialogImage = dialogImage; return this; }

    public UpdateConfiguration setDialogButtonColor(int color) { dialogButtonColor = color; return this; }

    public UpdateConfiguration setDialogProgressBarColor(int color) { dialogProgressBarColor = color; return this; }

    public UpdateConfiguration setShowNotification(boolean showNotification) { this.showNotification = showNotification; return this; }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) { this.showBgdToast = showBgdToast; return this; }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) { this.forcedUpgrade = forcedUpgrade; return this; }

    public UpdateConfiguration setButtonClickListener(OnButtonClickListener listener) { buttonClickListener = listener; return this; }

    public boolean isEnableLog() { return enableLog; }

    public boolean isShowBgdToast() { return showBgdToast; }

    public boolean isForcedUpgrade() { return forcedUpgrade; }

    public OnButtonClickListener getButtonClickListener() { return buttonClickListener; }
}
