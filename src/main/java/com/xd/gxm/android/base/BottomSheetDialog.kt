/*
 * Provides a base bottom-sheet dialog fragment with the same binding lifecycle as the base
 * fragment. The binding is inflated in onCreateView before initView and initData run, and it is
 * cleared in onDestroyView. The dialog is built with a frameless full-screen style. An optional
 * behavior callback snaps the sheet back to expanded whenever the user starts dragging it. show
 * and hide wrap the fragment's show, using the class's simple name as tag, and dismiss.
 */
package com.xd.gxm.android.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xd.gxm.android.R

abstract class BottomSheetDialog<T : ViewBinding> : BottomSheetDialogFragment() {
    var baseBinding: T? = null
    val binding: T
        get() = baseBinding!!

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    protected abstract fun initView()

    protected abstract fun initData()


    override fun onDestroyView() {
        super.onDestroyView()
        baseBinding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the dialog is
        // created without it.
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreen)
        return super.onCreateDialog(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseBinding = inflateBinding(inflater, container)
        initView()
        initData()
        return binding.root
    }

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    // 拖动时保持展开状态
    fun setBottomSheetCallback(sheetView: View) {
        // The behavior is looked up only from the first sheetView passed in; later calls reuse it
        // and add one more callback each time.
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(sheetView)
        }
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Resetting to expanded as soon as dragging starts stops the user from pulling the
                // sheet down to collapse or dismiss it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
    }

    // 显示和隐藏弹窗
    fun show(manager: FragmentManager) {
        // The tag is the simple class name, so two instances of the same subclass shown together
        // share a tag.
        this.show(manager, this.javaClass.simpleName)
    }

    fun hide() {
        // dismiss removes the dialog fragment rather than only hiding it, so showing it again
        // recreates its view and binding.
        dismiss()
    }
}
