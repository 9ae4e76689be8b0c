/*
 * Shows an editing screen for a single piece of text and returns the edited text to the caller as
 * the "CONTENT" extra with RESULT_OK. When the starting intent carries both "TITLE" and "CONTENT",
 * the title bar, hint, label and initial text are filled from them, and "TIP" fills the tips line.
 * The save icon in the navigation bar and the save button do the same thing: return the current
 * text and finish. Going back only finishes, so the caller gets Android's default cancelled
 * result.
 */
package com.xd.gxm.android.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityUserSelfAssessmentBinding

class EditText : BaseActivity<ActivityUserSelfAssessmentBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setTranslucent().setDarkContent().setNavigationTitle("编辑文本")
            .setNavigationBack { finish() }
            .setNavigationRightIcon("保存", null) {
                val intent = Intent()
                intent.putExtra("CONTENT", binding.textInput.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        binding.titleTips.visibility = View.GONE
        // Both extras must be present; a missing "TIP" alone does not skip this block.
        if (intent.hasExtra("TITLE") && intent.hasExtra("CONTENT")) {
            val content = intent.getStringExtra("CONTENT")
            val title = intent.getStringExtra("TITLE")
            val tip = intent.getStringExtra("TIP")
            binding.navigationView.setNavigationTitle("$title")
            binding.textInput.hint = "请输入$title"
            binding.textInput.setText(content)
            binding.titleText.text = "$title"
            binding.textTips.text = tip
        }
        binding.save.setOnClickListener {
            val intent = Intent()
            intent.putExtra("CONTENT", binding.textInput.text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        // Keeps the counter in sync with the field on every edit.
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reads the whole field rather than the changed range, so 12 characters show as
                // "12/300字".
                val s = binding.textInput.text.toString()
                binding.textLength.text = "${s.length}/300字"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }
}
