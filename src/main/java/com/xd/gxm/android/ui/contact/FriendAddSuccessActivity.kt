/*
 * Shows the screen reached after a friend request is sent. It reads the request's `AddFriendsData`
 * from the JSON string extra "paramsJson", takes the latitude and longitude from `UserInfo`, and
 * loads one page of recommended contacts into `FriendAddSuccessAdapter`. The adapter reads this
 * activity's `resumeId` and `info` when it binds and clicks, so both are filled in before the
 * request is started. Separately, the title bar's background switches between transparent and
 * white as the app bar collapses.
 */
package com.xd.gxm.android.ui.contact

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivityFriendAddSuccessBinding
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FriendAddSuccessActivity : BaseActivity<ActivityFriendAddSuccessBinding>() {

    /**
     * Stays 0 until the posted measurement runs; the offset listener treats 0 as "not measured
     * yet".
     */
    private var headViewHeight = 0 ;

    /**
     * Nothing shown changes offset or limit, so only the first five recommendations are ever
     * requested.
     */
    var offset = 0 ;

    var limit = 5 ;

    var latitude = ""

    var longitude = ""

    /**
     * The adapter compares each row's resumeId with this one and gives the matching row no row-tap
     * action.
     */
    var resumeId: Long = 0

    var info = AddFriendsData()

    var accountId = 0

    private val mAdapter = FriendAddSuccessAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("申请成功").setNavigationBack {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // Without the extra no request is made, the list stays empty and info keeps its
        // default-constructed value.
        if (intent.hasExtra("paramsJson")){
            val location = UserInfo.getInstance().location
            latitude = location.latitude
            longitude = location.longitude
            val data = Gson().fromJson(intent.getStringExtra("paramsJson"), AddFriendsData::class.java)
            this.info = data
            resumeId = info.resumeId
            accountId = data.accountId
            getRecommend()
        }

        // Posting waits until layout so the height is real; subtracting 30dp makes the title turn
        // white slightly before full collapse, e.g. a 600px bar at 3x density gives 600 − 90 =
        // 510.
        binding.appBarLayout.post {
            headViewHeight = (binding.appBarLayout.height - PixelUtil.dp2Px(30F)).toInt()
        }

        // verticalOffset is 0 when expanded and grows negative while collapsing; while
        // headViewHeight is 0 neither branch changes the background.
        binding.appBarLayout.addOnOffsetChangedListener(OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if ((-verticalOffset) < headViewHeight) {
                binding.title.setBackgroundResource(R.color.transparent)
            } else if (headViewHeight != 0) {
                binding.title.setBackgroundResource(R.color.white)
            }
        })

    }

    private fun getRecommend(){


        // A code other than SUCCESS shows the server message as a toast and leaves the list
        // unchanged; data is cast unchecked to a list of items.
        lifecycleScope.launch(Dispatchers.Main) {
            val obj = ContactApiImpl().get3DContactRecommend(accountId,offset,limit,latitude,longitude)
            if(obj.code == ResultCode.SUCCESS.toString()){

                val data : List<ContactSearchContactListItem> = obj.data as List<ContactSearchContactListItem>
                mAdapter?.setList(data)

            }else{
                ToastUtil.toastShortMessage(obj.message)
            }
        }

    }
}
