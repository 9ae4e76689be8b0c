/*
 * Shows one company's registration details by wrapping a single GsInfoVOItem in a one-row list.
 * Each field shows "-" when it has no value. setData replaces the row, and paging is switched off
 * because there is never more than one item.
 */
package com.xd.gxm.android.ui.my

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseFragment
import com.xd.gxm.android.databinding.PublicFragmentBinding
import com.xd.gxm.api.response.GsInfoVOItem

class CompanyDetailFragment : BaseFragment<PublicFragmentBinding>() {

    private val mAdapter = object : BaseQuickAdapter<GsInfoVOItem, BaseViewHolder>(R.layout.fragment_company_detail) {
        override fun convert(holder: BaseViewHolder, info: GsInfoVOItem) {
            // legalName uses TextUtils.isEmpty, so both null and "" become "-". The fields below
            // compare only with "", so a null value is passed to setText unchanged.
            holder.setText(R.id.legal_name, if (TextUtils.isEmpty(info.legalName)) "-" else info.legalName)
            holder.setText(R.id.reg_capital, if (info.regCapital == "") "-" else info.regCapital)
            holder.setText(R.id.company_name, if (info.companyName == "") "-" else info.companyName)
            holder.setText(R.id.industry_name, if (info.industryName == "") "-" else info.industryName)
            holder.setText(R.id.organization_no, if (info.organizationNo == "") "-" else info.organizationNo)
            holder.setText(R.id.reg_number, if (info.regNumber == "") "-" else info.regNumber)
            holder.setText(R.id.estiblish_time, if (info.estiblishTime == "") "-" else info.estiblishTime)
            holder.setText(R.id.source, if (info.source == "") "-" else info.source)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PublicFragmentBinding {
        return PublicFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Replaces any earlier item, so calling this twice shows only the latest company.
     */
    fun setData(info: GsInfoVOItem) {
        mAdapter.setList(listOf(info))
    }

    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {

    }
}
