/*
 * Lets the user pick or type a school name and hands it back to the caller as the "school" extra
 * with RESULT_OK. Each edit stores the box text in keyword and calls doSearch, which reattaches
 * the list and launches a lookup through CommonApiImpl. Results fill mAdapter, whose rows
 * highlight keyword and return the tapped name. The save button instead returns the typed text
 * after length checks.
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivitySearchSchoolBinding
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class SearchSchoolActivity : BaseActivity<ActivitySearchSchoolBinding>() {
    private var page = 0
    private val limit = 20
    /**
     * Latest search text, written on every edit; read by the stale-response check in searchSchool
     * and by the highlighting in the row binder.
     */
    private var keyword = ""
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("学校名称")
            .setNavigationBack { finish() }
            .setNavigationRightItem("保存", R.color.white, R.drawable.button_theme_r4) {
                val question = binding.searchBox.text.toString()
                if (question != ""){
                    // Names of one or two characters are refused; a three-character name passes
                    // and is returned exactly as typed.
                    if (question.length<=2){
                        ToastUtil.toastShortMessage("请输入至少两个以上字符的学校名称")
                    }else{
                        val dataIntent = Intent()
                        dataIntent.putExtra("school", binding.searchBox.text.toString())
                        setResult(RESULT_OK, dataIntent)
                        finish()
                    }
                }else{
                    ToastUtil.toastShortMessage("请输入学校名称")
                }
            }

        //输入时搜索
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so each edit starts its own request; searchSchool drops
                // replies for text that has since changed.
                keyword = binding.searchBox.text.toString()
                doSearch()
                //字数计数
                binding.textinputCounter.text = keyword.length.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //绑定回车事件
        binding.searchBox.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent != null) {
                // Only the key-down of Enter acts, so one press searches once rather than on both
                // down and up.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        view.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    );
                    doSearch()
                }
            }
            // Returning false leaves the key event unconsumed, so the text box still gets its
            // default handling.
            false
        }

    }


    private fun doSearch() {
        // The layout manager and adapter are set again on every search, but the adapter is always
        // the same mAdapter, so its rows stay until new results replace them.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            applicationContext
        )
        binding.recyclerView.adapter = mAdapter
        searchSchool()
    }

    //搜索学校列表
    private fun searchSchool() {
        lifecycleScope.launch() {
            val query = keyword
            val responseEntity = CommonApiImpl.searchSchoolByKeyword(query)
            Log.e("responseEntity", responseEntity.toString())
            // query was captured before the suspending call; if the user typed more meanwhile,
            // keyword differs and this reply is ignored. For example, a reply for "ab" that
            // arrives after keyword became "abc" cannot overwrite the newer results.
            if (query != keyword) return@launch
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                println("学校搜索" + responseEntity.data)
                mAdapter.setList(responseEntity.data)
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    override fun initView() {
    }

    /**
     * Initialized during construction, before onCreate runs, so the listeners set up there can
     * already use it.
     */
    private val mAdapter = object: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_result,null){
        override fun convert(holder: BaseViewHolder, item: String) {
            println("搜索列表参数"+item)

            val tvName = holder.getView<TextView>(R.id.search_result_name)
            // Every occurrence of keyword in the item is wrapped in a colored font tag and
            // rendered as HTML, so the matched part shows highlighted.
            val kw = "<font color=\"#2E73FF\">${this@SearchSchoolActivity.keyword}</font>"
            tvName.text = Html.fromHtml(item.replace(this@SearchSchoolActivity.keyword,kw), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

            // Tapping a row returns the full school name from the list, not the typed text, and
            // closes the screen.
            tvName.setOnClickListener {
                val data = Intent()
                data.putExtra("school", item)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

}
