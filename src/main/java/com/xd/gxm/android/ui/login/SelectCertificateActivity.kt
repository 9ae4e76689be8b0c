/*
 * Lets the user tick certificates from a three-level tree: categories, their groups, and the
 * certificates in each group. The names already held come from the intent into selectList.
 * initData loads the tree, marks each held certificate with number 1 and sums those into its group
 * and category, then fills the left list with categories and the right one with the groups of the
 * category at position. Tapping a group hands its certificates to a dialog with a
 * SelectCertificateChildListener for this activity, and the public notify methods redraw a row or
 * the save button. Saving sends selectList and returns RESULT_OK on success.
 */
package com.xd.gxm.android.ui.login

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityQualificationCertificateBinding
import com.xd.gxm.android.ui.dialog.SelectCertificationDialog
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.api.response.SystemCertCateTreeItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

/**
 * Edits my certificates: the left list holds the certificate categories (with how many are
 * chosen), the right one the chosen category's groups; a group opens its certificates to tick.
 * The names arrive as "paramsJson" (a JSON list) and are saved with addOrUpdateCert.
 */
class SelectCertificateActivity : BaseActivity<ActivityQualificationCertificateBinding>() {
    /**
     * Names of the chosen certificates, compared by name against the tree; its size labels the
     * save button.
     */
    var selectList: MutableList<String> = ArrayList()
    var certList: List<SystemCertCateTreeItem> = ArrayList()
    /**
     * Index of the category shown on the right; both adapters read it.
     */
    var position = 0

    private val leftAdapter = object : BaseQuickAdapter<SystemCertCateTreeItem, BaseViewHolder>(R.layout.item_profession_left_text) {
        override fun convert(holder: BaseViewHolder, item: SystemCertCateTreeItem) {
            val number = holder.getView<TextView>(R.id.number)
            number.text = item.number.toString()
            // A category with nothing chosen shows no badge.
            number.visibility = if (item.number > 0) View.VISIBLE else View.GONE
            val title = holder.getView<CheckBox>(R.id.title)
            title.text = item.name
            title.isChecked = holder.layoutPosition == position
            title.setOnClickListener {
                // Recording the row, then redrawing every row, unchecks the old one and checks
                // this; the right list then shows this category's groups.
                position = holder.layoutPosition
                notifyDataSetChanged()
                rightAdapter.setList(certList[position].children)
            }
        }
    }

    private val rightAdapter = object : BaseQuickAdapter<SystemCertCateTreeItem, BaseViewHolder>(R.layout.item_certification_right) {
        override fun convert(holder: BaseViewHolder, item: SystemCertCateTreeItem) {
            val text = holder.getView<TextView>(R.id.certification)
            // A group with two chosen certificates reads "name(2)"; with none, just its name.
            text.text = if (item.number > 0) "${item.name}(${item.number})" else item.name
            holder.getView<View>(R.id.list_item).setOnClickListener {
                // The dialog gets the group's certificates and its row index in the right list.
                SelectCertificationDialog(item.children, holder.layoutPosition, SelectCertificateChildListener(this@SelectCertificateActivity))
                    .show(supportFragmentManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("资格证书").setNavigationBack { finish() }
    }

    override fun initView() {
        // A missing extra makes Gson return null, so nothing is added; null entries are dropped.
        Gson().fromJson<ArrayList<String?>>(intent.getStringExtra("paramsJson"), CertificateNameListToken().type)
            ?.filterNotNull()?.let { selectList.addAll(it) }
        binding.leftRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.leftRecyclerView.adapter = leftAdapter
        binding.rightRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rightRecyclerView.adapter = rightAdapter
        // Labels the button with the count from the intent before the tree has loaded.
        notifyTopListView()
    }

    override fun initData() {
        lifecycleScope.launch {
            showLoading()
            val response = CommonApiImpl.getCertCateTreeByKeyword("")
            hideLoading()
            if (response.code == ResultCode.SUCCESS.name) {
                certList = response.data ?: ArrayList()
                // Counts the certificates already held, at each of the three levels.
                certList.forEach { cate ->
                    cate.children.forEach { group ->
                        group.children.forEach { cert ->
                            cert.number = if (selectList.contains(cert.name)) 1 else 0
                            // For example, a group of three certificates with two of them in
                            // selectList adds 2 to its own number, and that 2 then goes into its
                            // category's.
                            group.number += cert.number
                        }
                        cate.number += group.number
                    }
                }
                leftAdapter.setList(certList)
                // getOrNull gives a null list when the tree is empty.
                rightAdapter.setList(certList.getOrNull(position)?.children)
            } else {
                ToastUtil.toastShortMessage(response.message)
            }
        }
    }

    fun notifyRightListView(index: Int) {
        rightAdapter.notifyItemChanged(index)
    }

    fun notifyLeftListView(index: Int) {
        leftAdapter.notifyItemChanged(index)
    }

    /** The save button shows how many certificates are chosen. */
    fun notifyTopListView() {
        // Calling it again after selectList changes updates the label, e.g. "保存(3)" for three
        // names.
        binding.navigationView.setNavigationRightItem("保存(${selectList.size})", R.color.white, R.drawable.button_theme_r4) { save() }
    }

    private fun save() {
        lifecycleScope.launch {
            showLoading()
            // A copy of selectList is sent; on failure the message is still shown and the screen
            // stays open.
            val response = ResumeApiImpl.addOrUpdateCert(ArrayList(selectList))
            hideLoading()
            ToastUtil.toastShortMessage(response.message)
            if (response.code == ResultCode.SUCCESS.name) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
