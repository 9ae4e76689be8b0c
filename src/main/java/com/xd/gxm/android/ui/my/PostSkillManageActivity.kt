/*
 * Lists the user's job-preference resumes and opens an add/edit screen for them, fetching the list
 * again after that screen returns successfully. onCreate wires the add button and the
 * RecyclerView, then calls loadResumeList, which fetches in lifecycleScope and pushes the result
 * into mAdapter. The add button and every row click both go through the same startActivity
 * launcher, so any RESULT_OK from the editor triggers a fresh fetch. An add sends "TAG" = "ADD",
 * while an edit sends the whole Resume as JSON under "paramsJson".
 */
package com.xd.gxm.android.ui.my

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.databinding.ActivityPostSkillManageBinding
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.ResumeApiImpl
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.launch

class PostSkillManageActivity : BaseActivity<ActivityPostSkillManageBinding>() {
    /**
     * Holds the last successful fetch; each reload replaces it rather than merging.
     */
    private var resumeList = arrayListOf<Resume>()
    // Reloads the list when the add/edit screen finishes with RESULT_OK
    val startActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        {
            if (it.resultCode == RESULT_OK) {
                loadResumeList()
            }

        }
    /**
     * Binds one Resume per row; the check box is hidden here, but its checked state still tracks
     * isMain.
     */
    private val mAdapter = object : BaseQuickAdapter<Resume, BaseViewHolder>(R.layout.item_profession_manage) {
        override fun convert(holder: BaseViewHolder, item: Resume) {
            // Tags come from splitting skillTag on commas, so "A,B" gives two tags and an empty
            // string gives a single empty entry.
            val list = item.skillTag.split(",")
            holder.getView<View>(R.id.profession_check_box).visibility = View.GONE
            // TextUtils.isEmpty also treats null as empty, so a missing industry shows the
            // preference view instead of the "area2Name  industryName" line.
            if (TextUtils.isEmpty(item.industryName)) {
                holder.getView<View>(R.id.profession_industry_name).visibility = View.GONE
                holder.getView<View>(R.id.profession_preference).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.profession_industry_name).visibility = View.VISIBLE
                holder.getView<View>(R.id.profession_preference).visibility = View.GONE
                holder.getView<TextView>(R.id.profession_industry_name).text = "${item.area2Name}  ${item.industryName}"
            }
            // The salary suffix appears when either bound is positive; each bound is divided by
            // 1000 before the k is added, so 8000 and 12000 become "8k" and "12k".
            if (item.minSalary <= 0 && item.maxSalary <= 0) {
                holder.getView<TextView>(R.id.profession_name).text = item.postCateName
            } else {
                holder.getView<TextView>(R.id.profession_name).text = "${item.postCateName}  ${item.minSalary / 1000}k-${item.maxSalary / 1000}k"
            }
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(ArrayList(list))
            // Only isMain == 1 counts as the main entry; it shows the main label and checks the
            // box.
            if (item.isMain == 1) {
                holder.getView<TextView>(R.id.profession_main).visibility = View.VISIBLE
                holder.getView<CheckBox>(R.id.profession_check_box).isChecked = true
            } else {
                holder.getView<TextView>(R.id.profession_main).visibility = View.GONE
                holder.getView<CheckBox>(R.id.profession_check_box).isChecked = false
            }
            // The row's Resume is serialized with Gson for the editor, and launching through the
            // shared launcher means a successful save reloads the list.
            holder.getView<View>(R.id.post_skill_item).setOnClickListener {

                val paramsStr = Gson().toJson(item)
                val intent = Intent(context, PostSkillUpDateActivity::class.java)
                intent.putExtra("paramsJson", paramsStr)
                startActivity.launch(intent)
            }


        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("职业技能").setNavigationBack { finish() }
        // An add carries no "paramsJson", only the "ADD" tag.
        binding.activityProfessionAdd.setOnClickListener {
            val intent = Intent(this, PostSkillUpDateActivity::class.java)
            intent.putExtra("TAG", "ADD")
            startActivity.launch(intent)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        // Initial fetch; later fetches come only from the result callback.
        loadResumeList()
    }

    /**
     * The list and adapter change only when the response code equals ResultCode.SUCCESS's name; on
     * any other code the current rows stay as they are.
     */
    fun loadResumeList() {
        lifecycleScope.launch {
            val entity = ResumeApiImpl.getResumeList()
            if (entity.code == ResultCode.SUCCESS.name) {
                resumeList = entity.data!! as ArrayList<Resume>
                mAdapter.setList(resumeList)
            }
        }
    }

}
