/*
 * Offers a bottom sheet with two navigation choices for a destination point and address, plus a
 * cancel button. Each choice calls the matching MapUtil navigation method with the destination and
 * then dismisses the sheet. If that call throws, a toast is shown and MapUtil.openWebPage is tried
 * with the same destination instead.
 */
package com.xd.gxm.android.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.amap.api.maps.model.LatLng
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectMapBinding
import com.xd.gxm.android.utils.MapUtil

/**
 * latLng may be null, in which case the navigation calls do nothing.
 */
class SelectMapDialog(private val latLng: LatLng?, val address: String) : BottomSheetDialog<DialogSelectMapBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSelectMapBinding {
        return DialogSelectMapBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
        }
    }

    override fun initData() {
        // Both map buttons dismiss right after launching, whether the launch succeeded, fell back
        // to the web page or was skipped for a null latLng.
        binding.dialogCancelBtn.setOnClickListener { dismiss() }
        binding.dialogGaoDeMap.setOnClickListener {
            openGaoDe()
            dismiss()
        }
        binding.dialogBaiDuMap.setOnClickListener {
            openBaiDu()
            dismiss()
        }
    }

    private fun openBaiDu() {
        val target = latLng ?: return
        // Any exception from the launch is handled as the app being unavailable, leading to the
        // toast and the web fallback.
        try {
            MapUtil.openBaiDuNavi(
                requireContext(),
                0.0, 0.0, "",
                target.latitude, target.longitude, address
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "您尚未安装百度地图", Toast.LENGTH_SHORT).show()
            MapUtil.openWebPage(
                context,
                latLng?.latitude, latLng?.longitude, address
            )
        }
    }

    private fun openGaoDe() {
        // Returns before the try block, so a null latLng gives neither a toast nor the web
        // fallback.
        val target = latLng ?: return
        try {
            MapUtil.openGaoDeNavi(
                requireContext(),
                0.0, 0.0, "",
                target.latitude, target.longitude, address
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "您尚未安装高德地图", Toast.LENGTH_SHORT).show()
            MapUtil.openWebPage(
                context,
                latLng?.latitude, latLng?.longitude, address
            )
        }
    }
}
