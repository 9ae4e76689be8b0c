/*
 * Lists the worker's attachment resumes, lets the user delete one after a confirmation dialog, and
 * starts the upload flow through PayUtil.launchMini while fewer than three exist. initView sets up
 * the navigation bar, pull-to-refresh and RecyclerView, then calls loadData, which fetches the
 * list and stores it in both list and mAdapter. Each row's delete button leads to onDel, which
 * calls loadData again after a successful delete, so rows come back from the server instead of
 * being removed locally. The upload button reads list to enforce the three-file limit.
 */
package com.xd.gxm.android.ui.my

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityAttachmentResumeBinding
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.utils.alipay.PayUtil
import com.xd.gxm.api.impl.ChattingApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.AttachmentsResumeEntity
import com.xd.gxm.http.ResultCode
import com.xd.gxm.manager.UserManager
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AttachmentResumeActivity : BaseActivity<ActivityAttachmentResumeBinding>() {

    /**
     * Replaced by each successful load, not merged; its size gives the file count checked by the
     * upload button.
     */
    private var list: ArrayList<AttachmentsResumeEntity> = ArrayList()

    private val mAdapter =
        object : BaseQuickAdapter<AttachmentsResumeEntity, BaseViewHolder>(
            R.layout.item_user_attachment_resume, null
        ) {
            override fun convert(holder: BaseViewHolder, item: AttachmentsResumeEntity) {
                holder.setText(R.id.attachment_resume_name, item.name)

                // Unrecognised attDir values, null included, fall through to else and show the PDF
                // icon.
                holder.getView<ImageView>(R.id.attachment_resume_logo).setBackgroundResource(
                    when (item.attDir) {
                        "PDF" -> R.drawable.ic_core_chat_pdf
                        "XLSX" -> R.drawable.ic_core_chat_xlsx
                        "DOCX" -> R.drawable.ic_core_chat_docx
                        "DOC" -> R.drawable.ic_core_chat_doc
                        "PNG" -> R.drawable.ic_core_chat_png
                        else -> R.drawable.ic_core_chat_pdf
                    }
                )

                // For example, an attSize of "1572864" gives 1572864 / 1048576 = 1.5, shown as
                // "1.5M"; the pattern keeps at most two decimals and drops trailing zeros.
                if (!TextUtils.isEmpty(item.attSize)) {
                    // attSize is in bytes; shown in megabytes
                    holder.setText(
                        R.id.attachment_resume_size,
                        DecimalFormat("##.##").format(item.attSize.toDouble() / (1024 * 1024)) + "M"
                    )
                }

                holder.getView<ImageView>(R.id.attachment_resume_delete).setOnClickListener {
                    ConfirmDialog("是否确认删除该附件？") {
                        // attId is a string converted to Int here, so a non-numeric id throws
                        // NumberFormatException.
                        onDel(item.attId.toInt())
                    }.show(supportFragmentManager)
                }
            }
        }

    override fun initView() {
        binding.navigationView
            .setTranslucent()
            .setDarkContent()
            .setNavigationBack { finish() }
            .setNavigationTitle("管理附件")
            .setNavigationBackgroundResource(R.color.transparent)


        // Paging is off because getWorkerResumeAttachments takes no page arguments and returns the
        // whole list in one response.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        // The coroutine is dispatched on Main, so its body runs after initView returns and the
        // adapter below is already attached.
        loadData()

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.publicEmptyView.emptyImage.setBackgroundResource(R.mipmap.resume_manage_empty)

        binding.complete.setOnClickListener {
            // A size of three or more means the limit is already reached.
            if (list.size > 2) {
                ToastUtil.toastShortMessage("最多支持上传3个文件")
            } else {
                // The upload itself is done in the mini program
                val token = UserManager.authInfo?.token
                PayUtil.launchMini(
                    this,
                    "/pages/resume/upload-resume-attachment/index?token=$token",
                    "gh_xxxxxxxxxxxx"
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun loadData() {
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
            showLoading()
            binding.emptyView.showSkeleton(
                binding.recyclerView,
                0,
                R.layout.item_user_attachment_resume_skeleton
            )
            val entity = ChattingApiImpl.getWorkerResumeAttachments()
            // Lets emptyView show a state for the response code; its retry callback runs the whole
            // load again.
            binding.emptyView.setResponseCode(entity.code) {
                loadData()
            }

            // Keeps the loading indicator up at least 300 ms after the response arrives.
            delay(300)
            hideLoading()
            binding.refreshLayout.finishRefresh()
            // On failure, list and the adapter keep their previous contents and only the message
            // is shown.
            if (entity.code == ResultCode.SUCCESS.name) {
                binding.refreshLayout.setNoMoreData(true)
                // The cast requires data to be an ArrayList at runtime.
                list = entity.data as ArrayList<AttachmentsResumeEntity>
                mAdapter.setList(entity.data)
                if (mAdapter.data.isEmpty()) {
                    binding.publicEmptyView.root.visibility = View.VISIBLE
                    binding.publicEmptyView.emptyText.text = "暂无附件简历"
                } else {
                    binding.publicEmptyView.root.visibility = View.GONE
                }
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
        }
    }

    fun onDel(id: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val entity = ResumeApiImpl.deleteAttachment(id)
            // toString() of the enum constant gives its name, so this matches the check in
            // loadData.
            if (entity.code == ResultCode.SUCCESS.toString()) {
                ToastUtil.toastShortMessage(entity.message)
                loadData()
            } else {
                ToastUtil.toastShortMessage(entity.message)
            }
            // Runs right after loadData is launched, while that call handles its own loading
            // state.
            hideLoading()
        }
    }
}
