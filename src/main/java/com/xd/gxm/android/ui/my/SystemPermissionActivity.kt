/*
 * Shows a settings screen with four permission groups (camera with storage, contacts, microphone
 * and location), each with a status label. initView reads the current grant state of each
 * permission, sets each group's label, then makes each row open the permission settings page
 * through XXPermissions. When that page returns with XXPermissions.REQUEST_CODE, onActivityResult
 * runs initView again so the labels show what the user changed.
 */
package com.xd.gxm.android.ui.my

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.hjq.permissions.XXPermissions
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivitySystemPermissionBinding

/**
 * 系统权限授权
 */
class SystemPermissionActivity : BaseActivity<ActivitySystemPermissionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a translucent navigation bar with dark content, and the back action closes the
        // screen.
        binding.navigationView.setDarkContent().setTranslucent()
            .setNavigationBack {
                finish()
            }
            .setNavigationTitle("系统权限设置").setNavigationBackgroundResource(R.color.transparent)

    }

    override fun initData() {

    }

    override fun initView() {
        // checkSelfPermission returns 0 when a permission is granted and a negative value when it
        // is denied, so a group's sum drops below zero as soon as any member is denied.
        val permissionWrite = checkSelfPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permissionRead = checkSelfPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val permissionCamera =
            checkSelfPermission(Manifest.permission.CAMERA)
        val permissionContact =
            checkSelfPermission(Manifest.permission.READ_CONTACTS)
        val permissionAudio =
            checkSelfPermission(Manifest.permission.RECORD_AUDIO)
        val permissionLocationFine = checkSelfPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val permissionLocationRough = checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        var isPermission = true
        // Example: write 0, read -1 and camera 0 sum to -1, so the camera row shows 去开启 even
        // though the camera itself is granted.
        if (permissionWrite + permissionRead + permissionCamera < 0) {
            isPermission = false
        }
        if (isPermission) {
            binding.cameraStatus.text = "已开启"
        } else {
            binding.cameraStatus.text = "去开启"
        }
        //相机权限
        requestPermission(
            binding.cameraLayout,
            binding.cameraStatus,
            arrayListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )

        if (permissionContact < 0) {
            binding.contactStatus.text = "去开启"
        } else {
            binding.contactStatus.text = "已开启"
        }
        //通讯录权限
        requestPermission(
            binding.contactLayout,
            binding.contactStatus,
            arrayListOf(
                Manifest.permission.READ_CONTACTS
            )
        )

        if (permissionAudio < 0) {
            binding.audioStatus.text = "去开启"
        } else {
            binding.audioStatus.text = "已开启"
        }
        //三方应用使用麦克风权限
        requestPermission(
            binding.audioLayout,
            binding.audioStatus,
            arrayListOf(
                Manifest.permission.RECORD_AUDIO
            )
        )

        isPermission = true
        // Location counts as on only when both coarse and fine are granted, because only 0 + 0
        // keeps the sum from going negative.
        if (permissionLocationFine + permissionLocationRough < 0) {
            isPermission = false
        }
        if (isPermission) {
            binding.locationStatus.text = "已开启"
        } else {
            binding.locationStatus.text = "去开启"
        }
        //位置权限
        requestPermission(
            binding.locationLayout,
            binding.locationStatus,
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

    }

    /**
     * Binds a row click to open the settings page for the given permissions. setOnClickListener
     * replaces any earlier listener, so running initView again does not stack handlers.
     */
    private fun requestPermission(
        layout: View,
        view: TextView,
        permissionList: ArrayList<String>
    ) {
        layout.setOnClickListener { v: View? ->
            // 申请权限
            XXPermissions.startPermissionActivity(this, permissionList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the XXPermissions settings page refresh the labels. Other request
        // codes go only to the superclass.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            initView()
        }
    }

}
