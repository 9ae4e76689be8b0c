/*
 * Shows a one-field text dialog and passes the entered text to callback when confirm succeeds. The
 * title picks the mode. When it equals the keyword title, initData shows dialogInput1 prefilled
 * with textValue, and the confirm handler checks the comma-separated keywords. Otherwise
 * dialogInput is shown and any non-blank text is accepted. A watcher on each field switches the
 * confirm button's text color between an idle color and the theme color, depending on whether the
 * trimmed text is blank.
 */
package com.xd.gxm.android.ui.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseDialog
import com.xd.gxm.android.databinding.DialogAddProfessionLabelBinding
import com.xd.gxm.android.utils.ToastUtil

class AddLabelDialog(private val callback:(String)->Unit):BaseDialog<DialogAddProfessionLabelBinding>() {

    private var title = "自定义标签"
    private var hintText = "请填写你的优点或者技能"
    private var textValue = ""
    /**
     * Runs the primary constructor first, then replaces all three defaults. The text only reaches
     * the UI in keyword mode, where initData puts it into dialogInput1.
     */
    constructor(title:String, hintText:String, text: String, callback:(String)->Unit):this(callback){
        this.title = title
        this.hintText = hintText
        this.textValue = text
    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAddProfessionLabelBinding {
        return DialogAddProfessionLabelBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Back presses and outside touches can't close the dialog, so it closes only through the
        // dismiss calls in the button handlers below.
        setCancelable(false)
        binding.dialogCancelBtn.setOnClickListener {
            dismiss()
        }
        binding.dialogConfirmBtn.setOnClickListener {
            if (title=="关键词"){
                // Keywords are comma-separated: at most 3, none empty, each at most 4 characters
                if (!TextUtils.isEmpty(binding.dialogInput1.text.toString().trim())){
                    // Splits on ASCII commas only and trims nothing, so spaces count toward each
                    // length: "ab, cde" gives "ab" and " cde", both at most 4 long and accepted. A
                    // trailing comma, as in "ab,cd,", adds an empty part and is rejected as empty.
                    val split: List<String>? = binding.dialogInput1.text.toString().split(",")
                    if (split != null){
                        System.out.println("关键词输入"+split.size)
                        var count1 = 0
                        var count2 = 0
                        split.forEach {
                            System.out.println("关键词输入2"+it.length)
                            if (it.length>4){
                                count2++
                            }
                            if (it.length==0){
                                count1++
                            }
                        }
                        System.out.println("关键词输入重复"+0)
                        // Fewer than four parts means at most three keywords. The count is checked
                        // before emptiness and length, so "a,b,c,d" reports the count error even
                        // if other parts are also bad.
                        if (split.size<4){
                            if (count1>0){
                                ToastUtil.toastShortMessage("关键词不能为空")
                            }else{
                                if (count2==0){
                                    // Passes the whole untrimmed comma-joined text, not the split
                                    // list.
                                    callback(binding.dialogInput1.text.toString())
                                    dismiss()
                                }else{
                                    ToastUtil.toastShortMessage("关键词字数不能大于4")
                                }
                            }
                        }else{
                            ToastUtil.toastShortMessage("最多只能输入3个关键词")
                        }
                    }else{
                        ToastUtil.toastShortMessage("请输入关键词")
                    }
                }else{
                    ToastUtil.toastShortMessage("请输入关键词")
                }
            }else{
                // Blank input does nothing here: no message is shown and the dialog stays open.
                if (!TextUtils.isEmpty(binding.dialogInput.text.toString().trim())){
                    callback(binding.dialogInput.text.toString())
                    dismiss()
                }
            }
        }
        binding.dialogInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the color changes and the button stays clickable, so the confirm handler
                // repeats its own blank check.
                if (TextUtils.isEmpty(binding.dialogInput.text.toString().trim())){
                    binding.dialogConfirmBtn.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_black))
                }else{
                    binding.dialogConfirmBtn.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_them))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.dialogInput1.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(binding.dialogInput1.text.toString().trim())){
                    binding.dialogConfirmBtn.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_black))
                }else{
                    binding.dialogConfirmBtn.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_them))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun initData() {
        binding.dialogTitle.text = title
        binding.dialogInput.hint = hintText
        // Shows exactly one input, the one the confirm handler reads under the same title
        // comparison.
        if (title=="关键词"){
            binding.dialogInput.visibility = View.GONE
            binding.dialogInput1.visibility = View.VISIBLE
            binding.dialogInput1.hint = hintText
            binding.dialogInput1.setText(textValue)
        }else{
            binding.dialogInput.visibility = View.VISIBLE
            binding.dialogInput1.visibility = View.GONE
            binding.dialogInput.hint = hintText
        }
    }
}
