/*
 * Lets the user create a new job post or edit an existing one. Category, keywords, company,
 * address and description come from child screens, and experience, education and salary come from
 * dialogs; the result is sent through PostApiImpl. The private fields are the only source for the
 * request: child screens return JSON strings that the two result launchers parse into those fields
 * and copy onto the views. onCreate picks edit mode when the intent has a "paramsJson" extra, and
 * in that mode getPostDetailByPost refills the fields from the server. A submit tap runs check,
 * which validates in a fixed order and calls submit only when every check passes; zpType chooses
 * the request type and which checks apply.
 */
package com.xd.gxm.android.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.PostCate
import com.xd.gxm.android.databinding.ActivityPublishBinding
import com.xd.gxm.android.ui.common.AMapLocationActivity
import com.xd.gxm.android.ui.common.EditTextInputActivity
import com.xd.gxm.android.ui.dialog.ConfirmDialog
import com.xd.gxm.android.ui.dialog.SalaryRangeDialog
import com.xd.gxm.android.ui.dialog.SelectEducationDialog
import com.xd.gxm.android.ui.dialog.SelectWorkAgeDialog
import com.xd.gxm.android.ui.login.AddOrUpdatePostSkillActivity
import com.xd.gxm.android.ui.login.SelectPostSkillActivity
import com.xd.gxm.android.ui.my.CompanyMangeActivity
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.api.data.resume.Resume
import com.xd.gxm.api.impl.PostApiImpl
import com.xd.gxm.api.request.LineOrOffLineData
import com.xd.gxm.api.request.Location
import com.xd.gxm.api.request.PostBlueAddOrUpDataRequest
import com.xd.gxm.api.request.PostWhiteAddOrUpDataRequest
import com.xd.gxm.api.response.AdminCompanyListItem
import com.xd.gxm.api.response.MyPostListDataItem
import com.xd.gxm.api.response.PostDetailData
import com.xd.gxm.api.response.ResponseEntity
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostPublishActivity : BaseActivity<ActivityPublishBinding>() {

    private  var cateId: Int = 0 //职位类别id

    private var companyId: Int = 0 //公司id

    /**
     * Stays 0 in create mode; only getPostDetailByPost sets it, and submit sends it as postId.
     */
    private var id: Long = 0  //职位id

    /**
     * Built either from the map screen's JSON or, in edit mode, from the flat address fields of
     * the post detail; sent as the request address.
     */
    private var location: Location? = null //工作地址

    /**
     * An empty string means no address has been chosen, and check stops on it.
     */
    var detail: String = ""  //街道地址

    private var cateName: String = ""  //职位名称

    private var descr: String = ""  //岗位描述

    /**
     * -1 means nothing has been chosen yet. check rejects -1 for workLife and edu only when zpType
     * is "czp".
     */
    internal var workLife: Int = -1  //工作经验

    internal var edu: Int = -1  //学历

    /**
     * maxSalary == 0 is read by check as "no salary picked"; minSalary may legitimately stay 0.
     */
    internal var minSalary: Int = 0 //最低薪资
    internal var maxSalary: Int = 0  //最高薪资

    private var skillTag: String = ""  //技能关键字

    /**
     * Read from the edit-mode intent item before the listeners are set up, so its value decides
     * whether the form is editable at all.
     */
    private var status:Int=0 //职位状态

    private var profession = PostCate()

    private var selectedCompany = AdminCompanyListItem()

    /**
     * Set from the chosen category or from the detail's source; the value "czp" switches on the
     * company block, the extra checks and the second request type.
     */
    private var zpType: String = ""

    private var postCode: String  = ""  //岗位编码

    /**
     * Reused as the carrier object for the keyword screen, both to send the current category and
     * keyword and to receive the edited keyword.
     */
    private var resume = Resume()

    /***
     * 职位类别、公司、地址、描述的返回结果处理
     */
    private val startActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Cancelled screens or results without data leave every field unchanged.
        if (it.resultCode != Activity.RESULT_OK || it?.data == null) {
            return@registerForActivityResult
        } else {
            // Each block below keys on a different extra name, so this one launcher serves the
            // category, company, map and description screens; a result carrying several keys would
            // apply all of them.
            if ( it.data !=null  && it.data!!.hasExtra("paramsJson")){
                profession = Gson().fromJson(it.data!!.getStringExtra("paramsJson"),PostCate::class.java)
                zpType = profession.zpType
                binding.contentBox.visibility = View.VISIBLE

                // The company block is shown only for "czp", matching the extra checks that check
                // applies for the same value.
                if(profession.zpType == "czp"){

                    binding.companyContent.visibility = View.VISIBLE
                }else{
                    binding.companyContent.visibility = View.GONE
                }
                binding.cateName.text = profession.cateName

                cateId = profession.cateId  //获取职位类别id
                cateName = profession.cateName.toString()
            }

            if( it.data!=null &&  it.data!!.hasExtra("companyJson")){

                selectedCompany = Gson().fromJson(it.data!!.getStringExtra("companyJson"),AdminCompanyListItem::class.java)
                companyId = selectedCompany.companyId
                binding.companyName.text = selectedCompany.companyName
            }

            if(it.data!=null &&  it.data!!.hasExtra("AMapActivity")){
                location = Gson().fromJson(it.data!!.getStringExtra("AMapActivity"),Location::class.java)

                println("地址选择"+location)

                // If location or its detail is null, toString on the nullable receiver gives the
                // text "null", which is not empty.
                detail = location?.detail.toString()
                binding.address.text = detail
            }

            if(it.data!=null &&  it.data!!.hasExtra("CONTENT")){

                val sContent = (it.data!!.getStringExtra("CONTENT")).toString()
                // An empty returned text clears the view and puts the prompt back as a hint, so
                // check then sees an empty description.
                if(!TextUtils.isEmpty(sContent)){

                   binding.descr.hint = ""
                    binding.descr.text= sContent

                }else{
                    binding.descr.hint= "请输入职位描述"
                }

            }

        }
    }


    /**
     * A separate launcher is used because here "paramsJson" carries a Resume, while on the other
     * launcher the same key carries a PostCate.
     */
    private val startActivityResume = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode != Activity.RESULT_OK || it?.data == null) {
            return@registerForActivityResult
        } else {
            if ( it.data !=null  && it.data!!.hasExtra("paramsJson")){
                resume = Gson().fromJson(it.data!!.getStringExtra("paramsJson"),Resume::class.java)
                skillTag = resume.skillTag  //技能关键字
                binding.skillTag.text = resume.skillTag
            }

        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView
            .setDarkContent()
            .setTranslucent()
            .setNavigationTitle("发布职位")
            .setNavigationBack {
                // Back always reports RESULT_OK, even when nothing was saved.
                setResult(Activity.RESULT_OK)

                finish()
            }

        if(intent.hasExtra("paramsJson")){


            val  itemjson= intent.getStringExtra("paramsJson");
            var bean= Gson().fromJson(itemjson, MyPostListDataItem::class.java)
            binding.navigationView.setNavigationTitle("编辑职位")

            status = bean.status

            // -1 and 15 relabel the submit button and hide the close button; 5 hides the whole
            // bottom bar; 10 shows a close button whose confirmation calls
            // onLineOrOffLinePost(20). Any other value keeps the create-mode layout.
            when(status){
                -1 ->{
                binding.addPostSubmit.text= "保存修改"
                binding.closeBtn.visibility = View.GONE
            }
                5 ->{

                    binding.bottomButton.visibility = View.GONE

                }
                10 ->{
                    binding.closeBtn.visibility = View.VISIBLE
                    binding.addPostSubmit.text =  "保存修改"

                    binding.closeBtn.setOnClickListener {
                        ConfirmDialog("确定关闭职位吗？"){
                            onLineOrOffLinePost(20)
                        }.show(supportFragmentManager)
                    }
                }
                15 ->{
                    binding.addPostSubmit.text =  "保存修改"
                    binding.closeBtn.visibility = View.GONE
                }
            }
            postCode = bean.code //岗位编码

            // The detail request is asynchronous, so the fields are filled only after onCreate has
            // returned.
            getPostDetailByPost()
        }
        else {

            // In create mode the rest of the form stays hidden until a category result makes
            // contentBox visible.
            binding.contentBox.visibility = View.GONE
            binding.closeBtn.visibility = View.GONE
        }

        // For status 5 no click listener is registered, so that post can only be viewed here; in
        // create mode status is still 0, so the listeners are set.
        if(status != 5){

            // 职位名称
            binding.selectPost.setOnClickListener {

                startActivity.launch(Intent(this,SelectPostSkillActivity::class.java))
            }



            //职位关键词
            binding.selectSkillTag.setOnClickListener {
                // The current category and keyword are copied in first so the keyword screen opens
                // prefilled; the edited keyword comes back through startActivityResume.
                resume.postCate = cateId
                resume.postCateName = cateName
                resume.skillTag = skillTag
                val s = Gson().toJson(resume)

                val intent = Intent(this,AddOrUpdatePostSkillActivity::class.java)
                intent.putExtra("paramsJson",s)
                intent.putExtra("TAG","GET")
                startActivityResume.launch(intent)

            }


            // 工作地点
            binding.activityPostAddress.setOnClickListener {

                startActivity.launch(Intent(this, AMapLocationActivity::class.java))

            }

            // 最低学历
            binding.activityPostEducate.setOnClickListener {

                SelectEducationDialog(
                    typeValue = 1,
                    defaultValue = binding.educate.text.toString(),
                ) { value, _ ->

                    binding.educate.text = value.name
                    // Integer.parseInt throws if the dialog's code is not numeric.
                    edu = Integer.parseInt(value.code)


                }.show(supportFragmentManager)



            }

            //薪资范围
            binding.salaryRange.setOnClickListener {

                // The dialog is seeded with the current pair, which is (0, 0) in create mode. For
                // example, picking 3000 and 5000 shows "3000-5000元" and stores both bounds.
                SalaryRangeDialog(
                    defaultValue = ArrayList(listOf(minSalary, maxSalary))
                ) { min, max ->

                    binding.salaryNumber.text = "$min-$max" + "元"
                    maxSalary = max
                    minSalary = min

                }.show(supportFragmentManager)


            }


            //工作经验
            binding.activityPostWorkLife.setOnClickListener {

                SelectWorkAgeDialog(
                    defaultValue = binding.workLifeText.text.toString(),
                ) { value ->

                    binding.workLifeText.text = value.name

                    workLife = Integer.parseInt(value.code)

                }.show(supportFragmentManager)

            }


            //发布职位
            binding.addPostSubmit.setOnClickListener {


                check()

            }

            //公司选择
            binding.selectCompay.setOnClickListener {
                val intent = Intent(this,CompanyMangeActivity::class.java)
                // Gson serialises the plain string "add" as a quoted JSON string, so the extra
                // holds "\"add\"".
                intent.putExtra("companyJson", Gson().toJson("add"))
                startActivity.launch(intent)
            }

            //职位描述
            binding.descr.setOnClickListener {

                val text=binding.descr.text.toString()
                if(text=="请输入职位描述"){

                }
                val intent =  Intent(this,EditTextInputActivity::class.java)
                intent.putExtra("TITLE", "职位描述")
                // The current text is passed in so the editor opens with it; the edited text
                // returns under "CONTENT" through the shared launcher.
                intent.putExtra("CONTENT", binding.descr.text.toString())
                intent.putExtra("TIP", "示例：南明区建筑群，项目介绍、合作交流、行业前沿动态、工资准时发放，有需要的同行赶快加吧！…")
                startActivity.launch(intent)

            }


        }

    }


    /**
     * 发布职位
     */

    @Suppress("SpellCheckingInspection")
    private fun check() {

        // The description is read from the view at tap time. Checks run in order: category,
        // keyword, the "czp" group, address, description, and the first failure shows its toast
        // and stops. For example, with zpType "czp" and edu still -1, only "请选择最低学历" is shown and
        // nothing is sent.
        descr = binding.descr.text.toString()
        // The category is tested through its label, so a label filled by the edit-mode detail load
        // also passes.
        if(TextUtils.isEmpty(binding.cateName.text.toString())){
            ToastUtil.toastShortMessage("请选择职位类别")
            return
        }
        else if(skillTag == ""){
            ToastUtil.toastShortMessage("请输入职位关键词")
            return
        }
        else if(zpType == "czp") {
            if (TextUtils.isEmpty(binding.companyName.text.toString())) {
                ToastUtil.toastShortMessage("请选择公司名称")
                return
            } else if (workLife == -1) {
                ToastUtil.toastShortMessage("请选择经验要求")
                return
            } else if (edu == -1) {
                ToastUtil.toastShortMessage("请选择最低学历")
                return
            } else if (maxSalary == 0) {
                ToastUtil.toastShortMessage("请选择薪资范围")
                return
            }



        }

        if(detail == ""){
            ToastUtil.toastShortMessage("请选择工作地点")
            return
        }
        else if(  descr==""){
            ToastUtil.toastShortMessage("请输入职位描述")
            return
        }


        submit()

    }



    private fun submit(){
        val model = PostApiImpl()
        lifecycleScope.launch (Dispatchers.Main){

            // Any zpType other than "czp", including an empty one, builds the request without
            // company, salary, education or experience.
            val res = if (zpType != "czp") {
                val body = PostBlueAddOrUpDataRequest(

                    address = location,
                    cateId = cateId,
                    cateName = cateName,
                    descr = descr,
                    postId = id,
                    skillTag = skillTag
                )
                showLoading()

                // The suspending API call is started from the Main dispatcher, after the loading
                // indicator is shown.
                val result = model.personPostAddOrUpdatePost(body)

                println("添加职位接口是否调用成功22"+body)
                println(result.toString())
                result
            } else {

                // companyId, maxSalary and minSalary are passed by position, so they depend on the
                // constructor's parameter order right after postId.
                val body = PostWhiteAddOrUpDataRequest(

                    address = location,
                    cateId = cateId,
                    cateName = cateName,
                    descr = descr,
                    postId = id,
                    companyId,
                    maxSalary,
                    minSalary, minEdu = edu, skillTag = skillTag,
                    workLife = workLife
                )
                showLoading()

                println("添加职位接口是否调用成功11"+body)
                model.companyAddOrUpdatePost(body)
            }
            // The server message is shown in both branches; only success ends the screen with
            // RESULT_OK.
            if(res.code == ResultCode.SUCCESS.toString()){

                ToastUtil.toastShortMessage(res.message)
                setResult(Activity.RESULT_OK)
                finish()

            }else{
                ToastUtil.toastShortMessage(res.message)

            }
            // This also runs on success, after finish has been requested.
            hideLoading()

        }
    }

    /**
     * Loads the post by postCode and copies every part of it into both the fields and the views,
     * so that a later submit sends the server's values unless the user changes them.
     */
    private  fun getPostDetailByPost(){

        lifecycleScope.launch (Dispatchers.Main){

            showLoading()
            val model = PostApiImpl()
            var res = model.getPostDetail(postCode)

            println(res.toString())
            if (res.code == ResultCode.SUCCESS.name){
               // The cast and the !! require the success response to carry a PostDetailData; a
               // null or different type throws here.
               val data = res.data!! as PostDetailData

                hideLoading()
                binding.cateName.text = data.postCateName  //设置职位名称
                cateName = data.postCateName
                cateId = data.postCateId
                binding.descr.text = data.descr
                workLife= data.workLife //经验要求

                id = data.postId

                // The server's source replaces zpType, so it decides which checks and which
                // request type apply on save.
                zpType= data.source!!

                if(data.source == "czp"){ //公司以及经验要求显示

                    binding.companyContent.visibility = View.VISIBLE
                    companyId = data.companyId
                    binding.companyName.text = data.companyName
                }else{
                   binding.companyContent.visibility = View.GONE
                }

                binding.contentBox.visibility = View.VISIBLE

                // Only 0 to 4 and 6 have labels; any other value, 5 included, leaves the previous
                // text while workLife still holds the number.
                when(workLife){
                    0->{
                        binding.workLifeText.text = "不限"
                    }
                    1->{
                        binding.workLifeText.text = "1年以下"
                    }
                    2->{
                        binding.workLifeText.text = "1-3年"
                    }
                    3->{
                        binding.workLifeText.text = "3-5年"
                    }
                    4->{
                        binding.workLifeText.text = "5-10年"
                    }
                    6->{
                        binding.workLifeText.text = "10年以上"
                    }
                }

                edu = data.minEdu

                // Codes 0 and 1000 to 1007 are mapped to labels; any other code leaves the label
                // unchanged while edu keeps the code.
                when(edu){
                    0->{
                        binding.educate.text = "学历不限"
                    }
                    1000->{
                        binding.educate.text = "初中及以下"
                    }
                    1001->{
                        binding.educate.text = "初中"

                    }
                    1002->{
                        binding.educate.text = "高中"

                    }
                    1003->{
                        binding.educate.text = "中专"

                    }
                    1004->{
                        binding.educate.text = "大专"

                    }
                    1005->{
                        binding.educate.text = "本科"

                    }
                    1006->{
                        binding.educate.text = "硕士"

                    }
                    1007->{
                        binding.educate.text = "博士及以上"

                    }

                }

                // For example, 4000 and 6000 show as "4000-6000元", the same format the salary
                // dialog writes.
                binding.salaryNumber.text = "${data.minSalary}-${data.maxSalary}元"

                minSalary = data.minSalary
                maxSalary = data.maxSalary


                skillTag = data.skillTag ?: ""
                binding.skillTag.text = data.skillTag ?: ""


                // Missing area codes and names become empty strings, but latitude, longitude and
                // detail must be non-null or the !! throws.
                location = Location(area1Code = data.area1Code ?: "",
                    area1Name = data.area1Name ?: "",
                    area2Code = data.area2Code ?: "",
                    area2Name = data.area2Name ?: "",
                    area3Code = data.area3Code ?: "",
                    area3Name = data.area3Name ?: "",
                    latitude = data.latitude!!,
                    longitude = data.longitude!!,
                    detail=data.detail!!
                )
                detail = data.detail!!

                binding.address.text = data.detail!!

            }else{
                hideLoading()
                ToastUtil.toastShortMessage(res.message)
            }
        }
    }

    /**
     * Sends postCode with the given status, for example 20 from the close confirmation. The
     * loading indicator is shown before the coroutine starts, and success ends the screen with
     * RESULT_OK.
     */
    fun onLineOrOffLinePost(status: Int){

        val model = PostApiImpl()

        showLoading()

        lifecycleScope.launch (Dispatchers.Main){
            val data=LineOrOffLineData(
                postCode = postCode , //岗位编码
                status = status  //状态值
            )

            var res = model.onLineOrOffLinePost(data)
            if( res.code == ResultCode.SUCCESS.name){
                hideLoading()
                ToastUtil.toastShortMessage(res.message)
                setResult(Activity.RESULT_OK)
                finish()
            }else {
                ToastUtil.toastShortMessage(res.message)
                hideLoading()
            }
        }
    }

}
