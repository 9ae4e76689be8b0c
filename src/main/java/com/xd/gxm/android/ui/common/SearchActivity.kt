/*
 * A search screen whose mode comes from the "Title" intent extra: company, school, major, circle
 * or contact search. Each non-empty edit of the search box stores the text in the shared keyword
 * field, resets page and calls doSearch, which attaches the matching adapter and starts a
 * coroutine request. When a response arrives after keyword has changed, it is dropped. Company,
 * school and major rows highlight the keyword and hand the chosen value back to the caller through
 * setResult and finish. Circle and contact rows open other screens instead. The adapters read
 * keyword when they bind, so highlighting follows the latest typed text.
 */
package com.xd.gxm.android.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.xd.gxm.GXMConstants
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BaseActivity
import com.xd.gxm.android.bean.UserInfo
import com.xd.gxm.android.databinding.ActivitySearchBinding
import com.xd.gxm.android.ui.circle.CircleDetailActivity
import com.xd.gxm.android.ui.circle.CircleInformationActivity
import com.xd.gxm.android.ui.contact.FriendAddActivity
import com.xd.gxm.android.ui.contact.FriendInformationActivity
import com.xd.gxm.android.utils.PixelUtil
import com.xd.gxm.android.utils.ToastUtil
import com.xd.gxm.android.view.FlexBoxView
import com.xd.gxm.android.view.MemberAvatar
import com.xd.gxm.android.view.RoundImageView
import com.xd.gxm.api.impl.AccountApiImpl
import com.xd.gxm.api.impl.CircleApiImpl
import com.xd.gxm.api.impl.CommonApiImpl
import com.xd.gxm.api.impl.ContactApiImpl
import com.xd.gxm.api.request.SearchCircleRequestEntity
import com.xd.gxm.api.response.AddFriendsData
import com.xd.gxm.api.response.ContactSearchContactListItem
import com.xd.gxm.api.response.SearchCircleEntiry
import com.xd.gxm.api.response.SearchTycCompanyListItem
import com.xd.gxm.http.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds five result adapters that all read the keyword field. doSearch picks one of them from the
 * Title extra and attaches it to the single RecyclerView.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * The latest non-empty search text. Only the text watcher writes it. Every request reads it,
     * and so does each highlighting adapter at bind time.
     */
    private var keyword = ""
    private var title = ""
    private val limit = 20  // 每次请求的条数
    /**
     * Reset to 0 on every text change. onSearchContact multiplies it by limit to get the offset,
     * so page 2 would give offset 40.
     */
    private var page = 0 // 当前请求加载的页数

    /**
     * Company results. A tapped row returns the whole item, serialized by Gson, under the
     * "company" extra.
     */
    private val mAdapter1: BaseQuickAdapter<SearchTycCompanyListItem, BaseViewHolder> =
        object : BaseQuickAdapter<SearchTycCompanyListItem, BaseViewHolder>(R.layout.item_search_result) {
            override fun convert(holder: BaseViewHolder, item: SearchTycCompanyListItem) {
                val name = holder.getView<TextView>(R.id.search_result_name)
                // The keyword is wrapped in a colored font tag. With keyword "科技" and name
                // "星辰科技有限公司", the name becomes "星辰<font color=\"#2E73FF\">科技</font>有限公司", and
                // Html.fromHtml renders that part in blue.
                val highlight =
                    "<font color=\"#2E73FF\">" + keyword + "</font>"
                // String.replace swaps every exact, case-sensitive occurrence of the keyword. A
                // name that does not contain it is shown unchanged.
                name.text = Html.fromHtml(
                    item.name.replace(keyword, highlight),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                name.setOnClickListener {
                    val company = Gson().toJson(item)
                    // The extra goes onto the intent that launched this screen, and that same
                    // intent is returned as the result. Any launch extras, such as "Title",
                    // therefore come back to the caller too.
                    intent.putExtra("company", company)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    /**
     * School results share the row layout and highlighting with the company list. They return the
     * plain string under "school" in a new Intent.
     */
    private val mAdapter2: BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_result) {
            override fun convert(holder: BaseViewHolder, item: String) {
                println("搜索列表参数" + item)
                val name = holder.getView<TextView>(R.id.search_result_name)
                val highlight =
                    "<font color=\"#2E73FF\">" + keyword + "</font>"
                name.text = Html.fromHtml(
                    item.replace(keyword, highlight),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                name.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("school", item))
                    finish()
                }
            }
        }

    /**
     * Major results work the same way as school results but return the string under the "major"
     * extra.
     */
    private val mAdapter3: BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_result) {
            override fun convert(holder: BaseViewHolder, item: String) {
                println("搜索列表参数" + item)
                val name = holder.getView<TextView>(R.id.search_result_name)
                val highlight =
                    "<font color=\"#2E73FF\">" + keyword + "</font>"
                name.text = Html.fromHtml(
                    item.replace(keyword, highlight),
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                )
                name.setOnClickListener {
                    setResult(Activity.RESULT_OK, Intent().putExtra("major", item))
                    finish()
                }
            }
        }

    /**
     * Circle cards. A tap checks membership through getCircleHasJoin before opening a circle
     * screen.
     */
    private val mAdapter4: BaseQuickAdapter<SearchCircleEntiry, BaseViewHolder> =
        object : BaseQuickAdapter<SearchCircleEntiry, BaseViewHolder>(R.layout.item_circle) {
            override fun convert(holder: BaseViewHolder, item: SearchCircleEntiry) {
                holder.getView<TextView>(R.id.item_circle_name).text = item.name
                holder.getView<TextView>(R.id.item_circle_descr).text = item.descr
                val friendCount = item.circleFriendCount
                // With 120 members and 3 friends, the label reads "共120人·3人是你的好友". When the friend
                // count is 0, the suffix is empty and only "共120人" is shown.
                val isFriend = if (friendCount == 0) "" else "·" + friendCount + "人是你的好友"
                holder.getView<TextView>(R.id.item_circle_member_number).text =
                    "共${item.circleMemberCount}人" + isFriend
                val circleImage = holder.getView<RoundImageView>(R.id.item_circle_image)
                Glide.with(circleImage).load(item.avatarUrl).centerCrop()
                    .into(circleImage)
                holder.getView<MemberAvatar>(R.id.item_circle_member_avatar)
                    .setMemberAvatar(item.circleMemberList)
                // This calls back into the activity, which shows loading and picks a detail screen
                // or an information screen from the server answer.
                holder.getView<View>(R.id.item_circle_layout).setOnClickListener {
                    getCircleHasJoin(item)
                }

                // 调整上边距
                val layoutParams = holder.getView<View>(R.id.list_item).layoutParams
                // Both branches write topMargin because holders are recycled. The first row gets
                // 10dp and every other row gets 1dp. Without the else branch, a reused first-row
                // holder would keep its 10dp gap.
                val marginLayoutParams = layoutParams as RecyclerView.LayoutParams
                if (holder.layoutPosition == 0) {
                    marginLayoutParams.topMargin = PixelUtil.dp2Px(10F).toInt()
                } else {
                    marginLayoutParams.topMargin = PixelUtil.dp2Px(1F).toInt()
                }
                holder.getView<View>(R.id.list_item).layoutParams = marginLayoutParams

                // A non-empty latest post shows the content line and hides work_line. An empty one
                // does the reverse, so exactly one of the two is visible.
                if (item.latestPostContent != "") {
                    holder.getView<TextView>(R.id.item_circle_content).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.item_circle_content).text =
                        "最新发布：" + item.latestPostContent
                    holder.getView<View>(R.id.work_line).visibility = View.GONE

                } else {
                    holder.getView<TextView>(R.id.item_circle_content).visibility = View.GONE
                    holder.getView<View>(R.id.work_line).visibility = View.VISIBLE

                }
            }
        }

/**
 * Contact results. Each row shows the name, labels and skill tags. The row body opens the profile,
 * and the identify button opens the add-friend screen.
 */
private val mAdapter5: BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder> =
    object : BaseQuickAdapter<ContactSearchContactListItem, BaseViewHolder>(R.layout.item_recommend_a_friend) {
        override fun convert(holder: BaseViewHolder, item: ContactSearchContactListItem) {

            // 同行同乡同校
            holder.getView<View>(R.id.item_circle_member_identify1).visibility = View.GONE
            holder.getView<TextView>(R.id.item_circle_member_name).text = item.accountName
            holder.getView<TextView>(R.id.item_work_info).setText(item.accountLabel)
            holder.getView<FlexBoxView>(R.id.flex_box_view).setTitleList(item.skillTags)
            val item_visibility = holder.getView<TextView>(R.id.item_visibility)
            // The badge is set back to visible on every bind because a recycled holder may have
            // hidden it last time.
            item_visibility.visibility = View.VISIBLE
            // mutualType selects the badge: 1 shows "同行" in orange, 2 shows "同乡" in blue and 3
            // shows "同校" in purple-gray. Any other value, including 0, hides it.
            if (item.mutualType == 1) {
                item_visibility.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.button_orange_linear_r8
                    )
                )
                item_visibility.setText("同行")
            } else if (item.mutualType == 2) {
                item_visibility.setText("同乡")
                item_visibility.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.button_blue_linear_r8
                    )
                )
            } else if (item.mutualType == 3) {
                item_visibility.setText("同校")
                item_visibility.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.button_purple_gray_linear_r8
                    )
                )
            } else {
                item_visibility.visibility = View.GONE
            }
            // 有几个朋友
            val item_friend_count = holder.getView<View>(R.id.item_friend_count)
            // The labels are joined with "<br>" and no trailing break. For example, ["张三是你的好友",
            // "同在北京"] becomes "张三是你的好友<br>同在北京", which renders as two lines.
            if (item.mutualLabel.size > 0) {
                var item_friend_count_text = ""
                var i = 0
                for (s in item.mutualLabel) {
                    i++
                    if (item.mutualLabel.size == i) {
                        item_friend_count_text += s
                    } else  {
                        item_friend_count_text += "$s<br>"
                    }

                }
                item_friend_count.setVisibility(View.VISIBLE)
                holder.setText(R.id.item_friend_count,Html.fromHtml(
                    item_friend_count_text,
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                ))
            } else  {
                item_friend_count.setVisibility(View.GONE)
            }
            // The divider is hidden only when there is no live-in-area label and also no mutual
            // labels. If either one exists, the divider shows.
            if ((item.liveInAreaLabel == "" || item.liveInAreaLabel == null)
                && item.mutualLabel.size == 0
            ) {
                holder.getView<View>(R.id.line).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.line).visibility = View.VISIBLE
            }
            // A null or empty professional label hides item_muster. Otherwise the label is shown
            // as is.
            if (item.professionalLabel != null && item.professionalLabel != "") {
                holder.getView<TextView>(R.id.item_muster).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_muster).text = item.professionalLabel
            } else {
                holder.getView<TextView>(R.id.item_muster).visibility = View.GONE
            }

            if (item.liveInAreaLabel != null && item.liveInAreaLabel != "") {
                holder.getView<View>(R.id.item_work_address).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.item_work_address).text =
                    item.liveInAreaLabel
            } else {
                holder.getView<View>(R.id.item_work_address).visibility = View.GONE
            }

            val img_header = holder.getView<RoundImageView>(R.id.item_member_avatar)
            Glide.with(img_header).load(item.accountAvatarUrl).centerCrop().into(img_header)
            // The profile parameters go into a Bundle, passed under the "paramsJson" key, with an
            // empty post code and the friend view type. The row uses the adapter's context to
            // start the screen.
            holder.getView<View>(R.id.list_item).setOnClickListener(View.OnClickListener {
                val params =
                    Bundle()
                params.putLong(GXMConstants.Resume.RESUME_ID, item.resumeId)
                params.putInt(GXMConstants.Account.ACCOUNT_ID, item.accountId)
                params.putString(GXMConstants.Post.POST_CODE, "")
                params.putInt(
                    GXMConstants.Contact.DETAIL_ACTIVITY_VIEW_TYPE,
                    GXMConstants.ContactActivityViewType.FRIEND_VIEW
                )
                val intent =
                    Intent(context, FriendInformationActivity::class.java)
                intent.putExtra("paramsJson", params)
                context.startActivity(intent)
            })

            // 第一次点击注册真正的点击处理并立即执行
            holder.getView<View>(R.id.item_circle_member_identify).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // This listener is replaced on every bind; the first tap installs the real
                    // handler and runs it at once to open FriendAddActivity.
                    holder.getView<View>(R.id.item_circle_member_identify)!!
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // Skill tags are joined with a comma and a space, so ["Java",
                                // "Kotlin"] gives "Java, Kotlin".
                                val skillTags = TextUtils.join(", ", item.skillTags)
                                var occupation = ""
                                var city = ""
                                // Splitting happens only when the label contains "从业". With
                                // "工程师从业5年", occupation becomes "工程师" and city becomes the rest
                                // from that length on, "从业5年". Without "从业", city stays empty.
                                if (item.professionalLabel != null && item.professionalLabel != "" && item.professionalLabel!!
                                        .indexOf("从业") != -1
                                ) {
                                    occupation =
                                        item.professionalLabel!!.substring(0, item.professionalLabel!!.indexOf("从业"))
                                    city = item.professionalLabel!!.substring(occupation!!.length)
                                }
                                // The add-friend data is sent as a Gson JSON string under
                                // "paramsJson", with an empty last field.
                                val params = Gson().toJson(
                                    AddFriendsData(
                                        item.accountAvatarUrl,
                                        item.resumeId,
                                        item.accountId,
                                        item.accountName,
                                        city!!,
                                        skillTags,
                                        ""
                                    )
                                )
                                val intent =
                                    Intent(this@SearchActivity, FriendAddActivity::class.java)
                                intent.putExtra("paramsJson", params)
                                startActivity(intent)
                            }
                        })
                    // callOnClick fires the listener that was just installed. As a result, the
                    // first tap already opens FriendAddActivity.
                    view.callOnClick()
                }
            })

            // 调整上边距
            val layoutParams = holder.getView<View>(R.id.list_item).layoutParams
            val marginLayoutParams = layoutParams as RecyclerView.LayoutParams
            // The same recycled-holder margin rule applies as in the circle list: 10dp above the
            // first row and 1dp elsewhere.
            if (holder.layoutPosition == 0) {
                marginLayoutParams.topMargin = PixelUtil.dp2Px(10F).toInt()
            } else {
                marginLayoutParams.topMargin = PixelUtil.dp2Px(1F).toInt()
            }
            holder.getView<View>(R.id.list_item).layoutParams = marginLayoutParams
        }
    }


    /**
     * Sets the default "搜索" title and a back action that finishes the screen. initView replaces
     * the title when a Title extra is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.navigationView.setDarkContent().setTranslucent().setNavigationTitle("搜索")
            .setNavigationBack {
                finish()
            }
    }

    override fun initView() {
        // The Title text does three jobs. It is the bar title, the search hint and the mode key
        // that doSearch compares against.
        if (intent.hasExtra("Title")) {
            val str = intent.getStringExtra("Title").toString()
            binding.navigationView.setNavigationTitle(str)
            binding.searchBox.hint = str
            // 搜索学校，右侧有完成按钮
            if (str == "搜索学校") {
                // Only school search gets a finish button. It lets the user return free text that
                // did not come from the result list.
                binding.navigationView.setNavigationRightIcon("", R.mipmap.sgement_complete_icon) {
                    // 完成搜索，传值给填充框
                    if (binding.searchBox.text.toString() != "") {
                        // The typed text must be non-empty and at least two characters long. "北大"
                        // is returned as the school, while "北" only shows a toast.
                        if (binding.searchBox.text.toString().length >= 2) {
                            setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("school", binding.searchBox.text.toString())
                            )
                            finish()
                        } else {
                            ToastUtil.toastShortMessage("请输入至少两个字符的学校名称")
                        }
                    } else {
                        ToastUtil.toastShortMessage("请输入学校名称")
                    }
                }
            }
        }
        // Every non-empty edit starts a new search from page 0. Clearing the box starts no search,
        // so the previous results stay on screen.
        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    keyword = editable.toString()
                    page = 0
                    doSearch()
                }
            }
        })
        // Enter on key-down hides the keyboard and runs doSearch again. keyword is not reread
        // here, so the search repeats the last non-empty text.
        binding.searchBox.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View, keyCode: Int, event: KeyEvent?): Boolean {
                if (event != null && keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        p0.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    doSearch()
                }
                // Returning false leaves the key event unconsumed, so the view's own handling of
                // Enter still happens.
                return false
            }
        })
    }

    /**
     * Compares the Title extra against the five exact mode strings. A title matching none of them
     * leaves the list empty. The layout manager and adapter are set again on each call.
     */
    private fun doSearch() {
        if (intent.hasExtra("Title")) {
            if (intent.getStringExtra("Title").toString() == "搜索公司") {
                binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                binding.recyclerView.setAdapter(mAdapter1)
                title = intent.getStringExtra("Title").toString()
                searchCompany()
            }
            if (intent.getStringExtra("Title").toString() == "搜索学校") {
                binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                binding.recyclerView.setAdapter(mAdapter2)
                title = intent.getStringExtra("Title").toString()
                searchSchool()
            }
            if (intent.getStringExtra("Title").toString() == "搜索专业") {
                binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                binding.recyclerView.setAdapter(mAdapter3)
                title = intent.getStringExtra("Title").toString()
                searchMajor()
            }
            if (intent.getStringExtra("Title").toString() == "搜索圈子") {
                // The circle and contact modes also switch the list background to light gray to
                // sit behind their card-style rows.
                binding.recyclerView.setBackgroundColor(Color.parseColor("#f5f5f5"))
                binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                binding.recyclerView.setAdapter(mAdapter4)
                title = intent.getStringExtra("Title").toString()
                searchCircle()
            }
            if (intent.getStringExtra("Title").toString() == "搜索联系人") {
                binding.recyclerView.setBackgroundColor(Color.parseColor("#f5f5f5"))
                binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                binding.recyclerView.setAdapter(mAdapter5)
                title = intent.getStringExtra("Title").toString()
                onSearchContact()
            }
        }
    }

    // 搜索公司
    private fun searchCompany() {
        // The keyword is captured before the request. If the user types while it is in flight, the
        // outdated response is discarded instead of overwriting newer results.
        lifecycleScope.launch {
            val query = keyword
            val responseEntity = AccountApiImpl.searchTycCompanyList(query)
            // Suppose the user types "星" and then "星辰". If the "星" reply comes back after keyword
            // became "星辰", the two differ and the reply is dropped.
            if (query != keyword) return@launch
            Log.e("responseEntity", responseEntity.toString())
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                println("公司搜索" + responseEntity.data)
                val list = ArrayList<String?>()
                if (responseEntity.data != null) {
                    for (i in responseEntity.data!!) {
                        list.add(i.name)
                    }
                }
                // The list is replaced with the returned items. A failed result code shows the
                // server message and leaves the old list in place.
                mAdapter1.setList(responseEntity.data)
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    // 搜索学校
    private fun searchSchool() {
        lifecycleScope.launch {
            val query = keyword
            val responseEntity = CommonApiImpl.searchSchoolByKeyword(query)
            if (query != keyword) return@launch
            Log.e("responseEntity", responseEntity.toString())
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                println("学校搜索" + responseEntity.data)
                mAdapter2.setList(responseEntity.data)
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }

    // 搜索专业
    private fun searchMajor() {
        lifecycleScope.launch {
            val query = keyword
            val responseEntity = CommonApiImpl.searchMajorByKeyword(query)
            if (query != keyword) return@launch
            Log.e("responseEntity", responseEntity.toString())
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                println("专业搜索" + responseEntity.data)
                mAdapter3.setList(responseEntity.data)
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }


    // 是否已经加入圈子
    private fun getCircleHasJoin(circleEntity: SearchCircleEntiry) {
        // Loading is shown around the membership request and hidden before the result is checked.
        // On a failed code nothing opens.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
            val responseEntity =
                CircleApiImpl.getCircleHasJoin(circleEntity.circleId)
            hideLoading()
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                // Only an explicit true opens the detail screen. False or null opens the
                // information screen. Both screens receive the circle as Gson JSON under
                // "paramsJson".
                if (responseEntity.data == true) {
                    // 已经加入
                    val params = Gson().toJson(circleEntity)
                    val intent = Intent(this@SearchActivity, CircleDetailActivity::class.java)
                    startActivity(intent.putExtra("paramsJson", params))
                } else {
                    // 未加入
                    val params = Gson().toJson(circleEntity)
                    val intent =
                        Intent(this@SearchActivity, CircleInformationActivity::class.java)
                    startActivity(intent.putExtra("paramsJson", params))
                }
            }
        }
    }

    /**
     * Circle search always asks for the first 10 results at offset 0, with the nearby, same-city
     * and recommend flags off. It also sends the user's stored location.
     */
    private fun searchCircle() {
        lifecycleScope.launch {
            val model = SearchCircleRequestEntity()
            model.limit = 10
            model.offset = 0
            model.hasNearby = 0
            model.hasTheSameCity = 0
            model.hasRecommend = 0
            model.keyword = keyword
            val location = UserInfo.getInstance().location
            model.latitude = location.latitude
            model.longitude = location.longitude
            val responseEntity = CircleApiImpl.searchCircleList(model)
            // The request model keeps the keyword it was built with, so comparing it to the
            // current keyword drops outdated replies.
            if (model.keyword != keyword) return@launch
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                mAdapter4.setList(responseEntity.data)
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
        }
    }


    /**
     * 搜索联系人
     */
    fun onSearchContact() {
        // Searches contacts near the stored location. limit and page form the page, and the offset
        // is page times limit, which is 0 while page is 0.
        lifecycleScope.launch(Dispatchers.Main) {
            // 当前定位信息
            val location = UserInfo.getInstance().location
            val query = keyword
            println("搜索联系人$keyword")
            val responseEntity = ContactApiImpl().contactSearchContactList(
                location.latitude,
                location.longitude,
                limit,
                page * limit,
                0,
                keyword
            )
            // A reply for a keyword the user has since changed is ignored, so the list and empty
            // view are left as they are.
            if (query != keyword) return@launch
            if (responseEntity.code == ResultCode.SUCCESS.name) {
                println("搜索联系人11" + responseEntity.data)

                mAdapter5.setList(responseEntity.data!!)
            } else {
                ToastUtil.toastShortMessage(responseEntity.message)
            }
            // The adapter's empty view is enabled only when the list ended up empty. A request
            // that fails with old data still loaded leaves that data visible.
            mAdapter5.isUseEmpty = mAdapter5.data.isEmpty()
        }
    }
}
