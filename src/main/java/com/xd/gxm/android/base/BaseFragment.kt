/*
 * Provides a base fragment that inflates a view binding in onCreateView, runs initView and then
 * initData, and drops the binding in onDestroyView, so binding can only be used between those two
 * callbacks. On top of that it offers shared helpers for subclasses: permission-gated phone calls
 * and file access, a single loading dialog, single-image picking with cropping, multipart upload,
 * pushing fragments onto the back stack, and starting a code scan. uploadFile depends on
 * showLoading and hideLoading, and both use the same lazily created dialog.
 */
package com.xd.gxm.android.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.xd.gxm.android.R
import com.xd.gxm.android.http.ApiService
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.LoadingDialog
import com.xd.gxm.android.utils.GlideEngine
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.http.ResultCode
import com.yalantis.ucrop.UCrop
import basebata.http.NetClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Both baseBinding and binding are public, and binding throws through !! when it is read
     * before onCreateView or after onDestroyView.
     */
    var baseBinding: T? = null
    val binding: T
        get() = baseBinding!!
    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
    protected abstract fun initView()
    protected abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initView and initData run, because subclasses read
        // it through binding; initView always runs before initData.
        baseBinding = inflateBinding(inflater, container)
        initView()
        initData()
        return binding.root
    }


    /**
     * 拨打电话
     */
    fun tellNumber(phoneNumber: String) {
        // ACTION_CALL places the call directly, without the dialer asking first, and it is started
        // only when every requested permission was granted.
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${phoneNumber}"))
                    if (allGranted)
                        startActivity(intent)
                }

                // On denial the user sees a toast and a confirm dialog, and confirming opens the
                // permission settings screen for the denied permissions.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtil.toastShortMessage("请求授权拨打电话权限")
                    val dialog = ConfirmDialog("请求授权拨打电话权限") {
                        XXPermissions.startPermissionActivity(this@BaseFragment, permissions)
                    }
                    dialog.show(parentFragmentManager)
                }
            })
    }


    /**
     * One LoadingDialog exists per fragment, created on first use, so hideLoading hides the same
     * instance that showLoading displayed.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * 显示加载
     */
    fun showLoading(): LoadingDialog {
        // The dialog is returned so callers can chain calls on it, as uploadFile does with
        // setText.
        loadingDialog.show(parentFragmentManager)
        return loadingDialog
    }

    /**
     * 隐藏加载
     */
    fun hideLoading() {
        loadingDialog.hide()
    }

    /**
     * 检查文件权限
     */
    protected fun checkFilePermission(callback: (() -> Unit)) {
        // The callback runs only when write storage, read storage and camera are all granted; a
        // partial grant does nothing.
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted)
                        callback.invoke()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtil.toastShortMessage("请手动授予获取文件权限")
                    val dialog = ConfirmDialog("请手动授予获取文件权限") {
                        XXPermissions.startPermissionActivity(this@BaseFragment, permissions)
                    }
                    dialog.show(parentFragmentManager)
                }
            })
    }

    /**
     * 添加照片
     */
    protected fun addPicture(startGallery: ActivityResultLauncher<Intent>) {
        // The picker allows one image and returns as soon as it is picked, without the
        // camera-around option. UCrop crops it to a square (16:16) capped at 300 by 300 pixels,
        // and the result arrives through the given launcher.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isCameraAroundState(false)
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                UCrop.of(srcUri, destinationUri)
                    .withAspectRatio(16f, 16f)
                    .withMaxResultSize(300, 300)
                    .start(fragment.requireActivity(), fragment, requestCode)
            }
            .forResult(startGallery)
    }

    /**
     * 上传文件
     */
    protected fun uploadFile(path: String, callback: (String) -> Unit) {

        // A path that does not exist ends the coroutine quietly, with no loading dialog, no toast
        // and no callback.
        lifecycleScope.launch(Dispatchers.Main) {
            Log.d("path", path)
            val file = File(path)
            if (!file.exists()) {
                return@launch
            }
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part is sent under the form field name "file" and keeps the file's own name.
            val body =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            showLoading().setText("上传中....")
            try {
                val result = NetClient
                    .getInstance()
                    .create(ApiService::class.java)
                    .uploadFile("https://upload.example/api/worker/common/upload/", "img", body)
                // Success means the response code equals the name of ResultCode.SUCCESS. In that
                // case the callback gets the returned url; otherwise the server message is shown.
                if (result.code == ResultCode.SUCCESS.name) {
                    callback.invoke(result.data?.url!!)
                } else {
                    ToastUtil.toastShortMessage(result.message)
                }
            } catch (e: Exception) {
                // Any exception, from the network or from the null url, shows a generic toast and
                // skips the callback.
                ToastUtil.toastShortMessage("上传失败")
            } finally {
                // When the parent fragment manager has already saved state, hiding is deferred
                // until the fragment is resumed; otherwise it happens at once. Either way the
                // dialog does not stay up after success or failure.
                if (parentFragmentManager.isStateSaved) {
                    lifecycleScope.launchWhenResumed { hideLoading() }
                } else {
                    hideLoading()
                }
            }

        }
    }


    /**
     * The fragment is added on top rather than replacing the current one, so the current fragment
     * stays underneath. The back-stack entry lets Back remove it with the same animations, and the
     * host must contain group_fragment.
     */
    fun startFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.public_anim_enter,
                R.anim.public_anim_exit,
                R.anim.public_anim_enter,
                R.anim.public_anim_exit
            )
            .add(R.id.group_fragment, fragment, "javaClass")
            .addToBackStack("javaClass")
            .commit()
    }

    /**
     * 调用扫码功能
     */
    protected fun scan() {
        // The scan is started from the activity, so the result goes to the activity's result
        // handling under BaseActivity.REQUEST_CODE_SCAN_ONE, not to this fragment.
        ScanUtil.startScan(
            requireActivity(),
            BaseActivity.REQUEST_CODE_SCAN_ONE,
            HmsScanAnalyzerOptions.Creator().create()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to stop it holding the
        // destroyed view tree.
        baseBinding = null
    }
}
