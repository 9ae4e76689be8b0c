// Stand-in for TUIKit's TUIChat (com.tencent.qcloud.tuikit.tuichat), which is not served.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;

import java.util.List;

/**
 * A chat: the message list and a text box that sends. The chat comes from the "chatInfo"
 * argument; the list follows the IM while the view lives.
 */
public abstract class TUIBaseChatFragment extends Fragment {
    protected ChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView messageList;

    protected abstract ChatPresenter createPresenter();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tuikit_chat_fragment, container, false);
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.initListener();
        presenter.setChatInfo((ChatInfo) requireArguments().getSerializable("chatInfo"));
        presenter.setOnChanged(this::loadMessages);
        adapter.setOnItemClickListener(onItemClickListener);
        messageList = view.findViewById(R.id.chat_message_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        EditText input = view.findViewById(R.id.chat_message_input);
        // The box sends plain text only; TUIKit's chat input also sends other kinds of message,
        // such as images and files.
        view.findViewById(R.id.chat_send_button).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            presenter.sendTextMessage(text, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage message) {
                    input.setText("");
                    loadMessages();
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShortMessage("发送失败: " + code + " " + desc);
                }
            });
        });
        loadMessages();
        return view;
    }

    private void loadMessages() {
        presenter.loadMessages(new V2TIMValueCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> messages) {
                adapter.setMessages(messages);
                if (messageList != null && !messages.isEmpty()) {
                    messageList.scrollToPosition(messages.size() - 1);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("加载消息失败: " + code + " " + desc);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.setOnChanged(null);
        presenter.destroy();
        messageList = null;
    }
}
