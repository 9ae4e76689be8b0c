/*
 * Shows and edits a company's image album as a horizontal list that ends in an "add" footer. Two
 * parallel lists are kept in step: imageList holds the URLs that imageAdapter displays, and
 * albumImageList holds the matching records that saving sends. Picking an image opens the gallery,
 * compresses the file with Luban and passes its path to uploadFile, whose URL is appended with id
 * 0. Deleting an id-0 record only changes the local lists, while other records go through the
 * delete API and a reload. The footer is removed once 8 or more images are shown.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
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
import com.xd.gxm.android.databinding.CompanyAlbumBinding
import com.xd.gxm.android.utils.FileUtils
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.CompanyImageItem
import com.xd.gxm.api.response.CompanyImageList
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.http.ResultCode
import java.io.File
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class CompanyAlbum : BaseActivity<CompanyAlbumBinding>() {

    /**
     * Must stay index-aligned with albumImageList, because the delete handler uses one adapter
     * position to index both lists.
     */
    var imageList: ArrayList<String> = arrayListOf()
    private var id: Int = 0
    private var companyId: Int = 0

    var albumImageList: ArrayList<CompanyImageItem> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("公司相册")
            .setNavigationBack {
                setResult(Activity.RESULT_OK)
                finish()
            }.setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r4) {
                saveImage()
            }
        // footerView is set by initView, so the !! calls here throw if initView has not run first.
        imageAdapter.removeAllFooterView()
        imageAdapter.addFooterView(footerView!!)

        footerView!!.setOnClickListener {
            checkFilePermission {
                openGallery()
            }
        }
    }

    override fun initView() {
        footerView = LayoutInflater.from(this).inflate(R.layout.item_report_add, null)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = imageAdapter

        if (intent.hasExtra("companyJson")) {
            val stringExtra = intent.getStringExtra("companyJson")
            // The extra holds a JSON string literal, for example "\"12\"", which decodes to "12"
            // and then to 12; toInt throws if the text is not numeric.
            companyId = Gson().fromJson(stringExtra, String::class.java).toInt()
            loadData()
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            val entity = CompanyApiImpl.getCompanyImages(companyId)
            println("获取公司相册$entity")
            if (entity.code == ResultCode.SUCCESS.name) {
                val list = arrayListOf<CompanyImageItem>()
                val list2 = arrayListOf<String>()
                entity.data?.forEach {
                    list.add(it)
                    list2.add(it.url)
                }
                // Both lists are replaced wholesale, so any id-0 images not yet saved are dropped
                // when the album reloads.
                albumImageList = list
                imageList = list2
                imageAdapter.setList(imageList)
                // With 8 or more images the add footer is removed, so exactly 8 images leaves no
                // add button.
                if (imageList.size >= 8) {
                    imageAdapter.removeAllFooterView()
                }

            } else ToastUtil.toastShortMessage(entity.message)
        }
    }

    fun onDel(id: Int, index: Int) {
        lifecycleScope.launch {
            // Sends the company id with the image record id.
            val params = IdParams(companyId, id)
            val entity = CompanyApiImpl.dellCompanyImage(params)
            if (entity.code == ResultCode.SUCCESS.name) {
                ToastUtil.toastShortMessage(entity.message)
                // Reloads from the server so both lists reflect the deletion.
                loadData()
            } else ToastUtil.toastShortMessage(entity.message)
        }
    }

    private fun saveImage() {
        lifecycleScope.launch {
            // Sends the whole albumImageList, including the id-0 entries added this session.
            val params = CompanyImageList(companyId, albumImageList)
            showLoading()
            val entity = CompanyApiImpl.saveCompanyImage(params)
            if (entity.code == ResultCode.SUCCESS.name) {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                hideLoading()
                ToastUtil.toastShortMessage(entity.message)
            }

        }
    }

    var footerView: View? = null
    /**
     * Defined inside the activity so the click handler can reach imageList, albumImageList, onDel
     * and footerView.
     */
    val imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val image: ImageView = holder.getView(R.id.image_view)
            val deleteImageView: ImageView = holder.getView(R.id.delete_button)
            Glide.with(image).load(item).centerCrop().into(image)
            deleteImageView.setOnClickListener {
                println("点击删除,${albumImageList[holder.layoutPosition].id}")
                // An id of 0 marks an image added this session that has no server record yet, so
                // it is only removed locally.
                if (albumImageList[holder.layoutPosition].id == 0) {
                    imageList.removeAt(holder.layoutPosition)
                    albumImageList.removeAt(holder.layoutPosition)
                } else {
                    onDel(albumImageList[holder.layoutPosition].id, holder.layoutPosition)
                }
                // Redraws at once; for server deletes, loadData refreshes the list again when the
                // call succeeds.
                setList(imageList)
                // A deletion can bring the count below 8, so the footer is restored if it was
                // removed.
                if (!hasFooterLayout()) {
                    addFooterView(footerView!!)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which registerForActivityResult requires.
     */
    private val startGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            val selectList = PictureSelector.obtainSelectorList(it.data)
            if (!selectList.isNullOrEmpty()) {
                // Only the first entry is used, since the selector runs in single-selection mode.
                uploadFile(selectList[0].availablePath) { url ->
                    imageList.add(url)
                    imageAdapter.setList(imageList)
                    // Adds a record with id 0 to match the URL just added to imageList.
                    albumImageList.add(CompanyImageItem(0, url))
                    if (imageList.size >= 8) {
                        imageAdapter.removeAllFooterView()
                    }
                }
            }
        }
    }


    fun openGallery() {
        // isDirectReturnSingle returns as soon as one image is tapped, and ignoreBy(256) makes
        // Luban skip compression for files under 256 KB.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true).isCameraAroundState(false).setCompressEngine(CompressFileEngine { context, source, call ->
            // 压缩
            Luban.with(context).load(source).ignoreBy(256).setTargetDir(FileUtils.getDiskCacheDir(context)).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                // The callback is not called when compressFile is null.
                override fun onSuccess(source: String?, compressFile: File?) {
                    if (compressFile != null) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }
                }

                override fun onError(source: String?, e: Throwable?) {
                    // Reports a null compressed path to the selector when compression fails.
                    call?.onCallback(source, null)
                }
            }).launch()
        }).forResult(startGallery)
    }

}
