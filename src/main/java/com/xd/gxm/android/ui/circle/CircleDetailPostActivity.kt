/*
 * Lets the user write a post for one circle, attach a location picked in AMapLocationActivity and
 * submit it. initData reads the circle from the "paramsJson" extra and sets up a live character
 * counter. The location button launches the picker through the registered result launcher, whose
 * callback stores the returned Location and can also fill in the text from a "CONTENT" extra. The
 * right navigation item runs check, which needs non-blank text and a location before circlePost
 * sends the request. On success the activity returns RESULT_OK and closes.
 */
package com.xd.gxm.android.ui.circle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityCirclePublishPostBinding
import com.xd.gxm.android.ui.common.AMapLocationActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.CirclePostRequestEntity
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleDetailPostActivity : BaseActivity<ActivityCirclePublishPostBinding>() {

    private var location: Location? = null
    /**
     * Starts as an empty entity, so without a "paramsJson" extra the request carries whatever
     * circleId a default SearchCircleEntiry holds.
     */
    private var circleEntity = SearchCircleEntiry()

    /**
     * Registered as a property initializer so it exists before the activity starts, since
     * registering later in the lifecycle throws. The reply is handled only when it is RESULT_OK
     * and carries data.
     */
    private val startActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // 获取返回的数据
                if (result.data?.hasExtra("AMapActivity") == true) {
                    // The location arrives as a JSON string and replaces any earlier choice. This
                    // field is what check tests before posting.
                    location = Gson().fromJson(
                        result.data!!.getStringExtra("AMapActivity"),
                        Location::class.java
                    )
                    // Joins the three area names with no separator, so areas A, B and C show as
                    // ABC.
                    binding.addLocation.text = "${location?.area1Name}${location?.area2Name}${location?.area3Name}"
                    // Swapping the icons and text colour marks the row as having a chosen
                    // location.
                    binding.addLocation.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(this, R.drawable.ic_theme_location),
                        null,
                        ContextCompat.getDrawable(this, R.mipmap.orientation_mid_right),
                        null
                    )
                    binding.addLocation.setTextColor(ContextCompat.getColor(this,R.color.theme))
                }
                if(result.data?.hasExtra("CONTENT") == true){
                    val content = result.data!!.getStringExtra("CONTENT").toString()
                    // Non-empty text fills the field and clears the hint. Otherwise the existing
                    // text is left as it is and only the hint is reset.
                    if(!TextUtils.isEmpty(content)){
                        binding.postContent.hint = ""
                        binding.postContent.setText(content)
                    }else{
                        binding.postContent.hint = "帖子内容"
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent()
            .setTranslucent()
            .setNavigationTitle("圈子发帖")
            .setNavigationBack {
                finish()
            }
            .setNavigationRightItem("发布", R.color.white,R.drawable.button_theme_r22) {
                check()
            }
    }

    override fun initView() {
        binding.addLocation.setOnClickListener {
            startActivity.launch(Intent(this, AMapLocationActivity::class.java))
        }
    }

    override fun initData() {
        binding.postContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = binding.postContent.text.toString()
                // Shows the current length out of 300, so 12 characters show as 12/300.
                binding.textNum.text = "${content.length}/300字"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The default circle is replaced only when the caller passed one.
        if(intent.hasExtra("paramsJson")){
            circleEntity = Gson().fromJson(intent.getStringExtra("paramsJson"),SearchCircleEntiry::class.java)
        }
    }

    /**
     * Blank or whitespace-only content is rejected first, then a missing location. The post is
     * sent only when both checks pass.
     */
    private fun check(){
        if(TextUtils.isEmpty(binding.postContent.text.toString().trim())){
            ToastUtil.toastShortMessage("请输入职位描述")
            return
        }
        if(location == null){
            ToastUtil.toastShortMessage("请添加工作地点")
            return
        }
        circlePost()
    }

    /**
     * Content is trimmed the same way check() trims it, so input made only of whitespace never
     * gets here.
     */
    private fun circlePost() {
        val request = CirclePostRequestEntity(
            circleId = circleEntity.circleId,
            content = binding.postContent.text.toString().trim(),
            address = location
        )
        lifecycleScope.launch(Dispatchers.Main) {
            // The loading state covers only the request. Whatever the outcome, the server message
            // is shown afterwards.
            showLoading()
            val response = CircleApiImpl.postToCircle(request)
            hideLoading()
            // Success means the code string equals the SUCCESS enum name. RESULT_OK then tells the
            // caller that a post was made, and on failure the page stays open for another try.
            if(response.code == ResultCode.SUCCESS.name){
                ToastUtil.toastShortMessage(response.message)
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }
}
