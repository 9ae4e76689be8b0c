// Stand-in for TUIKit's TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which is not served.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The logged-in user's conversations, pinned then newest first; a tap opens the chat. */
public class TUIConversationFragment extends Fragment {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_conversation_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            View item = holder.itemView;
            ((UserIconView) item.findViewById(R.id.conversation_icon)).setIconUrls(Collections.singletonList(conversation.getFaceUrl()));
            ((TextView) item.findViewById(R.id.conversation_title)).setText(conversation.getShowName());
            V2TIMMessage last = conversation.getLastMessage();
            ((TextView) item.findViewById(R.id.conversation_last_msg)).setText(last == null ? "" : ChatMessageParser.parseMessage(last).onGetDisplayString());
            ((TextView) item.findViewById(R.id.conversation_time)).setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getTimestamp() * 1000));
            item.findViewById(R.id.conversation_pinned).setVisibility(conversation.isPinned() ? View.VISIBLE : View.GONE);
            item.setOnClickListener(v -> {
                boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
                ContactUtils.startChatActivity(group ? conversation.getGroupID() : conversation.getUserID(),
                        conversation.getType(), conversation.getShowName(), "");
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    };
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            loadConversations();
        }

        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            loadConversations();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    private void loadConversations() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> list) {
                conversations.clear();
                conversations.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                conversations.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }
}
