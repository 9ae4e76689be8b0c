/*
 * Provides a common base for screens: it finds the layout binding from the subclass's generic
 * ViewBinding argument, sets it as content, then calls initView and initData. It also offers
 * shared helpers: phone calls and file access that need XXPermissions grants, image picking with a
 * square crop, a file upload, fragment pushes onto the back stack, a double back press to exit on
 * MainActivity, and handling of scan results. The helpers share one piece of state, loadingDialog,
 * which uploadFile drives through showLoading and hideLoading.
 */
package com.xd.gxm.android.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.xd.gxm.android.R
import com.xd.gxm.android.http.ApiService
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.LoadingDialog
import com.xd.gxm.android.utils.AppLink
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.StatusBarUtils
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.http.ResultCode
import com.yalantis.ucrop.UCrop
import basebata.http.NetClient
import java.io.File
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Suppress("LeakingThis", "UNCHECKED_CAST", "RedundantSuppression")
open class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    companion object{
        /**
         * 扫描请求码
         */
        const val REQUEST_CODE_SCAN_ONE = 1
    }

    /**
     * Walks up the superclass chain to the first parameterized type, takes its first type argument
     * as the binding class and calls that class's static inflate(LayoutInflater) by reflection;
     * for example, a subclass of BaseActivity<FooBinding> resolves and inflates FooBinding.
     */
    val binding: T by lazy {
        var type = javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        val tClass = (type as ParameterizedType).actualTypeArguments[0] as Class<T>
        val inflateMethod = tClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        inflateMethod.invoke(null, layoutInflater) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is attached before initView and initData run, so those hooks can use the
        // views in binding.
        setContentView(binding.root)
        initView()
        initData()
    }

    /**
     * 字体不随系统大小变化
     */
    override fun getResources(): Resources {
        // Each call resets the configuration to defaults, so fontScale goes back to 1 and text
        // size ignores the system font setting.
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    /**
     * 打电话
     */
    fun tellNumber(phoneNumber: String) {
        // Dials with ACTION_CALL only when every requested permission is granted; on denial it
        // shows a toast and a confirm dialog whose action opens the system permission page for the
        // denied permissions.
        XXPermissions.with(this)
            .permission(android.Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                    if (allGranted) {
                        startActivity(intent)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtil.toastShortMessage("请求授权拨打电话权限")
                    return ConfirmDialog(
                        "请求授权拨打电话权限",
                        //点击确认按钮,并且回调方法
                        {
                            XXPermissions.startPermissionActivity(this@BaseActivity, permissions)
                        }
                    ).show(supportFragmentManager)
                }
            })
    }


    protected open fun initView() {}
    protected open fun initData() {}

    //深色文字、深色背景，适合浅色和沉浸式背景
    fun setDarkContent() {
        StatusBarUtils.setStyle(this, "dark-content")
    }
    //浅色文字、深色背景，适合深色和沉浸式背景
    fun setWhiteContent() {
        StatusBarUtils.setStyle(this, "white-content")
    }


    /**
     * 设置状态栏透明色
     */
    fun setTranslucent() {
        StatusBarUtils.setTranslucent(this, true)
    }


    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(color:Int,animated: Boolean) {
        StatusBarUtils.setColor(this, color,animated)
    }



    /**
     * Only one reference is kept: each showLoading replaces it, and hideLoading hides whichever
     * dialog is current and then clears it.
     */
    private var loadingDialog:LoadingDialog? = null

    fun showLoading():LoadingDialog {
        loadingDialog = LoadingDialog()
        loadingDialog!!.show(supportFragmentManager)
        return loadingDialog!!
    }
    fun hideLoading(){
        loadingDialog?.hide()
        loadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * A value of 0 means no toast yet, so on MainActivity the first back press always shows the
     * toast.
     */
    private var exitTime: Long = 0  //用于记录第一次按下退出键的时间


    /**
    点击两下退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //KeyEvent.KEYCODE_BACK监听退出键
            if (event!!.action == KeyEvent.ACTION_DOWN) {  //如果第二次按下退出键的时间小于2s，则退出程序
                // The screen is matched by simple class name. On MainActivity, a press more than
                // 2000 ms after the last toast shows the toast, records the time and returns false
                // without the default handling. A press within 2000 ms, for example at 1500 ms,
                // finishes the activity and then falls through to super. On LoginActivity, any
                // back press finishes it.
                if(this.javaClass.simpleName == "MainActivity"){
                    if (System.currentTimeMillis() - exitTime > 2000) {
                        Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                        exitTime = System.currentTimeMillis()
                        return false
                    } else {
                        finish()
                    }
                }
                if(this.javaClass.simpleName == "LoginActivity"){
                    finish()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 检查文件权限
     */
    protected fun checkFilePermission(callback:()->Unit) = checkFilePermission(callback) {}

    /**
     * 检查文件权限，拒绝时回调 denied
     */
    protected fun checkFilePermission(callback:()->Unit, denied:()->Unit) {
        // Requests storage write, storage read and camera together. callback runs only if all
        // three are granted. On denial, denied runs first, then a dialog offers the settings page
        // for the denied permissions.
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        callback()
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    denied()
                   return ConfirmDialog(
                        "请手动授予获取文件权限",
                        //点击确认按钮,并且回调方法
                        {
                            XXPermissions.startPermissionActivity(this@BaseActivity, permissions)
                        }
                    ).show(supportFragmentManager)

                }
            })
    }




    //选择图片
    fun addPicture(startGallery:ActivityResultLauncher<Intent>){
          // Opens a single-image gallery that returns on the first pick. The crop engine runs
          // UCrop with a 1:1 aspect ratio, capped at 300 by 300 pixels, and the result goes to the
          // caller's launcher.
          PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
                 .isDirectReturnSingle(true)
                 .isCameraAroundState(false)
            .setCropEngine { fragment, srcUri, destinationUri, _, requestCode ->
                //配置裁剪
                val uCrop = UCrop.of(srcUri, destinationUri);
                uCrop.withAspectRatio(16f, 16f);
                uCrop.withMaxResultSize(300, 300);
                uCrop.start(fragment.requireActivity(), fragment, requestCode);
            }
            .forResult(startGallery)
    }


    //上传图片
    protected fun uploadFile(path: String,callback:(imgUrl:String)->Unit) {
        // A path that does not exist returns silently before the loading dialog appears, so
        // callback is not invoked.
        lifecycleScope.launch(Dispatchers.Main) {
            val file = File(path)
            if (!file.exists()) return@launch
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestFile)
            showLoading().setText("上传中....")
            try {
                val response = NetClient.getInstance().create(ApiService::class.java)
                    .uploadFile("https://worker.example/api/worker/common/upload/","img",filePart)
                //成功，拿到 url
                if (response.code == ResultCode.SUCCESS.name) {
                    val imgUrl = response.data?.url
                    callback(imgUrl!!)
                } else{
                    //提示上传失败
                    ToastUtil.toastShortMessage(response.message)
                }
            } catch (e: Exception) {
                Log.e("Exception",e.message.toString())
                ToastUtil.toastShortMessage(e.message)
            } finally {
                // Once state is saved, fragment transactions are not allowed, so hiding the dialog
                // waits until the activity resumes.
                if (supportFragmentManager.isStateSaved) {
                    lifecycleScope.launchWhenResumed { hideLoading() }
                } else {
                    hideLoading()
                }
            }
        }
    }




    //fragment跳转
    fun startFragment(fragment: Fragment, fragmentId: Int) {
        // Adds the fragment on top of the given container instead of replacing it. The transaction
        // goes on the back stack, so a back press pops it with the second animation pair. The tag
        // and back stack name are the literal "javaClass" for every fragment.
        this.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.public_anim_enter,
                R.anim.public_anim_exit,
                R.anim.public_anim_enter,
                R.anim.public_anim_exit,
            )
            .add(fragmentId, fragment, "javaClass")
            .addToBackStack("javaClass")
            .commit()
    }



    /**
     * 二维码scan
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a non-null HmsScan, the phone vibrates for 300 ms. URL codes are also passed to
        // AppLink.openLink, while other code forms only vibrate.
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
                // Input object is used to receive the input parameters of the scan result display page.
                val obj: HmsScan? = data?.getParcelableExtra(ScanUtil.RESULT)
                if (obj != null) {
                    Log.e("onActivityResult",obj.originalValue)
                    val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(300)
                    //二维码
                    if (obj.scanTypeForm == HmsScan.URL_FORM) {
                       AppLink.openLink(this,Uri.parse(obj.originalValue));
                    }
                }
        }
    }


}
