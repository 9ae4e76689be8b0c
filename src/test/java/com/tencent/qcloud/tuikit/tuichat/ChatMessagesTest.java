/*
 * Robolectric tests that create accounts, groups and messages through V2TIMServerApi, log a user
 * in with TUILogin, and host a TUIKit fragment in a fresh FragmentActivity to inspect what it
 * shows. The first test sends one custom card per businessID. It checks each card's holder class,
 * visible texts and the OnItemClickListener method each tapped view reaches, then a modified
 * message and a resume download. The second sends text as one user and reads it as the other in
 * the conversation list and the chat. The third checks how a group_create message renders. The
 * helpers at the end build JSON payloads, log in, host fragments, fetch bound holders and collect
 * texts.
 */
package com.tencent.qcloud.tuikit.tuichat;

import com.xd.gxm.android.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMServerApi;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ApplyInterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.*;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Chat screens of TUIKit fed by the IM: custom cards by businessID, text between two users, group tips. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    /**
     * Sender of every card in the first test; it is also the peer id of the chat that WORKER
     * opens.
     */
    private static final String BOSS = "gxm_wi_user_901";
    private static final String WORKER = "gxm_wi_user_902";

    /** businessID, payload fields, holder, texts shown, then pairs of (view id, listener method it reaches). */
    private static Object[] card(String businessID, String fields, Class<?> holder, List<String> texts, Object... taps) {
        // Example: card("czp_common", "\"content\":\"x\"", ...) gives
        // {"businessID":"czp_common","content":"x"}, so fields must be JSON members with no
        // leading or trailing comma.
        return new Object[]{businessID, "{\"businessID\":\"" + businessID + "\"," + fields + "}", holder, texts, taps};
    }

    private static String dialog(String text, String... buttons) {
        StringBuilder list = new StringBuilder();
        for (String b : buttons) {
            // A comma goes before every button except the first, so dialog("t", "A", "B") yields
            // buttonList [{A...},{B...}], and with no buttons the list is empty.
            list.append(list.length() == 0 ? "" : ",").append("{\"text\":\"").append(b).append("\",\"color\":\"#FF333333\"}");
        }
        // Returns a bare member, not an object, so card can splice it after other fields; the text
        // and labels go in unescaped, so they must contain no quote or backslash.
        return "\"dialog\":{\"text\":\"" + text + "\",\"icon\":\"\",\"buttonList\":[" + list + "]}";
    }

    @Test
    public void customMessagesShowInTheirHoldersAndButtonsReachTheListener() throws Exception {
        // A temporary file with known bytes; the end of the test compares the downloaded copy with
        // it.
        File resume = File.createTempFile("resume", ".pdf");
        Files.write(resume.toPath(), "PDF resume".getBytes());
        // List order is adapter order: the checks after the loop rely on apply_interview at
        // position 0 and accept_resume at position 7.
        List<Object[]> cards = Arrays.asList(
                card("apply_interview", "\"interviewId\":7," + dialog("邀请您面试焊工", "拒绝", "接受"),
                        ApplyInterviewMessageHolder.class, Arrays.asList("邀请您面试焊工", "拒绝", "接受"),
                        R.id.chat_dialog_agree_btn, "onApplyButtonClick", R.id.chat_dialog_content, "onInterviewInfoClick"), // a finger taps the card by its text
                card("accept_interview", dialog("已接受面试", "已接受"),
                        AcceptInterviewMessageHolder.class, Arrays.asList("已接受面试", "已接受")),
                card("apply_phone", dialog("请求交换电话", "拒绝", "同意"),
                        ApplyPhoneMessageHolder.class, Arrays.asList("请求交换电话", "同意"),
                        R.id.chat_dialog_refuse_btn, "onApplyButtonClick"),
                card("accept_phone", "\"phone\":\"13800000000\"," + dialog("对方同意交换电话", "发短信", "打电话", "复制"),
                        AcceptPhoneMessageHolder.class, Arrays.asList("对方同意交换电话\n13800000000", "发短信", "打电话", "复制"),
                        R.id.chat_dialog_call_btn, "onTelButtonClick", R.id.chat_dialog_send_btn, "onSendSMSButtonClick"),
                card("apply_location", "\"desc\":\"苏州工业园区\",\"latitude\":\"31.3\",\"longitude\":\"120.7\"," + dialog("对方发来面试地点", "拒绝", "接受"),
                        ApplyLocationMessageHolder.class, Arrays.asList("苏州工业园区", "对方发来面试地点", "接受"),
                        R.id.chat_dialog_navigation, "onMapNavigationClick", R.id.chat_dialog_agree_btn, "onApplyButtonClick"),
                card("apply_resume_by_boss", dialog("对方想要您的简历", "拒绝", "同意"),
                        ApplyResumeByBossMessageHolder.class, Arrays.asList("对方想要您的简历", "同意"),
                        R.id.chat_dialog_agree_btn, "onApplyButtonClick"),
                card("apply_resume_by_person", dialog("对方想发送简历给您", "拒绝", "同意"),
                        ApplyResumeByPersonMessageHolder.class, Arrays.asList("对方想发送简历给您", "拒绝"),
                        R.id.chat_dialog_refuse_btn, "onApplyButtonClick"),
                card("accept_resume", "\"name\":\"" + resume.getName() + "\",\"attDir\":\"" + resume.toURI() + "\"," + dialog("对方发来简历", "下载简历"),
                        AcceptResumeMessageHolder.class, Arrays.asList("对方发来简历", "下载简历")),
                card("czp_common", "\"content\":\"对方已查看您的简历\"",
                        CZPCommonMessageHolder.class, Collections.singletonList("对方已查看您的简历")),
                card("czp_person_card", "\"accountName\":\"李师傅\",\"accountGender\":1,\"accountTags\":[\"5年\",\"高中\"],\"skillTags\":[\"焊接\"],\"remark\":\"刚刚活跃\"",
                        CZPPersonMessageHolder.class, Arrays.asList("李师傅", "5年  高中", "焊接", "刚刚活跃")),
                card("czp_post_card", "\"postName\":\"电焊工\",\"salaryRange\":\"8-12K\",\"postTags\":[\"五险一金\"],\"companyTags\":[\"苏州\",\"100人\"],\"accountName\":\"王老板\"",
                        CZPPostMessageHolder.class, Arrays.asList("电焊工", "8-12K", "五险一金", "苏州 100人", "王老板")),
                card("circle_post", "\"accountName\":\"张三\",\"content\":\"园区招焊工\",\"area2Name\":\"苏州\",\"area3Name\":\"园区\",\"keyword\":\"焊接,电工\"",
                        CirclePostMessageHolder.class, Arrays.asList("张三", "园区招焊工", "苏州园区", "电工")),
                card("gxm_notice", "\"text\":\"系统通知\"," + dialog("<b>简历已通过</b>", "查看"),
                        GXMNoticeMessageHolder.class, Arrays.asList("系统通知", "简历已通过", "查看")));
        // Gives the sender a nickname before any message is sent.
        V2TIMServerApi.importAccount(BOSS, "王老板", "");
        for (Object[] c : cards) {
            // Sent in list order, so message i is the card at index i.
            V2TIMServerApi.sendC2CCustomMessage(BOSS, WORKER, (String) c[1]);
        }
        // The recipient logs in only after all messages exist on the server.
        login(WORKER);
        List<String> calls = new ArrayList<>();
        TUIC2CChatFragment chat = new TUIC2CChatFragment();
        // The proxy answers every OnItemClickListener method by recording its name, so each tap
        // shows which callback it reached.
        chat.setOnItemClickListener((OnItemClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OnItemClickListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        // Opens the chat with BOSS as the peer; the list is looked up by id inside the hosted
        // fragment's view.
        RecyclerView list = host(chat, chatInfo(new ChatInfo(), BOSS, "王老板")).findViewById(R.id.chat_message_list);

        // One row per card, so no card was dropped or merged.
        assertEquals(cards.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < cards.size(); i++) {
            Object[] c = cards.get(i);
            RecyclerView.ViewHolder holder = holderAt(list, i);
            // The failure message names the businessID of the card that rendered in the wrong
            // holder.
            assertEquals((String) c[0], c[2], holder.getClass());
            for (Object text : (List<?>) c[3]) {
                // texts returns each TextView's whole text, so an expected entry must match one
                // view exactly; for example, accept_phone expects its dialog text and the number
                // joined by a newline.
                assertTrue(c[0] + " shows " + text + " in " + texts(holder.itemView), texts(holder.itemView).contains(text));
            }
            Object[] taps = (Object[]) c[4];
            for (int t = 0; t < taps.length; t += 2) {
                // Cleared before each tap, so the singleton check below demands exactly one
                // callback for that tap alone.
                calls.clear();
                // taps holds (view id, method name) pairs read two at a time; cards given no taps
                // skip this loop.
                AppTestSupport.INSTANCE.tap(holder.itemView.findViewById((Integer) taps[t]));
                assertEquals(c[0] + " tap", Collections.singletonList(taps[t + 1]), calls);
            }
        }

        // An answered card keeps its new buttons: the app stores the changed bean in cloudCustomData
        // and modifies the message (GXMC2CChatActivity.acceptInterview); the reloaded chat shows it.
        ApplyInterviewMessageBean interview = (ApplyInterviewMessageBean) ((MessageAdapter) list.getAdapter()).getItem(0);
        // Parses a minimal JSON document to get a one-button list of the bean's own type, then
        // puts it on the interview card's dialog.
        interview.dialog.buttonList = new Gson().fromJson("{\"dialog\":{\"buttonList\":[{\"text\":\"已接受\"}]}}",
                ApplyInterviewMessageBean.class).dialog.buttonList;
        V2TIMMessage v2Message = interview.getV2TIMMessage();
        // The edited bean travels in cloudCustomData; modifyMessage is given no callback, and the
        // reload shows up through the list.
        v2Message.setCloudCustomData(new Gson().toJson(interview));
        V2TIMManager.getMessageManager().modifyMessage(v2Message, null);
        // Runs the queued main-thread work that rebinds the modified row.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(holderAt(list, 0).itemView).contains("已接受"));

        // The resume card's button downloads the file, then offers to preview it.
        RecyclerView.ViewHolder resumeHolder = holderAt(list, 7);
        TextView state = resumeHolder.itemView.findViewById(R.id.chat_dialog_state_text);
        AppTestSupport.INSTANCE.tap(state);
        // Polls for up to 200 rounds of 10 ms while the download completes asynchronously, idling
        // the main looper each round so its UI update can run.
        for (int i = 0; i < 200 && !"预览".contentEquals(state.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("预览", state.getText().toString());
        // The saved copy's path is the download directory, then the sender id, then the file name,
        // with no separator between id and name.
        assertEquals("PDF resume", new String(Files.readAllBytes(new File(TUIConfig.getFileDownloadDir() + BOSS + resume.getName()).toPath())));
    }

    @Test
    public void textSentByOneUserIsReadByTheOtherInConversationsAndChat() {
        String a = "gxm_wi_user_911";
        String b = "gxm_wi_user_912";
        V2TIMServerApi.importAccount(a, "小王", "");
        V2TIMServerApi.importAccount(b, "小李", "");
        // User a opens the chat with b and sends one text through the input box and the send
        // button.
        login(a);
        View chatOfA = host(new TUIC2CChatFragment(), chatInfo(new ChatInfo(), b, "小李"));
        ((EditText) chatOfA.findViewById(R.id.chat_message_input)).setText("你好，还招人吗");
        AppTestSupport.INSTANCE.tap(chatOfA.findViewById(R.id.chat_send_button));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView listOfA = chatOfA.findViewById(R.id.chat_message_list);
        assertEquals(1, listOfA.getAdapter().getItemCount());
        MessageContentHolder sent = (MessageContentHolder) holderAt(listOfA, 0);
        // The right-side avatar marks the message as the sender's own.
        assertEquals(View.VISIBLE, sent.rightUserIcon.getVisibility());
        // Logs out with no callback before the second user logs in.
        TUILogin.logout(null);

        login(b);
        TUIConversationFragment conversations = new TUIConversationFragment();
        // The conversation fragment's root view is itself the RecyclerView; it takes no arguments.
        RecyclerView rows = (RecyclerView) host(conversations, null);
        assertEquals(1, rows.getAdapter().getItemCount());
        List<String> row = texts(holderAt(rows, 0).itemView);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("小王", "你好，还招人吗")));
        // Tapping the conversation row does not open a fragment; it starts the app's own chat
        // activity.
        AppTestSupport.INSTANCE.tap(holderAt(rows, 0).itemView);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xd.gxm.android.ui.chat.GXMC2CChatActivity", opened.getComponent().getClassName());
        assertEquals(a, opened.getStringExtra("chatId"));
        // The intent carries the peer id as chatId and chatType 1.
        assertEquals(1, opened.getIntExtra("chatType", 0));

        RecyclerView listOfB = host(new TUIC2CChatFragment(), chatInfo(new ChatInfo(), a, "小王")).findViewById(R.id.chat_message_list);
        // b's chat with a, hosted directly, shows the received text.
        MessageContentHolder read = (MessageContentHolder) holderAt(listOfB, 0);
        assertEquals(TextMessageHolder.class, read.getClass());
        assertTrue(texts(read.itemView).containsAll(Arrays.asList("你好，还招人吗", "小王")));
        // The left-side avatar marks a received message.
        assertEquals(View.VISIBLE, read.leftUserIcon.getVisibility());
    }

    @Test
    public void groupCreateNoticeShowsAsTipsLine() {
        String owner = "gxm_wi_user_921";
        String member = "gxm_wi_user_922";
        V2TIMServerApi.importAccount(owner, "老板", "");
        // The member is in the group from creation, so it receives the group's messages.
        V2TIMServerApi.createGroup("@TGS#_group_9", "焊工群", owner, Collections.singletonList(member));
        // The payload's versionID, businessID, opUser and content fields are what the tips holder
        // is given.
        V2TIMServerApi.sendGroupCustomMessage(owner, "@TGS#_group_9",
                "{\"versionID\":4,\"businessID\":\"group_create\",\"opUser\":\"" + owner + "\",\"content\":\"邀请了小李\"}");
        login(member);
        RecyclerView list = host(new TUIGroupChatFragment(), chatInfo(new GroupInfo(), "@TGS#_group_9", "焊工群")).findViewById(R.id.chat_message_list);
        RecyclerView.ViewHolder tips = holderAt(list, 0);
        assertEquals(TipsMessageHolder.class, tips.getClass());
        // The tip shows the opUser's nickname followed directly by the content, with no space.
        assertTrue(texts(tips.itemView).contains("老板邀请了小李"));
    }

    private static void login(String user) {
        List<String> result = new ArrayList<>();
        // Each login passes the user id and a signature made from it; the callback fills result.
        TUILogin.login(RuntimeEnvironment.getApplication(), 1, user, "sig-" + user, new TUICallback() {
            @Override
            public void onSuccess() {
                result.add("ok");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                result.add(errorMessage);
            }
        });
        // The callback must already have run, exactly once and successfully, by the time login
        // returns; an error adds its message, which then shows in the failure.
        assertEquals(Collections.singletonList("ok"), result);
    }

    /**
     * Both ChatInfo and GroupInfo go under the same "chatInfo" key.
     */
    private static Bundle chatInfo(ChatInfo info, String id, String name) {
        info.setId(id);
        info.setChatName(name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", info);
        return bundle;
    }

    private static View host(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        // Every call builds a new activity, and setup drives it through to the resumed state.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment before returning, so its view exists once the looper has
        // idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // Scrolling and then running a frame lays out the row, so findViewHolderForAdapterPosition
        // finds a bound holder rather than null.
        list.scrollToPosition(position);
        AppTestSupport.INSTANCE.frame();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The texts of the visible TextViews under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE contributes nothing, and neither does any view under it, so
        // hidden buttons do not count.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Subclasses such as Button and EditText count as TextViews, and their own text is taken
        // as one entry.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
