/*
 * Lists the user's attachment resumes in a bottom sheet and lets one be picked for sending. The
 * adapter and the bottom button share position, the selected row index. Tapping a row stores it,
 * redraws every row so only that checkbox stays checked, and switches the button to its active
 * style. The button then dismisses the dialog and passes list[position] to callback. With an empty
 * list the same button instead opens AttachmentResumeActivity.
 */
package com.xd.gxm.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogResumeSendBinding
import com.xd.gxm.android.ui.my.AttachmentResumeActivity
import com.xd.gxm.api.response.AttachmentsResumeEntity
import java.text.DecimalFormat

class SendResumeDialog(val  list:List<AttachmentsResumeEntity>,val callback:(AttachmentsResumeEntity)->Unit): BottomSheetDialog<DialogResumeSendBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogResumeSendBinding = DialogResumeSendBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        setBottomSheetCallback(view?.parent as View)
    }
    /**
     * -1 means nothing is picked. The index applies to both the adapter rows and list, which hold
     * the same items because initView passes list to setList.
     */
    var position = -1
    private val mAdapter =
        object : BaseQuickAdapter<AttachmentsResumeEntity, BaseViewHolder>(R.layout.item_resume_select) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: AttachmentsResumeEntity) {
                holder.setText(R.id.attachment_resume_name,item.name)
                // The PDF icon is the fallback for any attDir not matched below, including
                // lowercase values.
                var drawable = R.drawable.ic_core_chat_pdf
                val logoView = holder.getView<ImageView>(R.id.attachment_resume_logo)
                when (item.attDir) {
                    "PDF" -> {
                        drawable = R.drawable.ic_core_chat_pdf
                    }
                    "DOC" -> {
                        drawable = R.drawable.ic_core_chat_doc
                    }
                    "DOCX" -> {
                        drawable = R.drawable.ic_core_chat_docx
                    }
                    "PNG" -> {
                        drawable = R.drawable.ic_core_chat_png
                    }
                    "XLSX" -> {
                        drawable = R.drawable.ic_core_chat_xlsx
                    }
                }

                logoView.setBackgroundResource(drawable)

                if (!TextUtils.isEmpty(item.attSize)) {
                    // attSize is treated as bytes and shown in MB with at most two decimals:
                    // "1572864" → 1.5 → "1.5M". An empty size leaves the size text as laid out.
                    val decimalFormat = DecimalFormat("##.##").format(item.attSize.toDouble() / (1024 * 1024))
                    holder.setText(R.id.attachment_resume_size,decimalFormat + "M")
                }

                val checkBox= holder.getView<CheckBox>(R.id.checkbox)
                // Re-evaluated on every bind, so notifyDataSetChanged after a tap clears the old
                // row's check and sets the new one.
                checkBox.isChecked = position==holder.layoutPosition
                holder.getView<View>(R.id.item).setOnClickListener {
                    position = holder.layoutPosition
                    notifyDataSetChanged()
                    // A bound row's layoutPosition is normally at least 0. The gray branch runs
                    // only if it reports -1 (RecyclerView.NO_POSITION).
                    if(position>-1){
                        binding.complete.setBackgroundResource(R.drawable.button_theme_r22)
                        binding.complete.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }else{
                        binding.complete.setBackgroundResource(R.drawable.button_blue_gray_r22)
                        binding.complete.setTextColor(ContextCompat.getColor(context, R.color.text_gray1))
                    }
                }

            }

        }


    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Back presses and outside taps don't close the sheet. Only the close icon or the bottom
        // button dismisses it.
        isCancelable = false

        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(list)

        binding.dialogClose.setOnClickListener {
            dismiss()
        }

        if(list.isEmpty()){
            binding.complete.text = "上传附件简历"
            binding.interviewDialogSubTitle.text = "你还没上传附件简历哦"
            binding.emptyView.visibility=View.VISIBLE
            binding.complete.setOnClickListener {
                //上传附件简历
                val intent= Intent(requireContext(),AttachmentResumeActivity::class.java)
                // The dialog is dismissed first, then the upload screen is started.
                dismiss()
                requireContext().startActivity(
                    intent
                )
            }
        }else{
            binding.complete.setOnClickListener {
                // Taps before any row is chosen do nothing. When a row is chosen, dismiss runs
                // before callback.
                if(position!=-1){
                    dismiss()
                    callback(list[position])
                }
            }
        }

    }

    override fun initData() {
    }

}
