/*
 * Builds a two-level picker in a bottom sheet from city.json. The file's top-level "cityList"
 * array and each entry's "children" array become City trees in cityList. Two linked wheels from
 * the birth-date layout show them. The first wheel lists the top-level entries and the second
 * lists the children of the entry the first wheel is on. defaultValue picks the starting positions
 * by label. When the first wheel moves, the second wheel is rebuilt from the new entry's children.
 * Confirm reads both wheel positions back out of cityList and passes the pair to callback.
 * initData has to run initJsonData first, because everything after it reads mJsonObj.
 */
package com.xd.gxm.android.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xd.gxm.android.R
import com.xd.gxm.android.base.BottomSheetDialog
import com.xd.gxm.android.databinding.DialogSelectBirthBinding
import com.xd.gxm.android.view.wheelview.OnWheelChangedListener
import com.xd.gxm.android.view.wheelview.WheelView
import com.xd.gxm.android.view.wheelview.adapter.AbstractWheelTextAdapter1
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject

class SelectCityDialog(
    title: String,
    private val defaultValue: Array<String>,
    private val callback: (one: City, two: City) -> Unit,
) : BottomSheetDialog<DialogSelectBirthBinding>(), OnWheelChangedListener {

    /**
     * This built-in title is kept unless the caller passes a non-empty one.
     */
    private var title: String = "老家/家乡"

    init {
        if (title.isNotEmpty()) {
            this.title = title
        }
    }

    private var mJsonObj: JSONObject? = null
    private val cityList = ArrayList<City>()
    /**
     * The file is loaded through the class loader from the "assets/" path. Any failure, including
     * a missing resource, is only printed and leaves mJsonObj null, so initData finds no array.
     */
    private fun initJsonData() {
        try {
            val `is` = Objects.requireNonNull(requireContext().javaClass.classLoader)
                .getResourceAsStream("assets/" + "city.json")
            mJsonObj = JSONObject(getStrFromInsByCode(`is`))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the content view has been attached to its container.
        setBottomSheetCallback(view?.parent as View)
    }


    /**
     * Reads the whole stream as UTF-8 text, one line per "\n".
     */
    private fun getStrFromInsByCode(`is`: InputStream): String {
        var bufReader: BufferedReader? = null
        var line: String? = null
        val result = StringBuilder()
        try {
            bufReader = BufferedReader(InputStreamReader(`is`, StandardCharsets.UTF_8))
            // Every line gets a "\n" after it, the last one too. If reading fails partway, the
            // text read so far is still returned.
            while (bufReader.readLine().also { line = it } != null) result.append(line + "\n")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                bufReader!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result.toString()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogSelectBirthBinding {
        return DialogSelectBirthBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
    }

    override fun initData() {
        initJsonData()
        val jsonArray: JSONArray? = mJsonObj?.getJSONArray("cityList")

        // Both positions stay 0 when defaultValue has no matching label.
        var oneIndex = 0
        var twoIndex = 0

        cityList.clear()
        jsonArray?.let {
            for (i in 0 until it.length()) {
                val oneValue = jsonArray.getJSONObject(i).getString("value")
                val oneLabel = jsonArray.getJSONObject(i).getString("label")

                val one = City(oneValue, oneLabel, ArrayList<City>())

                // Matching is by label, not by value. If two entries share a label, the later one
                // wins.
                if (defaultValue.size > 0) {
                    if (defaultValue[0] == one.label) {
                        oneIndex = i
                    }
                }

                val jsonArray1 = jsonArray.getJSONObject(i)?.getJSONArray("children")
                jsonArray1?.let {
                    for (j in 0 until it.length()) {
                        val twoValue = jsonArray1.getJSONObject(j).getString("value")
                        val twoLabel = jsonArray1.getJSONObject(j).getString("label")

                        val two = City(twoValue, twoLabel, ArrayList<City>())

                        // Only the children of the matched parent are checked, so twoIndex is a
                        // position inside that parent's list. For example, with ["A","B"], A
                        // fourth at the top level and B second under A, the result is oneIndex 3
                        // and twoIndex 1.
                        if (defaultValue.size >= 2 && defaultValue[0] == one.label) {
                            if (two.label == defaultValue[1]) {
                                twoIndex = j
                            }
                        }


                        one.children.add(two)
                    }
                }

                cityList.add(one)
            }
        }

        binding.dialogTitle.text = title

        binding.wheelViewYear.visibleItems = 5
        // The starting position is given to the adapter as well as to currentItem.
        binding.wheelViewYear.viewAdapter = CityAdapter(
            context, cityList, oneIndex, 18, 15
        )
        binding.wheelViewYear.currentItem = oneIndex

        binding.wheelViewMonth.visibleItems = 5
        binding.wheelViewMonth.viewAdapter = CityAdapter(
            context, cityList[oneIndex].children, twoIndex, 18, 15
        )
        binding.wheelViewMonth.currentItem = twoIndex
        // Only the first wheel has a listener. The second wheel's position is read when the user
        // confirms.
        binding.wheelViewYear.addChangingListener(this)

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonConfirm.setOnClickListener {

            // Both positions are read at confirm time, so the pair returned is whatever the wheels
            // show right then.
            val one = cityList[binding.wheelViewYear.currentItem]
            val two = one.children[binding.wheelViewMonth.currentItem]

            callback.invoke(one, two)

            dismiss()
        }
    }

    /**
     * value and label come straight from the JSON. Second-level cities keep an empty children
     * list.
     */
    data class City(
        val value: String = "",
        val label: String = "",
        val children: ArrayList<City> = ArrayList(),
    )

    /**
     * The text for each row comes from the label and is shown in the tempValue view of the item
     * layout.
     */
    private class CityAdapter(
        context: Context?,
        var list: ArrayList<City>,
        currentItem: Int,
        maxsize: Int,
        minsize: Int,
    ) :
        AbstractWheelTextAdapter1(context, R.layout.item_birth_month, 0, currentItem, maxsize, minsize) {

        init {
            itemTextResource = R.id.tempValue
        }

        override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
            return super.getItem(index, cachedView, parent)
        }

        override fun getItemsCount(): Int {
            return list.size
        }

        /**
         * Appending "" turns the label into a new String for the wheel.
         */
        override fun getItemText(index: Int): CharSequence? {
            return list[index].label + ""
        }
    }

    /**
     * The second wheel gets a new adapter built from the children of the first wheel's current
     * entry and is reset to 0. This stops its old position from pointing past the end of a shorter
     * child list. Nothing is changed while baseBinding is null.
     */
    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        if (wheel != null) {
            baseBinding?.let {
                binding.wheelViewMonth.visibleItems = 5
                binding.wheelViewMonth.setViewAdapter(
                    CityAdapter(
                        context, cityList[wheel.currentItem].children, 0, 18, 15
                    )
                )
                binding.wheelViewMonth.currentItem = 0
            }
        }
    }
}
