/*
 * Inflates its input bar into itself and starts hidden. showEmojiPanel stores the listener, clears
 * the text, sets the hint, shows the bar and raises the soft keyboard. The switch image toggles
 * the emoji grid, which inserts into the same edit text. Sending passes the trimmed, non-empty
 * text to the listener stored by the last showEmojiPanel call, then dismiss hides the keyboard and
 * the bar; the listener reference stays set afterwards.
 */
package com.xd.gxm.android.view.friendcircle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.xd.gxm.android.databinding.ViewEmojiPanelBinding

/**
 * Comment input bar with an emoji page. Hidden until showEmojiPanel; sending hands the text to the
 * listener and hides the bar again, as does a tap on the empty area.
 */
class EmojiPanelView : FrameLayout {

    /**
     * Attaching to this view during inflation makes the layout a child before the init block runs,
     * since property initializers and init blocks run in declaration order.
     */
    private val binding = ViewEmojiPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private var onKeyBoardReplyListener: OnKeyBoardReplyListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        visibility = GONE
        setEmojiPanelVisible(false)
        binding.viewPager.adapter = EmojiPagerAdapter()
        binding.imgSwitch.setOnClickListener {
            // The toggle reads the panel layout's current visibility, so that visibility is the
            // only record of whether the emoji page is open.
            setEmojiPanelVisible(binding.layoutEmojiPanel.visibility != VISIBLE)
        }
        binding.layoutNull.setOnClickListener { dismiss() }
        binding.sendBtn.setOnClickListener {
            val content = binding.editText.text.toString().trim()
            // Blank or whitespace-only input does nothing: the bar stays open and the listener is
            // not called.
            if (content.isNotEmpty()) {
                onKeyBoardReplyListener?.onReply(content)
                dismiss()
            }
        }
    }

    /** Opens the bar for a comment, or for a reply to userName when it is not empty. */
    fun showEmojiPanel(userName: String, onKeyBoardReplyListener: OnKeyBoardReplyListener) {
        this.onKeyBoardReplyListener = onKeyBoardReplyListener
        binding.editText.setText("")
        binding.editText.hint = if (userName.isEmpty()) "评论" else "回复 $userName"
        setEmojiPanelVisible(false)
        visibility = VISIBLE
        // The edit text is focused before showSoftInput, which opens the keyboard for the view it
        // is given.
        binding.editText.requestFocus()
        inputMethodManager().showSoftInput(binding.editText, 0)
    }

    private fun dismiss() {
        // The edit text's window token names the window whose keyboard is hidden.
        inputMethodManager().hideSoftInputFromWindow(binding.editText.windowToken, 0)
        visibility = GONE
    }

    private fun setEmojiPanelVisible(visible: Boolean) {
        val v = if (visible) VISIBLE else GONE
        binding.layoutEmojiPanel.visibility = v
        binding.viewPager.visibility = v
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** One page of emoji; a tap inserts the emoji at the cursor. */
    private inner class EmojiPagerAdapter : PagerAdapter() {
        override fun getCount() = 1

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val grid = GridView(context)
            // Eight columns over the 24 emoji give three rows.
            grid.numColumns = 8
            grid.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, EMOJIS)
            grid.setOnItemClickListener { _, _, i, _ ->
                val edit = binding.editText
                // selectionStart is -1 when the field has no selection, so it is clamped to 0;
                // otherwise the emoji goes in at the cursor, or at the start of a selected range
                // without replacing it.
                edit.text.insert(maxOf(edit.selectionStart, 0), EMOJIS[i])
            }
            container.addView(grid)
            return grid
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        private val EMOJIS = listOf(
            "😀", "😁", "😂", "😊", "😍", "😘", "😎", "🤔",
            "😅", "😭", "😡", "😱", "👍", "👏", "🙏", "💪",
            "🎉", "❤", "🌹", "☕", "🍺", "🔥", "👌", "😴"
        )
    }
}
