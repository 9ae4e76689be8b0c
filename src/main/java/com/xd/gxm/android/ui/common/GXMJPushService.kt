/*
 * Declares the app's JPush service by extending JCommonService without changes.
 */
package com.xd.gxm.android.ui.common

import cn.jpush.android.service.JCommonService

class GXMJPushService : JCommonService()
