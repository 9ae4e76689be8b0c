// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.message), which are not served.
package com.tencent.imsdk.message;

public class MessageBaseElement {
    public static final int UUID_TYPE_FILE = 4;
}
