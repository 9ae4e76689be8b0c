package com.xd.gxm.android.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list manager the index bar scrolls (IndexBar.setLayoutManager).
 */
class CustomLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
