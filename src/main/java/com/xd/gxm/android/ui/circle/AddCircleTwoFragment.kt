/*
 * Second step of circle creation: two switches write the member-add and member-post flags into the
 * request entity, and the next-step button sends it to the server. The entity and callback come
 * through the secondary constructor; both are lateinit, so initView throws
 * UninitializedPropertyAccessException if only the no-arg constructor ran. On success the response
 * data goes into descr, and callback(2, entity) passes control on.
 */
package com.xd.gxm.android.ui.circle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.FragmentAddCircleTwoBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.request.CreateOrUpdateCircleRequestEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 创建圈子第二个页面
 */
class AddCircleTwoFragment () : BaseFragment<FragmentAddCircleTwoBinding>() {
    /**
     * 创建圈子实体
     */
    private lateinit var circleEntity : CreateOrUpdateCircleRequestEntity
    /**
     * 回调函数
     */
    private lateinit var callback: (Int, CreateOrUpdateCircleRequestEntity) -> Unit
    // The system makes a step again through the no-arg constructor after a rotation; AddCircleActivity drops it.
    constructor(circleEntity: CreateOrUpdateCircleRequestEntity, callback: (Int, CreateOrUpdateCircleRequestEntity) -> Unit) : this() {
        // The entity is held by reference, so the switch listeners change the caller's object
        // directly.
        this.circleEntity = circleEntity
        this.callback = callback
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddCircleTwoBinding {
        return FragmentAddCircleTwoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 读取初始选中状态
        circleEntity.allowMemberAdd = if (binding.circleMemberAdd.isChecked) 1 else 0
        // Unchecking sets 0 and checking sets 1, so the entity matches the switch at every moment.
        binding.circleMemberAdd.setOnCheckedChangeListener { _, isChecked ->
            circleEntity.allowMemberAdd = if (isChecked) 1 else 0
        }

        // Seeded from the layout's initial checked state, then kept in sync by the listener.
        circleEntity.allowMemberPost = if (binding.circleMemberPost.isChecked) 1 else 0
        binding.circleMemberPost.setOnCheckedChangeListener { _, isChecked ->
            circleEntity.allowMemberPost = if (isChecked) 1 else 0
        }

        // 下一步
        binding.fragmentCircleNextStep.setOnClickListener {
           createCircle()
        }

    }

    /**
     * 创建圈子
     */
    private fun createCircle(){
        // The coroutine is tied to the fragment's lifecycle, and the API call is awaited between
        // showing and hiding the loading dialog.
        lifecycleScope.launch(Dispatchers.Main) {

            // 加载对话框出现
            showLoading()
            val result = CircleApiImpl.createCircle(circleEntity)
            // 加载圈子加载框为消失
            hideLoading()
            // Success means the code string equals the enum name of ResultCode.SUCCESS.
            if (result.code == ResultCode.SUCCESS.name){
                System.out.println("创建圈子 成功参数" + result)
                // The response data, converted to a string, replaces descr.
                circleEntity.descr = result.data.toString()
                // Calls the callback with 2 and the updated entity.
                callback(2,circleEntity)
                ToastUtil.toastShortMessage(result.message)
            }else{
                // On failure the server message is shown, descr stays as it was, and the user can
                // tap again.
                ToastUtil.toastShortMessage(result.message)
            }
        }
    }

    /**
     * Nothing loads here; all setup happens in initView.
     */
    override fun initData() {

    }
}
