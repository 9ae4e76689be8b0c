/*
 * A form for creating or editing one company product (name, type, price range, tag, description,
 * image), which then saves or deletes it through CompanyApiImpl. initView reads one of two intent
 * extras: companyJson starts a new product and hides the delete button, while editProductInfoJson
 * fills the form from an existing product. imageList is shared by the image adapter, the picker
 * callback and addProduct. footerView is assigned only inside initView, yet onCreate reads it
 * right after super.onCreate, so initView must already have run and one of the two extras must be
 * present, or the lateinit access throws.
 */
package com.xd.gxm.android.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.huawei.hms.framework.common.StringUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.CompanyProductInfoBinding
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.dialog.SelectDialog
import com.xd.gxm.android.utils.FileUtils
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CompanyApiImpl
import com.xd.gxm.api.response.ConfigListItem
import com.xd.gxm.api.response.EditExecutiveParams
import com.xd.gxm.api.response.EditProductParams
import com.xd.gxm.api.response.IdParams
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ProductInfo : BaseActivity<CompanyProductInfoBinding>() {

  /**
   * The "add image" tile shown after the image row. It is attached only while no image is present.
   */
  internal lateinit var footerView : View

  private var companyId : Int = 0
  /**
   * The product id sent with both save and delete requests.
   */
  private var id : Int = 0

  /**
   * Set only by checkUI from the price fields, so addProduct sends whatever the last validation
   * parsed.
   */
  private var maxPrice : Double = 0.00
  private var minPrice : Double = 0.00

  /**
   * The product type code, where 10 means 商品 and 20 means 业务. 0 means none has been chosen yet.
   */
  internal var productType : Int = 0

  /**
   * Uploaded image URLs, newest first. addProduct joins them into one comma-separated string.
   */
  internal val imageList = ArrayList<String>()

  /**
   * The choices offered by the type dialog. Each code string is converted to Int when picked.
   */
  private var cateList = arrayListOf(ConfigListItem("10","商品"),ConfigListItem("20","业务"))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.apply {
      navigationView.setDarkContent()
          .setTranslucent()
          .setNavigationTitle("产品信息")
          .setNavigationBack {
            // Going back also returns RESULT_OK, just as a successful save does.
            this@ProductInfo.setResult(Activity.RESULT_OK)
            finish()
          }
    }
    // Shows the add tile only when there is no image. For example, an edited product that already
    // has an image starts without the tile.
    imageAdapter.removeAllFooterView()
    if (imageList.isEmpty()) {
      imageAdapter.addFooterView(footerView)
    }

    footerView.apply {
      setOnClickListener {
        checkFilePermission {
          openGallery()
        }
      }
    }
  }

  override fun initView() {
    // New product: there is nothing to delete, so the complete button gets weight 3 to fill the
    // freed space.
    if (intent.hasExtra("companyJson")){
      val companyJson = intent.getStringExtra("companyJson")
      val company = Gson().fromJson(companyJson,EditExecutiveParams::class.java)
      companyId = company.companyId
      id = company.id
      footerView = LayoutInflater.from(this).inflate(R.layout.item_report_add,null)
      binding.delete.visibility = View.GONE
      val layoutParams = binding.complete.layoutParams as LinearLayout.LayoutParams
      layoutParams.weight = 3.0f
      binding.complete.layoutParams = layoutParams
    }

    // Edit mode. If both extras are present, this branch runs second and its companyId and id win.
    if (intent.hasExtra("editProductInfoJson")){
      val editProductInfoJson = intent.getStringExtra("editProductInfoJson")
      val info = Gson().fromJson(editProductInfoJson,EditProductParams::class.java)
      footerView = LayoutInflater.from(this).inflate(R.layout.item_report_add,null)
      companyId = info.companyId
      id = info.id
      // An empty image string means the product has no image, so the list stays empty.
      if (info.image != ""){
        imageList.add(0,info.image)
        imageAdapter.setList(imageList)
      }
      binding.productName.setText(info.name)
      if (info.type != 0){
        productType = info.type
        // Any nonzero code other than 10 is shown as 业务.
        binding.productType.text = if (info.type == 10) "商品" else "业务"
      }
      // Double.toString shows 12.5 as "12.5" and an unset 0.0 as "0.0".
      binding.maxPrice.setText(info.maxPrice.toString())
      binding.minPrice.setText(info.minPrice.toString())

      binding.productTag.setText(info.tag)
      binding.description.setText(info.description)
      binding.complete.text = "修改"
    }

    val linearLayoutManager = LinearLayoutManager(this)
    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
    binding.recyclerView.layoutManager = linearLayoutManager
    binding.recyclerView.adapter = imageAdapter

    // The description is edited on a separate screen, and its text comes back through
    // startActivity.
    binding.description.setOnClickListener {
      val intent = Intent(this@ProductInfo,EditTextInputActivity::class.java)
      intent.putExtra("TITLE","产品介绍")
      intent.putExtra("CONTENT",binding.description.text.toString())
      intent.putExtra("TIP","")
      startActivity.launch(intent)
    }

    binding.productSelect.setOnClickListener {
      val selectDialog = SelectDialog("产品类型",cateList) {
        binding.productType.text = it.name
        // For example, picking 业务 turns the code "20" into 20.
        productType = it.code.toInt()
      }
      selectDialog.show(supportFragmentManager)
    }

    binding.complete.setOnClickListener {
      // checkUI returns an empty string when the form is valid, otherwise the first failure
      // message.
      val check = checkUI()

      if (TextUtils.isEmpty(check)){
         addProduct()
      }else{
        ToastUtil.toastShortMessage(check)
      }
    }

    binding.delete.setOnClickListener {
      onDel(id)
    }

  }

  /**
   * Checks run in a fixed order, and only the first failure is reported. Prices are optional, so
   * an empty field becomes 0.0. Price parsing happens here, between the required checks, so a form
   * that fails on type, name or image leaves the stored prices unchanged.
   */
  private fun checkUI():String{
    if (TextUtils.isEmpty(binding.productType.text.toString().trim()))
      return "请选择产品类型"
    if (TextUtils.isEmpty(binding.productName.text.toString().trim()))
      return "请输入产品名称"
    if (imageList.isEmpty())
      return "请上传产品照片"

    this.minPrice = if (binding.minPrice.text.toString() == "") 0.0 else binding.minPrice.text.toString().toDouble()
    this.maxPrice = if (binding.maxPrice.text.toString() == "") 0.0 else binding.maxPrice.text.toString().toDouble()

    if (TextUtils.isEmpty(binding.productTag.text.toString().trim()))
      return "请输入产品标签"
    if (TextUtils.isEmpty(binding.description.text.toString().trim()))
      return "请输入产品介绍"

      return ""
  }

  /**
   * Registered as a field initializer because activity-result launchers must be registered before
   * the activity reaches STARTED.
   */
  private val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val data: Intent? = result.data
      // Result of the description editor
      if (data!=null && data.hasExtra("CONTENT")){
        val content = data.getStringExtra("CONTENT").toString()
        // An empty result only restores the hint. The text already in the field stays as it was.
        if (TextUtils.isEmpty(content)){
          binding.description.hint = "请选择产品介绍"
        }else{
          binding.description.hint = ""
          binding.description.setText(content)
        }
      }

    }
  }

  /**
   * Binds each URL into an ImageView with Glide. The delete button removes the item at
   * holder.layoutPosition, which matches the imageList index because the adapter has no header. It
   * then re-attaches the add tile if the tile is missing.
   */
  internal val imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_image ) {
    override fun convert(holder: BaseViewHolder, item: String) {
      val imageView = holder.getView<ImageView>(R.id.image_view)
      val deleteButton = holder.getView<ImageView>(R.id.delete_button)
      Glide.with(imageView)
          .load(item)
          .centerCrop()
          .into(imageView)

      deleteButton.setOnClickListener {
        imageList.removeAt(holder.layoutPosition)
        setList(imageList)
        if (hasFooterLayout().not()){
          addFooterView(footerView)
        }
      }
    }
  }



  /**
   * Uses only the first selection and passes its local path to uploadFile. The returned URL is put
   * first in imageList. Once the list holds one image the add tile is removed, so in practice only
   * one image can be added at a time.
   */
  private val startGallery = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val data: Intent? = result.data
      // Result of the image picker
      if (data != null){
        val selectList = PictureSelector.obtainSelectorList(data)
        if (selectList != null && selectList.isNotEmpty()) {
          val image = selectList[0]
          val avatarPath = image.availablePath
          uploadFile(avatarPath) {
            imageList.add(0,it)
            imageAdapter.setList(imageList)
            if (imageList.size == 1){
              imageAdapter.removeAllFooterView()
            }
          }
        }
      }
    }
  }

  /**
   * Opens a single-select image gallery that returns as soon as one image is tapped. Luban
   * compresses the image first, skipping files under 256 KB and writing output to the disk cache
   * directory.
   */
  internal fun openGallery() {
    PictureSelector.create(this@ProductInfo)
      .openGallery(SelectMimeType.ofImage())
      .setImageEngine(GlideEngine.createGlideEngine())
      .setSelectionMode(SelectModeConfig.SINGLE)
      .isDirectReturnSingle(true)
      .isCameraAroundState(false)
      .setCompressEngine(CompressFileEngine { context, source, call ->
        Luban.with(context).load(source)
        .ignoreBy(256)
        .setTargetDir(FileUtils.getDiskCacheDir(context))
        .setCompressListener(object : OnNewCompressListener {
          override fun onStart() {

          }

          // A null file leaves the callback uncalled.
          override fun onSuccess(s: String?, file: File?) {
            if (file != null) {
              call?.onCallback(s, file.absolutePath)
            }
          }

          override fun onError(s: String?, e: Throwable?) {
            // On error, null is passed as the compressed path.
            call?.onCallback(s, null)
          }
        }).launch()
      })
      .forResult(startGallery)
  }

  /**
   * Builds the request from the form and imageList. For example, ["a","b"] becomes "a,b", and a
   * tag of "电子，家电" becomes "电子,家电". The same call both creates and updates, with id in the params
   * telling them apart.
   */
  private fun addProduct() {
    //字符串集合 转 字符串
    val joinListVal = TextUtils.join(",", imageList)

    val tag = StringUtils.replace(binding.productTag.text.toString(),"，",",")

    lifecycleScope.launch {
      // Arguments are positional, so their order must match the EditProductParams constructor.
      val params = EditProductParams(companyId,
          binding.description.text.toString(),
          id,
          joinListVal,
          maxPrice,
          minPrice,
          binding.productName.text.toString(),
          tag,
          productType
      )
      println("产品添加编辑传递参数，" + params)
      showLoading()
      val result = CompanyApiImpl.addOrUpdateProduct(params)

      // Success means the response code equals the name of ResultCode.SUCCESS. Loading is hidden
      // on both branches, and only success returns RESULT_OK and closes the screen.
      if (result.code == ResultCode.SUCCESS.name) {
        hideLoading()
        ToastUtil.toastShortMessage(result.message)
        setResult(RESULT_OK)
        finish()
      }else{
        hideLoading()
        ToastUtil.toastShortMessage(result.message)
      }
    }
  }

  /**
   * Deletes by companyId and the given id. Success and failure are handled the same way as in
   * addProduct.
   */
  private fun onDel(id: Int) {
    lifecycleScope.launch {
      showLoading()
      val idParams = IdParams(companyId,id)
      val result = CompanyApiImpl.delProduct(idParams)
      println("删除$result")
      if (result.code == ResultCode.SUCCESS.name) {
        hideLoading()
        ToastUtil.toastShortMessage(result.message)
        setResult(RESULT_OK)
        finish()
      }else{
        hideLoading()
        ToastUtil.toastShortMessage(result.message)
      }
    }
  }



}
