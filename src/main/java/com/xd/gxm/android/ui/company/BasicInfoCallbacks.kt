/*
 * Function objects the BasicInfo screen passes to its pickers, its permission request and its logo
 * upload. Each callback that receives a choice writes it into activity.createCompanyData, which
 * they all share, and shows it in the matching view of activity.binding. The upload callback also
 * calls saveLogo as soon as the logo URL arrives, and companyNameTextWatcher does nothing.
 */
package com.xd.gxm.android.ui.company

import android.text.Editable
import android.text.TextWatcher
import com.bumptech.glide.Glide
import com.xd.gxm.android.ui.dialog.SelectCityDialog
import com.xd.gxm.android.ui.dialog.SelectOrganizationDialog
import com.xd.gxm.api.response.ConfigListItem

/** The uploaded logo's URL: stored, shown, then saved on its own. */
class startGalleryUploaded(private val activity: BasicInfo) : (String) -> Unit {
    override fun invoke(url: String) {
        // The URL is stored first, so the company data already holds it when saveLogo is called
        // below.
        activity.createCompanyData.logoUrl = url
        // centerCrop fills the avatar view, trimming the image edges that don't fit its shape.
        Glide.with(activity.binding.companyAvatar).load(url).centerCrop().into(activity.binding.companyAvatar)
        activity.saveLogo()
    }
}

/** With the file permissions granted, opens the gallery for the logo. */
class avatarPermissionCallback(private val activity: BasicInfo) : () -> Unit {
    override fun invoke() {
        // Runs only once permission is granted, and hands the activity's startGallery to
        // addPicture.
        activity.addPicture(activity.startGallery)
    }
}

class organizationSelectedCallback(private val activity: BasicInfo) : (SelectOrganizationDialog.Organization) -> Unit {
    override fun invoke(organization: SelectOrganizationDialog.Organization) {
        activity.createCompanyData.orgType = organization.code.toInt()
        activity.createCompanyData.orgValue = organization.name
        activity.binding.companyOrganization.text = organization.name
    }
}

class addressSelectedCallback(private val activity: BasicInfo) : (SelectCityDialog.City, SelectCityDialog.City) -> Unit {
    override fun invoke(province: SelectCityDialog.City, city: SelectCityDialog.City) {
        // Province fills the area1 fields and city the area2 ones, each code taken from value and
        // each name from label.
        activity.createCompanyData.area1Code = province.value
        activity.createCompanyData.area1Name = province.label
        activity.createCompanyData.area2Code = city.value
        activity.createCompanyData.area2Name = city.label
        // Labels are joined with no separator: a province label "A" and city label "B" show as
        // "AB".
        activity.binding.companyAddress.text = "${province.label}${city.label}"
    }
}

/** The name is read from the field when saving; nothing to do while it changes. */
class companyNameTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

class financingStageSelectedCallback(private val activity: BasicInfo) : (ConfigListItem) -> Unit {
    override fun invoke(item: ConfigListItem) {
        // The stage's code is stored as an Int under financSacle; its name is what the user sees.
        activity.createCompanyData.financSacle = item.code.toInt()
        activity.binding.financSacle.text = item.name
    }
}

class scaleSelectedCallback(private val activity: BasicInfo) : (ConfigListItem) -> Unit {
    override fun invoke(item: ConfigListItem) {
        activity.createCompanyData.scale = item.code.toInt()
        activity.binding.scale.text = item.name
    }
}
