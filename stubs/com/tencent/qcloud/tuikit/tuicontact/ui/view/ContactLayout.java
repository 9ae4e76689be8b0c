// Stand-in for TUIKit's TUIContact (com.tencent.qcloud.tuikit.tuicontact), which is not served.
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.List;

/** The friend list screen part: setPresenter, then initDefault loads the list. */
public class ContactLayout extends FrameLayout {
    private final ContactListView contactListView;
    private ContactPresenter presenter;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contactListView = new ContactListView(context);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
        presenter.setOnFriendListChanged(this::initDefault);
    }

    public ContactListView getContactListView() {
        return contactListView;
    }

    public void initDefault() {
        presenter.loadFriendListData(new V2TIMValueCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> contacts) {
                contactListView.setData(contacts, presenter.isForCall());
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("获取好友失败: " + code + " " + desc);
            }
        });
    }
}
