/*
 * Holds typed references into the view_emoji_panel layout: a text field, a switch image, emoji and
 * input sub-panels, a frame, a send button and a view pager, all under a LinearLayout root. Both
 * inflate overloads create the tree and pass its root to bind, and bind can also wrap a tree built
 * elsewhere. bind resolves seven children in a fixed order and stops at the first absent one with
 * a NullPointerException naming it. The root is exposed both through getRoot() and as layoutPanel.
 */
package com.xd.gxm.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xd.gxm.android.R;

public final class ViewEmojiPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout layoutEmojiPanel;

  @NonNull
  public final LinearLayout layoutInputPanel;

  @NonNull
  public final FrameLayout layoutNull;

  /**
   * Same LinearLayout as rootView; bind casts the root for it instead of looking up a child id.
   */
  @NonNull
  public final LinearLayout layoutPanel;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ViewPager viewPager;

  private ViewEmojiPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imgSwitch, @NonNull LinearLayout layoutEmojiPanel,
      @NonNull LinearLayout layoutInputPanel, @NonNull FrameLayout layoutNull,
      @NonNull LinearLayout layoutPanel, @NonNull Button sendBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgSwitch = imgSwitch;
    this.layoutEmojiPanel = layoutEmojiPanel;
    this.layoutInputPanel = layoutInputPanel;
    this.layoutNull = layoutNull;
    this.layoutPanel = layoutPanel;
    this.sendBtn = sendBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root, which is what bind
    // expects; if it were true, the parent would come back. Attaching happens manually below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_emoji_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiPanelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the missing view. For example,
    // with edit_text, img_switch and both sub-panels present but layout_null absent, the error
    // names layout_null.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.layout_emoji_panel;
      LinearLayout layoutEmojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmojiPanel == null) {
        break missingId;
      }

      id = R.id.layout_input_panel;
      LinearLayout layoutInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPanel == null) {
        break missingId;
      }

      id = R.id.layout_null;
      FrameLayout layoutNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutNull == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing edit_text through layout_null is
      // reported before a non-LinearLayout root throws ClassCastException, while the send_btn and
      // view_pager lookups are reached only after this cast succeeds.
      LinearLayout layoutPanel = (LinearLayout) rootView;

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the new binding is null.
      return new ViewEmojiPanelBinding((LinearLayout) rootView, editText, imgSwitch,
          layoutEmojiPanel, layoutInputPanel, layoutNull, layoutPanel, sendBtn, viewPager);
    }
    // Only reached via break; getResourceName gives the readable name of whichever id was being
    // looked up when the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
