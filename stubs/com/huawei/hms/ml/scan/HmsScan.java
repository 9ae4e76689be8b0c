// Stand-in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScan (not served): a scanned code's text
// and kind.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the text and its form are kept and parcelled; Scan Kit's HmsScan also carries the scan
 * type, corner points and parsed details.
 */
public class HmsScan implements Parcelable {
    public static final int PURE_TEXT_FORM = 7;
    public static final int URL_FORM = 8;

    private final String originalValue;
    private final int scanTypeForm;

    public HmsScan(String originalValue, int scanTypeForm) {
        this.originalValue = originalValue;
        this.scanTypeForm = scanTypeForm;
    }

    public String getOriginalValue() { return originalValue; }

    public int getScanTypeForm() { return scanTypeForm; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeInt(scanTypeForm);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) { return new HmsScan(in.readString(), in.readInt()); }

        @Override
        public HmsScan[] newArray(int size) { return new HmsScan[size]; }
    };
}
