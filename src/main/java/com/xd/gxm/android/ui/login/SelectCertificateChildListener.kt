/*
 * Handles a child checkbox toggle in SelectCertificateActivity. It adds or removes the certificate
 * name in selectList, shifts the selected counts at the category, group and item levels, then
 * refreshes the right, left and top lists.
 */
package com.xd.gxm.android.ui.login

import com.xd.gxm.api.response.SystemCertCateTreeItem

class SelectCertificateChildListener(private val activity: SelectCertificateActivity) :   Function4<Boolean, Int, Int, SystemCertCateTreeItem,Unit> {
    override fun invoke(isCheck: Boolean, parentIndex: Int, childIndex: Int, item: SystemCertCateTreeItem) {
        val isCheckAdd = if (isCheck) 1 else -1
        if (isCheck) {
            // New picks go to the front; unchecking removes only the first matching name.
            activity.selectList.add(0, item.name)
        } else {
            for (index in 0 until activity.selectList.size) {
                if (activity.selectList[index] == item.name) {
                    activity.selectList.removeAt(index)
                    break
                }
            }
        }

        // Checking adds 1 at all three tree levels and unchecking subtracts 1.
        activity.certList[activity.position].number += isCheckAdd
        activity.certList[activity.position].children[parentIndex].number += isCheckAdd
        activity.certList[activity.position].children[parentIndex].children[childIndex].number += isCheckAdd
        activity.notifyRightListView(parentIndex)
        activity.notifyLeftListView(activity.position)
        activity.notifyTopListView()
    }

}
