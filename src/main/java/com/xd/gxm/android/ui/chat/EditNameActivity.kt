/*
 * Edits one text value: the caller passes TITLE, CONTENT and optionally TIP extras, and the save
 * button returns the current input under CONTENT with RESULT_OK. A clear button is shown only
 * while the trimmed input is non-empty, kept in step by both a focus listener and a text watcher.
 */
package com.xd.gxm.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityEditNameBinding

class EditNameActivity : BaseActivity<ActivityEditNameBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.navigationView.setTranslucent()
            .setDarkContent()
            .setNavigationBack { finish() }
    }

    override fun initData() {
        // Both TITLE and CONTENT must be present to fill the screen; TIP alone may be absent,
        // which sets a null tip text.
        if (intent.hasExtra("TITLE") && intent.hasExtra("CONTENT")) {
            val s = intent.getStringExtra("CONTENT").toString()
            val title = intent.getStringExtra("TITLE")
            val tip = intent.getStringExtra("TIP")
            binding.titleTips.text = tip
            binding.textInput.hint = "请输入$title"
            binding.textInput.setText(s)
            binding.titleText.text = title
        }
        binding.save.setOnClickListener {
            val intent = Intent()
            intent.putExtra("CONTENT", binding.textInput.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.textInput.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b) {
                val length = binding.textInput.text.toString().length
                // On gaining focus the cursor moves to the end, e.g. a 6-character prefilled name
                // gets selection 6.
                binding.textInput.setSelection(length)
            }
            if (!TextUtils.isEmpty(binding.textInput.text.toString().trim())) {
                binding.searchBoxReset.visibility = View.VISIBLE
            } else {
                binding.searchBoxReset.visibility = View.GONE
            }
        }

        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Trimming means whitespace-only input, such as three spaces, hides the clear
                // button.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    binding.searchBoxReset.visibility = View.VISIBLE
                } else {
                    binding.searchBoxReset.visibility = View.GONE
                }
            }
        })

        binding.searchBoxReset.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear button again.
            binding.textInput.setText("")
        }

        // If this gives the input focus, the focus listener moves the cursor to the end of any
        // prefilled text.
        binding.textInput.requestFocus()
    }

}
