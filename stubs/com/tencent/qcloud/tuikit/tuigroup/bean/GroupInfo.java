// Stand-in for TUIKit's TUIGroup (com.tencent.qcloud.tuikit.tuigroup), which is not served; the app only
// declares a field of this type.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
}
