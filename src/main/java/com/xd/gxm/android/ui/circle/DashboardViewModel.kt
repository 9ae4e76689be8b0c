/*
 * Holds a fixed placeholder string, exposed read-only as LiveData for a screen to observe.
 */
package com.xd.gxm.android.ui.circle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Circle Fragment"
    }
    val text: LiveData<String> = _text
}
