/*
 * Collects a complaint report about a post, person, circle, company or group chat and submits it
 * through AccountApiImpl.report. initView reads the target id and numeric type from the
 * "paramsJson" extra, maps the type to a module string and a label, and wires up the description
 * counter and the submit button. Each picked image is compressed with Luban and uploaded, and the
 * returned string is kept in imageList. That list backs a horizontal adapter whose footer works as
 * the add-image button until three images exist. checkUI decides both whether submission is
 * allowed and how changeButtonColor styles the button.
 */
package com.xd.gxm.android.ui.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityReportBinding
import com.xd.gxm.android.utils.FileUtils
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.request.ReporJumpData
import com.xd.gxm.api.request.ReportItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Description: 举报投诉
 */
class ReportActivity : BaseActivity<ActivityReportBinding>() {

    /**
     * Numeric report target taken from the launch extra; it stays 0 when there is no extra, which
     * also leaves module empty.
     */
    private var type: Int = 0
    var footerView: View? = null
    /**
     * Uploaded image strings in display order, newest first; the adapter, checkUI and the report
     * payload all read this list.
     */
    val imageList = ArrayList<String>()

    private var businessId = ""
    private var module = ""
    private var imgUrl = ""

    /**
     * Each row shows one image with a delete button; deleting a row rebuilds the list and restores
     * the add footer if the three-image limit had removed it.
     */
    val imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.image_view)
            val deleteView = holder.getView<ImageView>(R.id.delete_button)
            Glide.with(imageView).load(item).centerCrop().into(imageView)
            deleteView.setOnClickListener {
                // layoutPosition matches the imageList index because the only extra view is the
                // footer, which comes after the items.
                imageList.removeAt(holder.layoutPosition)
                setList(imageList)
                if (!hasFooterLayout()) {
                    addFooterView(footerView!!)
                }
                changeButtonColor()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationBack {
            finish()
        }.setNavigationTitle("举报投诉").setNavigationBackgroundResource(R.color.transparent)
        // Clearing footers first prevents a second add button; footerView must already be inflated
        // by initView at this point, or the !! throws.
        imageAdapter.removeAllFooterView()
        imageAdapter.addFooterView(footerView!!)
        // Tapping the footer first goes through checkFilePermission and opens the picker only
        // inside its callback.
        footerView!!.setOnClickListener {
            checkFilePermission {
                openGallery()
            }
        }
    }

    override fun initView() {
        // type: 1职位 2个人 3圈子 4公司 5群聊
        if (intent.hasExtra("paramsJson")) {
            val string = intent.getStringExtra("paramsJson")
            // Parses the extra into ReporJumpData; its id becomes businessId, which is sent with
            // the report.
            val data = Gson().fromJson(string, ReporJumpData::class.java)
            type = data.type
            businessId = data.id
            // For example, type 4 sets module to "company" and shows the company label; any other
            // value leaves module empty and the label blank.
            val typeText = when (type) {
                1 -> {
                    module = "post"
                    "职位问题"
                }

                2 -> {
                    module = "person"
                    "个人问题"
                }

                3 -> {
                    module = "circle"
                    "圈子问题"
                }

                4 -> {
                    module = "company"
                    "公司问题"
                }

                5 -> {
                    module = "group"
                    "群聊问题"
                }

                else -> ""
            }
            binding.type.text = typeText
        }

        // Inflated without a parent so that it can be attached as the adapter footer.
        footerView = LayoutInflater.from(this).inflate(R.layout.item_report_add, null)
        binding.reportContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only displays the count, so 12 characters gives "12/300字"; nothing here caps the
                // length.
                val number = "${s.toString().length}/300字"
                binding.reportNumber.text = number
                changeButtonColor()
            }

        })
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = imageAdapter

        binding.reportCommit.setOnClickListener {
            // checkUI returns an empty string when the form is complete, and otherwise the message
            // to toast.
            if (TextUtils.isEmpty(checkUI())) {
                onReport()
            } else {
                ToastUtil.toastShortMessage(checkUI())
            }
        }
    }

    private fun commit() {
        println("提交举报")
    }

    /**
     * Returns the first problem found and checks the trimmed description before the images, so a
     * description of only spaces fails even when images exist; an empty result means the form can
     * be submitted.
     */
    private fun checkUI(): String {
        if (TextUtils.isEmpty(binding.reportContent.text.toString().trim())) {
            return "请输入补充说明"
        } else if (imageList.isEmpty()) {
            return "请上传凭证"
        }
        return ""
    }

    /**
     * Called after every text change, image add and image delete, so the button style always
     * follows checkUI.
     */
    fun changeButtonColor() {
        if (TextUtils.isEmpty(checkUI())) {
            binding.reportCommit.setBackgroundResource(R.drawable.button_theme_r22)
            binding.reportCommit.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        } else {
            binding.reportCommit.setBackgroundResource(R.drawable.button_blue_gray_r22)
            binding.reportCommit.setTextColor(ContextCompat.getColor(applicationContext, R.color.text_gray1))
        }
    }


    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val startGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK && it.data != null) {
                //图片选择结果回调
                val selectList = PictureSelector.obtainSelectorList(it.data)
                if (selectList != null && selectList.isNotEmpty()) {
                    // Only the first selection is used, which matches single selection mode;
                    // uploadFile's callback delivers the stored string.
                    uploadFile(selectList[0].availablePath) {
                        // Inserting at index 0 puts the newest image first.
                        imageList.add(0, it!!)
                        imageAdapter.setList(imageList)
                        // Removing the footer at three hides the add button, so no more than three
                        // images can be added.
                        if (imageList.size == 3) {
                            imageAdapter.removeAllFooterView()
                        }
                        changeButtonColor()
                    }
                }
            }
        }

    /**
     * Opens a picker limited to images, in single selection and direct-return mode; the chosen
     * file passes through the compress engine before startGallery receives the result.
     */
    fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isCameraAroundState(false)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(256)
                    .setTargetDir(FileUtils.getDiskCacheDir(context))
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        // Passes back the absolute path of the compressed file, written under the
                        // disk cache directory; ignoreBy(256) sets Luban's size threshold, and
                        // files below it are left as they are.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            if (call != null && compressFile != null) {
                                call.onCallback(source, compressFile.absolutePath)
                            }
                        }

                        // On failure the callback receives a null path for that source.
                        override fun onError(source: String?, e: Throwable?) {
                            if (call != null) {
                                call.onCallback(source, null)
                            }
                        }
                    }).launch()
            })
            .forResult(startGallery)
    }

    /**
     * Runs on the main coroutine; the loading indicator is hidden whatever the result, and only a
     * success code closes the screen.
     */
    private fun onReport() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The type label and the description get fixed captions in front of them before
            // sending, and the current imageList goes along as the evidence.
            val item = ReportItem(businessId, module, "", "", "问题类型：" + binding.type.text,
                "补充说明：" + binding.reportContent.text, imageList)
            showLoading()
            val result = AccountApiImpl.report(item)
            // The response code is compared as a string against ResultCode.SUCCESS.
            if (result.code.equals(ResultCode.SUCCESS.toString())) {
                ToastUtil.toastShortMessage(result.message)
                finish()
            } else {
                ToastUtil.toastShortMessage(result.message)
            }
            hideLoading()
        }
    }
}
