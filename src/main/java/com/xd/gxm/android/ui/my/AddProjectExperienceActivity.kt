/*
 * Screen for adding or editing one project-experience entry: a name, start and end dates, a
 * description, and a grid of image and video attachments. initData fills the form from an optional
 * JSON extra and fetches an upload token. The grid adapter starts each upload as an unsent item is
 * drawn and shows its progress. Gallery picks are inserted into the shared imageList ahead of a
 * trailing empty entry that acts as the add slot. check() validates the form, turns each media
 * entry into an attachment and sends the entity; deleteProject removes the entry by its id.
 */
package com.xd.gxm.android.ui.my

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.xd.gxm.android.bean.QiNiuUploadBean
import com.xd.gxm.android.databinding.ActivityAddProjectExperienceBinding
import com.xd.gxm.android.ui.common.PhotoPageViewActivity
import com.xd.gxm.android.ui.common.VideoPlayActivity
import com.xd.gxm.android.ui.dialog.SelectDateDialog
import com.xd.gxm.android.utils.FileUtils
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.AssetsApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.ProjectAttachment
import com.xd.gxm.api.response.UpdateProjectEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Every exit path (back, save success, delete success) finishes with RESULT_OK, so the caller
 * cannot tell a cancel from a change by the result code.
 */
class AddProjectExperienceActivity : BaseActivity<ActivityAddProjectExperienceBinding>() {

    /**
     * Turns picker results into upload beans; the new beans have no remotePath yet, so the adapter
     * treats them as pending and starts their upload when it binds them.
     */
    private val startGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            if (it.data != null) {
                var resultList = PictureSelector.obtainSelectorList(it.data)
                if (!resultList.isNullOrEmpty()) {
                    for (media in resultList) {
                        val bean = QiNiuUploadBean()
                        bean.fileName = media.fileName
                        bean.width = media.width
                        bean.height = media.height
                        bean.size = media.size
                        bean.subPath = "resume/project/"
                        if (media.mimeType.startsWith("video")) {
                            bean.localPath = media.realPath
                        } else {
                            bean.localPath = media.availablePath
                        }
                        bean.mimeType = media.mimeType
                        // Inserting at size - 1 keeps the last entry, expected to be the empty add
                        // slot, at the end.
                        imageList.add(imageList.size - 1, bean)
                    }
                    // Example: 3 media plus the add slot is 4 entries, openGallery allows 9 - 4 =
                    // 5 picks, and 5 picks give 9 entries; dropping index 8 removes the add slot
                    // and leaves 8 media.
                    if (imageList.size == 9) {
                        imageList.removeAt(8)
                    }
                    imageAdapter.setList(imageList)
                }
            }
        }
    }

    /**
     * Stays 0 unless paramsJson supplies a project id; check() and the delete button both send
     * this value.
     */
    private var id = 0;

    override fun initView() {
        binding.navigationView
            .setDarkContent().setTranslucent()
            .setNavigationBackgroundResource(com.xd.gxm.android.R.color.transparent)
            .setNavigationTitle("添加项目经验").setNavigationBack {
                setResult(Activity.RESULT_OK)
                finish()
            }

        val metrics = resources.displayMetrics
        // The grid has 4 columns and each cell is square. If dp2Px(60f) returns 180 on a
        // 1080-pixel-wide screen, each cell is (1080 - 180) / 4 = 225 pixels.
        itemWidth = (metrics.widthPixels - PixelUtil.dp2Px(60f)).toInt() / 4
        val layoutManager: GridLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = imageAdapter
        binding.projectStartTime.setOnClickListener {
            // The dialog opens on the field's current text and writes the chosen date back into
            // that field.
            SelectDateDialog(false, "项目开始时间", binding.projectStartTime.text.toString()) {
                binding.projectStartTime.setText(it)
            }.show(supportFragmentManager)
        }
        binding.projectEndTime.setOnClickListener {
            SelectDateDialog(false, "项目结束时间", binding.projectEndTime.text.toString()) {
                binding.projectEndTime.setText(it)
            }.show(supportFragmentManager)
        }
        binding.complete.setOnClickListener {
            check()
        }
        binding.delete.setOnClickListener {
            deleteProject(id)
        }
    }

    override fun initData() {

        if (intent.hasExtra("TYPE")) {
            // In ADD mode the delete button is hidden and the complete button's weight is raised
            // to 3 so it fills the row; EDIT changes nothing here.
            when (intent.getStringExtra("TYPE")!!) {
                "ADD" -> {
                    binding.delete.visibility = View.GONE
                    var params = binding.complete.layoutParams as LinearLayout.LayoutParams
                    params.weight = 3f
                    binding.complete.layoutParams = params
                }
            }
            when (intent.getStringExtra("TYPE")!!) {
                "EDIT" -> {

                }
            }
        }

        if (intent.hasExtra("paramsJson")) {
            val paramsJson = intent.getStringExtra("paramsJson")!!
            // The JSON is parsed into the same entity type that check() builds, so an edited entry
            // round-trips through these fields.
            val projectEntity = Gson().fromJson(paramsJson, UpdateProjectEntity::class.java)
            binding.navigationView.setNavigationTitle("编辑项目经验")
            binding.projectName.setText(projectEntity.name)
            binding.projectStartTime.setText(projectEntity.beginDt)
            binding.projectEndTime.setText(projectEntity.endDt)
            binding.projectContent.setText(projectEntity.descr)
            id = projectEntity.id

            for (attachment in projectEntity.attachmentList) {
                val bean = QiNiuUploadBean()
                bean.fileName = attachment.name
                // rect holds "width,height"; with fewer than two parts the bean keeps its default
                // size.
                val rect = attachment.rect.split(",")
                if (rect.size >= 2) {
                    bean.width = rect[0].toInt()
                    bean.height = rect[1].toInt()
                }
                bean.size = attachment.attSize
                // localPath and remotePath are both set to the stored URL, so the adapter draws
                // existing attachments as finished and loads the preview from that URL.
                bean.localPath = attachment.attDir
                bean.remotePath = attachment.attDir
                // This rebuilds a type such as "img/png" or "video/mp4" from the two parts that
                // check() splits apart.
                bean.mimeType = "${attachment.fileType}/${attachment.attType}"
                imageList.add(bean)
            }
        }


        // The add slot is appended only while fewer than 8 attachments exist, so a full project
        // shows no add cell.
        if (imageList.size < 8) {
            imageList.add(QiNiuUploadBean())
        }
        imageAdapter.setList(imageList)
        // The token is fetched once per screen and kept in token for the uploads the adapter
        // starts.
        getQiNiuToken()
    }

    private var itemWidth = 0

    /**
     * Each entry falls into one of three states, judged by its paths: no localPath means the add
     * slot, a localPath without a remotePath means pending upload, and both paths mean done.
     */
    private val imageAdapter: BaseQuickAdapter<QiNiuUploadBean, BaseViewHolder> =
        object : BaseQuickAdapter<QiNiuUploadBean, BaseViewHolder>(R.layout.item_project_experience) {
            override fun convert(holder: BaseViewHolder, item: QiNiuUploadBean) {

                val itemLayout = holder.getView<RelativeLayout>(R.id.item_view)
                val imageView = holder.getView<ImageView>(R.id.image_view)
                val deleteButton = holder.getView<ImageView>(R.id.delete_button)
                val addButton = holder.getView<ImageView>(R.id.add_button)
                val videoPlay = holder.getView<ImageView>(R.id.video_play)
                val uploadBackground = holder.getView<ImageView>(R.id.upload_background)
                val uploadProgress = holder.getView<ProgressBar>(R.id.upload_progress)
                // The holder's progress bar is tagged with the bound item, so a late callback can
                // tell whether this view still shows that item.
                uploadProgress.tag = item

                val itemLayoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
                itemLayoutParams.width = itemWidth
                itemLayoutParams.height = itemWidth
                itemLayout.layoutParams = itemLayoutParams

                if (TextUtils.isEmpty(item.localPath)) {
                    // 添加
                    imageView.setBackgroundColor(Color.parseColor("#FFF2F2F2"))
                    imageView.setImageResource(R.color.transparent)
                    addButton.visibility = View.VISIBLE
                    deleteButton.visibility = View.GONE
                    videoPlay.visibility = View.GONE
                    uploadBackground.visibility = View.GONE
                    uploadProgress.visibility = View.GONE
                } else {
                    if (TextUtils.isEmpty(item.remotePath)) {
                        // 开始上传
                        addButton.visibility = View.GONE
                        deleteButton.visibility = View.GONE
                        videoPlay.visibility = View.GONE
                        uploadBackground.visibility = View.VISIBLE
                        uploadProgress.visibility = View.VISIBLE
                        Glide.with(imageView).load(item.localPath).centerCrop().into(imageView)
                        // The callback reports progress as a fraction; for example, 0.5 shows as
                        // 50 on the bar.
                        item.upLoadFile(token) {
                            // Recycled views may now show another item; this guard stops one
                            // upload's progress from changing the wrong cell.
                            if (uploadProgress.tag !== item) return@upLoadFile
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uploadProgress.setProgress((it * 100).toInt(), true)
                            } else {
                                uploadProgress.progress = (it * 100).toInt()
                            }
                            // Only a reported progress of exactly 1.0 reaches 100 and switches the
                            // cell to its finished look.
                            if (uploadProgress.progress == 100) {
                                uploadBackground.visibility = View.GONE
                                uploadProgress.visibility = View.GONE
                                // 准备完成
                                deleteButton.visibility = View.VISIBLE
                                if (item.mimeType.startsWith("video")) {
                                    videoPlay.visibility = View.VISIBLE
                                }
                                Glide.with(imageView).load(item.localPath).centerCrop()
                                    .into(imageView)

                            }
                        }
                    } else {
                        // 准备完成
                        addButton.visibility = View.GONE
                        uploadBackground.visibility = View.GONE
                        uploadProgress.visibility = View.GONE
                        deleteButton.visibility = View.VISIBLE
                        if (item.mimeType.startsWith("video")) {
                            videoPlay.visibility = View.VISIBLE
                        } else {
                            videoPlay.visibility = View.GONE
                        }
                        Glide.with(imageView).load(item.localPath).centerCrop().into(imageView)
                    }
                }
                // Removes by current layout position. If nothing remains, or the last entry is
                // real media, an add slot is appended. Example: 8 media with no slot, delete one,
                // leaving 7 media plus a new slot.
                deleteButton.setOnClickListener {
                    imageList.removeAt(holder.layoutPosition)
                    if (imageList.size == 0 || !TextUtils.isEmpty(imageList[imageList.size - 1].localPath)) {
                        imageList.add(QiNiuUploadBean())
                    }
                    setList(imageList)
                }
                imageView.setOnClickListener {
                    // Tapping the add slot first asks for file permission and then opens the
                    // picker.
                    if (TextUtils.isEmpty(item.localPath)) {
                        checkFilePermission {
                            openGallery()
                        }
                    }
                    // Preview is only offered once the item has a remotePath, so pending uploads
                    // ignore taps.
                    if (!TextUtils.isEmpty(item.remotePath)) {
                        // A video plays in the video player, as on the project's own page.
                        if (item.mimeType.startsWith("video")) {
                            val videoIntent = Intent(context, VideoPlayActivity::class.java)
                            videoIntent.putExtra("VIDEO_URL", item.remotePath)
                            context.startActivity(videoIntent)
                            return@setOnClickListener
                        }
                        // Videos are left out of the photo pager, so the tapped position must be
                        // remapped into this shorter list.
                        var bpList = ArrayList<String>()
                        var index = holder.layoutPosition
                        imageList.forEachIndexed { i, qiNiuUploadBean ->
                            if (qiNiuUploadBean.mimeType.startsWith("video")) {
                                // 视频不加入预览
                            } else {
                                if (!TextUtils.isEmpty(qiNiuUploadBean.localPath)) {
                                    bpList.add(qiNiuUploadBean.localPath)
                                    // Example: entries [video, image, image] tapped at position 2
                                    // give a two-photo list opened at index 1.
                                    if (i == index) {
                                        index = bpList.size - 1
                                    }
                                }
                            }
                        }
                        val intent = Intent(context, PhotoPageViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putStringArrayList(PhotoPageViewActivity.PHOTO_PAGE_VIEW_LIST, bpList)
                        intent.putExtras(bundle)
                        intent.putExtra(PhotoPageViewActivity.PHOTO_PAGE_VIEW_ENTER_INDEX, index)
                        context.startActivity(intent)
                    }

                }
            }
        }

    /**
     * Shared by the picker callback, the adapter, delete and check(); its last entry is the add
     * slot whenever fewer than 8 media are present.
     */
    private val imageList = ArrayList<QiNiuUploadBean>()

    /**
     * Empty until getQiNiuToken succeeds; on failure only a toast is shown and it stays empty.
     */
    private var token = ""

    /**
     * Runs on lifecycleScope, so the request is tied to this activity's lifecycle, with the
     * loading view shown around it.
     */
    private fun getQiNiuToken() {
        lifecycleScope.launch {
            showLoading()
            val qiNiuUploadParam = AssetsApiImpl().getQiNiuToken("")
            hideLoading()
            if (qiNiuUploadParam.code == ResultCode.SUCCESS.name) {
                token = qiNiuUploadParam.token
            } else {
                ToastUtil.toastShortMessage(qiNiuUploadParam.message)
            }
        }
    }


    fun openGallery() {
        // The pick limit is 9 minus the current entry count, which includes the add slot; videos
        // must be 3 to 30 seconds, both to select and to record.
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(9 - imageList.size)
            .setFilterVideoMinSecond(3)
            .setFilterVideoMaxSecond(30)
            .setRecordVideoMaxSecond(30)
            .setRecordVideoMinSecond(3)
            .isDirectReturnSingle(true)
            .isCameraAroundState(false)
            .isWithSelectVideoImage(true)
            .setCompressEngine(CompressFileEngine { context, list, call ->
                // 自定义压缩
                Luban.with(context).load(list).ignoreBy(1024)
                    .setTargetDir(FileUtils.getDiskCacheDir(context)).setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        // Hands the compressed file's path back for its source; if no file is
                        // produced, no callback is made for that source.
                        override fun onSuccess(source: String?, compressFile: File?) {
                            compressFile?.let { call?.onCallback(source, it.absolutePath) }
                        }

                        // On a compression error the source is reported with a null result path.
                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            }).forResult(startGallery)

    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast.
     */
    fun check() {
        if (TextUtils.isEmpty(binding.projectName.text.trim())) {
            ToastUtil.toastShortMessage("请输入项目名称")
            return
        }
        if (TextUtils.isEmpty(binding.projectStartTime.text)) {
            ToastUtil.toastShortMessage("请选择项目开始时间")
            return
        }
        if (TextUtils.isEmpty(binding.projectEndTime.text)) {
            ToastUtil.toastShortMessage("请选择项目结束时间")
            return
        }
        if (TextUtils.isEmpty(binding.projectContent.text.trim())) {
            ToastUtil.toastShortMessage("请输入项目内容")
            return
        }
        // Sizes 2 and 3 mean 1 or 2 media plus the add slot, which is rejected; size 1 (the add
        // slot alone, no media) passes, so attachments are optional but, if given, need at least
        // 3.
        if (imageList.size > 1 && imageList.size < 4) {
            ToastUtil.toastShortMessage("图片或视频，至少上传3张")
            return
        }
        // Any entry with a local file but no remote path is still uploading, so saving waits until
        // every upload has finished.
        imageList.forEach {
            if (!TextUtils.isEmpty(it.localPath) && TextUtils.isEmpty(it.remotePath)) {
                ToastUtil.toastShortMessage("文件上传中...")
                return
            }
        }

        val projectEntity = UpdateProjectEntity()
        projectEntity.name = binding.projectName.text.toString()
        projectEntity.beginDt = binding.projectStartTime.text.toString()
        projectEntity.endDt = binding.projectEndTime.text.toString()
        projectEntity.descr = binding.projectContent.text.toString()
        projectEntity.id = id
        // The add slot has no localPath and is skipped, so only real media become attachments.
        imageList.forEach {
            if (!TextUtils.isEmpty(it.localPath)) {
                val attachment = ProjectAttachment()
                attachment.attDir = it.remotePath
                attachment.name = it.fileName
                attachment.attSize = it.size
                attachment.rect = "${it.width},${it.height}"
                // fileType is "video" or "img" and attType is the part after "/" in the MIME type,
                // or empty when there is none.
                attachment.fileType = if (it.mimeType.startsWith("video")) "video" else "img"
                val mimeType = it.mimeType.split("/")
                if (mimeType.size >= 2) {
                    attachment.attType = mimeType[1]
                } else {
                    attachment.attType = ""
                }
                projectEntity.attachmentList.add(attachment)
            }
        }
        // The id is 0 for a new project, otherwise the id from paramsJson.
        updateProject(projectEntity)
    }

    /**
     * On success the screen closes with RESULT_OK; on failure it stays open with the server
     * message shown, so the form can be resent.
     */
    private fun updateProject(projectEntity: UpdateProjectEntity) {
        lifecycleScope.launch {
            showLoading()
            val baseBean = ResumeApiImpl.addOrUpdateProject(projectEntity)
            hideLoading()
            if (baseBean.code == ResultCode.SUCCESS.name) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                println("项目  " + "错误" + baseBean.message)
                ToastUtil.toastShortMessage(baseBean.message)
            }
        }
    }

    /**
     * Called with the current id; the button is hidden in ADD mode, where the id would still be 0.
     */
    private fun deleteProject(projectId: Int) {
        lifecycleScope.launch {
            showLoading()
            val baseBean = ResumeApiImpl.deleteProject(projectId)
            hideLoading()
            if (baseBean.code == ResultCode.SUCCESS.name) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtil.toastShortMessage(baseBean.message)
            }
        }
    }

}
