/*
 * Shows a bottom-sheet wheel for choosing one ConfigListItem and passes the chosen item to the
 * callback. It reuses the birth-date layout: the year wheel lists the items' names, and the month
 * wheel is hidden. The secondary constructor supplies the title and the list. With the primary
 * constructor alone, the list stays empty and the title stays "选择". Confirm maps the year wheel's
 * current index back into selectList.
 */
package com.xd.gxm.android.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectBirthBinding
import com.xd.gxm.android.view.wheelview.adapter.AbstractWheelTextAdapter1
import com.xd.gxm.api.response.ConfigListItem

class SelectDialog(val callback: ((ConfigListItem) -> Unit)) :
  BottomSheetDialog<DialogSelectBirthBinding>() {
  private var title = "选择"
  private var selectList:List<ConfigListItem> = arrayListOf()

  /**
   * Sets title and list after the primary constructor has stored the callback, before initData
   * reads them.
   */
  constructor(
    title: String,
    selctData: List<ConfigListItem>,
    callback: ((ConfigListItem) -> Unit)
  ) : this(callback = callback) {
    this.title = title
    selectList = selctData
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): DialogSelectBirthBinding {
    return DialogSelectBirthBinding.inflate(inflater, container, false);
  }

  override fun initView() {
    dialog?.window?.setGravity(Gravity.BOTTOM)            //显示在底部
    dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
  }

  override fun onStart() {
    super.onStart()
    setBottomSheetCallback(view?.parent as View)
  }

  override fun initData() {
    binding.dialogTitle.text = title
    binding.wheelViewYear.visibleItems = 5//设置最多显示条数
    binding.wheelViewYear.viewAdapter =
      dataItemAdapter(context, selectList, 0, 18, 15)//显示值传递
    // The wheel opens on the first entry, index 0, matching the adapter's highlight.
    binding.wheelViewYear.currentItem = 0
    // Only one wheel is used; the month wheel is hidden yet still gets an adapter below.
    binding.wheelViewMonth.visibility = View.GONE

    binding.wheelViewMonth.visibleItems = 5
    binding.wheelViewMonth.viewAdapter = dataItemAdapter(
      context,
      selectList,
      0,
      18,
      15
    )
    binding.wheelViewMonth.currentItem = 0
    binding.buttonCancel.setOnClickListener {
      dismiss()
    }
    binding.buttonConfirm.setOnClickListener {
      // The wheel index maps straight into selectList; an empty list has no entry at index 0.
      val year = selectList[binding.wheelViewYear.currentItem]
      callback.invoke(year)
      dismiss()
    }
  }

  /**
   * 选项wheelview 适配器
   */
  private class dataItemAdapter(
    context: Context?,
    var list: List<ConfigListItem>,
    currentItem: Int, maxsize: Int, minsize: Int
  ) : AbstractWheelTextAdapter1(
    context,
    R.layout.item_birth_month, 0, currentItem, maxsize, minsize
  ) {

    init {
      // Tells the base adapter which TextView inside item_birth_month shows each item's text.
      setItemTextResource(R.id.tempValue)
    }

    override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
      val view = super.getItem(index, cachedView, parent)
      return view
    }

    override fun getItemsCount(): Int {
      return list.size
    }

    override fun getItemText(index: Int): CharSequence? {
      // Each row shows only the item's name field.
      return "" + list[index].name
    }
  }
}
