// Stand-in for TUIKit's TUIContact (com.tencent.qcloud.tuikit.tuicontact), which is not served; the app only
// declares a field of this type.
package com.tencent.qcloud.tuikit.tuicontact.model;

public class ContactProvider {
}
