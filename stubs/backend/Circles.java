/*
 * Registers the routes for circles, chat groups, contacts and conversations on a Backend and keeps
 * their state in its tables, mirroring group membership, friendships and chat cards into the IM
 * through V2TIMServerApi.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.imsdk.v2.V2TIMServerApi;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

import static backend.Backend.*;

/** Stand-in server routes: circles and their posts, chat groups, contacts, conversations. */
final class Circles {
    private Circles() { }

    static final String MASTER = "master", MANAGER = "manager", MEMBER = "member";
    static final int MAX_BOUND_GROUPS = 5;

    static void register(Backend b) {
        String c = "/api/worker/circle/";
        // ---- circles
        b.on(c + "create", r -> {
            JsonObject circle = b.t("circles").add(obj("isDissolve", 0, "isRecommend", 0, "notice", "", "isAutoJoinChatgroup", 0));
            merge(circle, r.obj(), "circleId");
            circle.addProperty("masterId", r.meId());
            b.t("members").add(obj("circleId", num(circle, "circleId"), "workerId", r.meId(), "role", MASTER));
            return share(circle);
        });
        b.on(c + "update", r -> {
            JsonObject circle = managed(b, r);
            if (circle == null) return fail("无权修改该圈子");
            merge(circle, r.obj(), "circleId", "masterId");
            return share(circle);
        });
        b.on(c + "dissolve", r -> {
            JsonObject circle = b.t("circles").get(r.l("circleId"));
            if (circle == null || num(circle, "masterId") != r.meId()) return fail("只有圈主可以解散圈子");
            circle.addProperty("isDissolve", 1);
            b.t("members").removeIf(m -> num(m, "circleId") == num(circle, "circleId"));
            return null;
        });
        b.on(c + "join", r -> {
            JsonObject circle = live(b, r.l("circleId"));
            if (circle == null) return fail("圈子不存在");
            if (member(b, num(circle, "circleId"), r.meId()) != null) return fail("已加入该圈子");
            // isFree 1 = free, as the app's screens read it. Nothing confirms a payment here, so a circle with a fee keeps answering REQUIRED_PAY.
            if (num(circle, "isFree") != 1 && dbl(circle, "money") > 0) return new Env("REQUIRED_PAY", "需要支付", null);
            join(b, circle, r.meId());
            return null;
        });
        b.on(c + "quit", r -> {
            JsonObject m = member(b, r.l("circleId"), r.meId());
            if (m == null) return fail("未加入该圈子");
            if (str(m, "role").equals(MASTER)) return fail("圈主不能退出，请先转让或解散圈子");
            b.t("members").rows.remove(num(m, "id"));
            return null;
        });
        b.on(c + "searchCircleList", r -> {
            String key = r.s("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject circle : newestFirst(b.t("circles").where(o -> num(o, "isDissolve") == 0))) {
                JsonObject addr = circle.has("address") ? circle.getAsJsonObject("address") : new JsonObject();
                if (!key.isBlank() && !(contains(str(circle, "name"), key) || contains(str(circle, "descr"), key) || contains(str(circle, "industryList"), key))) continue;
                if (!r.s("area1Code").isBlank() && !r.s("area1Code").equals(str(addr, "area1Code"))) continue;
                if (!r.s("area2Code").isBlank() && !r.s("area2Code").equals(str(addr, "area2Code"))) continue;
                if (r.l("hasTheSameCity") == 1 && !str(addr, "area2Code").equals(str(r.me, "hkInArea2"))) continue;
                if (r.l("hasNearby") == 1 && r.s("latitude").isBlank() && !str(addr, "area1Code").equals(str(r.me, "hkInArea1"))) continue;
                JsonObject item = circleItem(b, circle, r.meId());
                double km = km(addr, r.s("latitude"), r.s("longitude"));
                if (km >= 0) item.addProperty("distanceLabel", String.format("%.1fkm", km));
                item.addProperty("km", km < 0 ? Double.MAX_VALUE : km);
                out.add(item);
            }
            if (r.l("hasNearby") == 1) out.sort(java.util.Comparator.comparingDouble(o -> dbl(o, "km")));
            return page(out, r);
        });
        b.on(c + "getMyCircleList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : newestFirst(b.t("members").where(o -> num(o, "workerId") == r.meId()
                    && (r.s("role").isBlank() || str(o, "role").equalsIgnoreCase(r.s("role")))))) {
                JsonObject circle = live(b, num(m, "circleId"));
                if (circle != null) out.add(circleItem(b, circle, r.meId()));
            }
            return obj("count", out.size(), "list", page(out, r));
        });
        b.on(c + "getMyCircleProfile", r -> {
            List<JsonObject> mine = b.t("members").where(o -> num(o, "workerId") == r.meId());
            List<JsonObject> unread = posts(b, r, 0L, 0, "", false);
            return obj("createCircleCount", mine.stream().filter(m -> str(m, "role").equals(MASTER)).count(),
                    "joinCircleCount", mine.size(), "managerCircleCount", mine.stream().filter(m -> str(m, "role").equals(MANAGER)).count(),
                    "notReadCirclePostCount", unread.size(), "joinCircleNewPostList", page(unread, 0, 3));
        });
        b.on(c + "getMemberList", r -> {
            List<JsonObject> list = b.t("members").where(o -> num(o, "circleId") == r.l("circleId")).stream()
                    .map(m -> circleMember(b, m)).filter(m -> m != null).toList();
            return obj("count", list.size(), "list", page(list, r));
        });
        b.on(c + "memberCircleSetting", r -> {
            JsonObject m = member(b, r.l("circleId"), r.meId());
            if (m == null) return fail("未加入该圈子");
            merge(m, pick(r.obj(), "reminderWay", "isPinned", "nickName"));
            return null;
        });
        b.on(c + "memberCircleDetail", r -> {
            JsonObject circle = b.t("circles").get(r.l("circleId"));
            JsonObject m = member(b, r.l("circleId"), r.meId());
            if (circle == null) return fail("圈子不存在");
            JsonObject o = pick(circle, "avatarUrl", "circleId", "descr", "notice");
            if (m != null) merge(o, pick(m, "isPinned", "reminderWay", "role"));
            else o.addProperty("role", "");
            o.addProperty("nickName", str(m, "nickName"));
            return o;
        });
        b.on(c + "hasJoin", r -> member(b, r.l("circleId"), r.meId()) != null);
        b.on(c + "circleDetail", r -> {
            JsonObject circle = b.t("circles").get(r.l("circleId"));
            if (circle == null) return fail("圈子不存在");
            JsonObject o = circleItem(b, circle, r.meId());
            merge(o, pick(circle, "isDissolve", "isRecommend"));
            o.addProperty("collectionStatus", Work.collectedBy(b, r.meId(), "circle", str(circle, "circleId")) ? 1 : 0);
            o.addProperty("shareUrl", share(circle));
            return o;
        });
        b.on(c + "addNotice", r -> {
            JsonObject circle = managed(b, r);
            if (circle == null) return fail("无权发布公告");
            circle.addProperty("notice", r.s("notice"));
            return true;
        });

        // ---- circle posts, likes and comments
        b.on(c + "post/create", r -> {
            JsonObject circle = live(b, r.l("circleId"));
            JsonObject m = circle == null ? null : member(b, num(circle, "circleId"), r.meId());
            if (m == null) return fail("请先加入圈子");
            if (num(circle, "allowMemberPost") == 0 && str(m, "role").equals(MEMBER)) return fail("圈主未开放成员发帖");
            JsonObject p = b.t("circlePosts").add(merge(new JsonObject(), r.obj(), "circlePostId"));
            p.addProperty("accountId", r.meId());
            read(b, r.meId(), num(p, "circlePostId"));
            String from = "gxm_wi_circle_" + num(circle, "circleId");
            V2TIMServerApi.importAccount(from, str(circle, "name"), str(circle, "avatarUrl"));
            JsonObject item = postItem(b, p, r.meId(), true);
            item.addProperty("businessID", "circle_post");
            for (JsonObject o : b.t("members").where(o -> num(o, "circleId") == num(circle, "circleId") && num(o, "workerId") != r.meId()))
                deliver(from, imId(num(o, "workerId")), item);
            return null;
        });
        b.on(c + "post/getCirclePostList", r -> {
            boolean mineOnly = r.l("isMy") == 1 || r.l("isMine") == 1 || r.l("self") == 1;
            List<JsonObject> list = posts(b, r, r.l("circleId"), r.s("isRead").isBlank() ? -1 : r.l("isRead"), r.s("keyword"), mineOnly);
            return obj("count", list.size(), "list", page(list, r));
        });
        b.on(c + "post/setRead/*", r -> { read(b, r.meId(), toLong(r.tail)); return null; });
        b.on(c + "post/like", r -> {
            JsonObject p = b.t("circlePosts").get(r.l("circlePostId"));
            if (p == null) return fail("帖子不存在");
            b.t("likes").removeIf(o -> num(o, "circlePostId") == num(p, "circlePostId") && num(o, "accountId") == r.meId());
            if (r.l("operateType") == 1) b.t("likes").add(obj("circlePostId", num(p, "circlePostId"), "accountId", r.meId()));
            return new Env("SUCCESS", r.l("operateType") == 1 ? "点赞成功" : "已取消点赞", like(r.me));
        });
        b.on(c + "post/comment/add", r -> {
            JsonObject p = b.t("circlePosts").get(r.l("circlePostId"));
            if (p == null) return fail("帖子不存在");
            if (r.s("content").isBlank()) return fail("请输入评论内容");
            JsonObject parent = b.t("comments").get(r.l("commentId"));
            JsonObject cm = b.t("comments").add(obj("circlePostId", num(p, "circlePostId"), "accountId", r.meId(), "content", r.s("content"),
                    "paccountId", parent == null ? 0 : num(parent, "accountId")));
            return new Env("SUCCESS", "评论成功", comment(b, cm));
        });
        b.on(c + "post/comment/delete", r -> {
            JsonObject cm = b.t("comments").get(r.l("commentId"));
            JsonObject p = cm == null ? null : b.t("circlePosts").get(num(cm, "circlePostId"));
            if (cm == null || (num(cm, "accountId") != r.meId() && (p == null || num(p, "accountId") != r.meId()))) return fail("无权删除该评论");
            b.t("comments").rows.remove(num(cm, "commentId"));
            return new Env("SUCCESS", "删除成功", null);
        });
        b.on(c + "post/delete", r -> {
            JsonObject p = b.t("circlePosts").get(r.l("circlePostId"));
            JsonObject m = p == null ? null : member(b, num(p, "circleId"), r.meId());
            if (p == null || (num(p, "accountId") != r.meId() && (m == null || str(m, "role").equals(MEMBER)))) return fail("无权删除该帖子");
            b.t("circlePosts").rows.remove(num(p, "circlePostId"));
            b.t("comments").removeIf(o -> num(o, "circlePostId") == num(p, "circlePostId"));
            b.t("likes").removeIf(o -> num(o, "circlePostId") == num(p, "circlePostId"));
            return new Env("SUCCESS", "删除成功", null);
        });
        b.on(c + "circleLatestPost", r -> {
            JsonObject g = group(b, r.s("conversationId"));
            JsonObject circle = g == null ? null : live(b, num(g, "circleId"));
            if (circle == null) return obj("isCircleChatGroup", 0);
            long id = num(circle, "circleId");
            JsonObject latest = null;
            for (JsonObject p : b.t("circlePosts").where(o -> num(o, "circleId") == id)) latest = p;
            return obj("isCircleChatGroup", 1, "circlePost", obj("avatarUrl", str(circle, "avatarUrl"), "circleId", id,
                    "circlePostId", latest == null ? 0 : num(latest, "circlePostId"), "content", latest == null ? "" : str(latest, "content"),
                    "isCircleMember", member(b, id, r.meId()) == null ? 0 : 1));
        });

        // ---- chat groups bound to a circle
        b.on(c + "chatgroup/list", r -> {
            JsonObject circle = live(b, r.l("circleId"));
            if (circle == null) return fail("圈子不存在");
            return obj("circleId", num(circle, "circleId"), "isAutoJoinChatgroup", num(circle, "isAutoJoinChatgroup"),
                    "chatgroupList", b.t("chatGroups").where(g -> num(g, "circleId") == num(circle, "circleId")).stream().map(g -> groupItem(g, true)).toList());
        });
        b.on(c + "chatgroup/notBindList", r -> b.t("chatGroups").where(g -> num(g, "circleId") == 0 && List.of("Owner", "Admin").contains(role(g, r.meId())))
                .stream().map(g -> groupItem(g, false)).toList());
        b.on(c + "chatgroup/bind", r -> {
            JsonObject circle = managed(b, r);
            JsonObject g = b.t("chatGroups").get(r.l("groupId"));
            if (circle == null || g == null || !List.of("Owner", "Admin").contains(role(g, r.meId()))) return fail("无权绑定该群聊");
            if (num(g, "circleId") != 0) return fail("该群聊已绑定圈子");
            if (b.t("chatGroups").where(x -> num(x, "circleId") == num(circle, "circleId")).size() >= MAX_BOUND_GROUPS) return fail("最多绑定 5 个群聊");
            g.addProperty("circleId", num(circle, "circleId"));
            return new Env("SUCCESS", "绑定成功", null);
        });
        b.on(c + "chatgroup/removeBind", r -> {
            JsonObject circle = managed(b, r);
            JsonObject g = b.t("chatGroups").get(r.l("groupId"));
            if (circle == null || g == null || num(g, "circleId") != num(circle, "circleId")) return fail("无法解除绑定");
            g.addProperty("circleId", 0);
            return new Env("SUCCESS", "已解除绑定", null);
        });
        b.on(c + "chatgroup/updateIsAutoJoin", r -> {
            JsonObject circle = managed(b, r);
            if (circle == null) return fail("无权修改");
            circle.addProperty("isAutoJoinChatgroup", r.l("isAutoJoinChatgroup"));
            return new Env("SUCCESS", "设置成功", null);
        });

        // ---- chat groups
        V2TIMServerApi.setGroupCallback((id, name, notification, roles) -> imGroupChanged(b, id, name, notification, roles));
        String g = "/api/worker/chat/group/";
        b.on(g + "create", r -> {
            JsonArray members = new JsonArray();
            members.add(obj("accountId", r.meId(), "role", "Owner", "muteTime", 0));
            List<String> names = new ArrayList<>(List.of(str(r.me, "name")));
            for (JsonElement e : r.arr()) {
                long id = num(e.getAsJsonObject(), "accountId");
                if (id != r.meId() && b.account(id) != null) {
                    members.add(obj("accountId", id, "role", "Member", "muteTime", 0));
                    names.add(str(b.account(id), "name"));
                }
            }
            JsonObject grp = b.t("chatGroups").add(obj("ownerId", r.meId(), "members", members, "introduction", "", "notification", "",
                    "applyJoinOption", "FreeAccess", "isMute", 0, "circleId", 0, "faceUrl", str(r.me, "avatarurl")));
            grp.addProperty("name", String.join("、", names.subList(0, Math.min(3, names.size()))));
            grp.addProperty("conversationId", "@TGS#_group_" + num(grp, "groupId"));
            List<String> ids = new ArrayList<>();
            for (JsonElement e : members) if (num(e.getAsJsonObject(), "accountId") != r.meId()) ids.add(imId(num(e.getAsJsonObject(), "accountId")));
            V2TIMServerApi.createGroup(str(grp, "conversationId"), str(grp, "name"), imId(r.meId()), ids);
            return pick(grp, "name", "faceUrl", "conversationId");
        });
        b.on(g + "getChatGroupDetail", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            if (grp == null) return fail("群聊不存在");
            JsonObject o = pick(grp, "name", "notification", "conversationId", "faceUrl");
            o.addProperty("groupId", str(grp, "conversationId"));
            o.add("chatGroupManager", obj("applyJoinOption", str(grp, "applyJoinOption"), "isMute", num(grp, "isMute")));
            JsonArray list = new JsonArray();
            for (JsonElement e : strings(grp, "members")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject a = b.account(num(m, "accountId"));
                list.add(obj("accountId", num(m, "accountId"), "accountName", str(a, "name"), "avatarurl", str(a, "avatarurl"),
                        "role", str(m, "role"), "muteTime", num(m, "muteTime")));
            }
            o.add("memberList", list);
            o.addProperty("role", role(grp, r.meId()));
            o.addProperty("qrCode", qrCode(b, r, "group-" + num(grp, "groupId") + ".png", "gxm://open?groupId=" + num(grp, "groupId")));
            JsonObject set = setting(b, r.meId(), str(grp, "conversationId"));
            merge(o, pick(set, "isPinned", "reminderWay", "revcOpt", "nameCard"));
            return o;
        });
        b.on(g + "getChatGroupBasicInfo", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            return grp == null ? fail("群聊不存在") : pick(grp, "conversationId", "faceUrl", "name");
        });
        b.on(g + "modifyGroupBaseInfo", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            // "我在群里的昵称": any member sets their own.
            if (grp != null && !r.s("accountName").isEmpty() && r.l("accountId") == r.meId() && !role(grp, r.meId()).isEmpty()) {
                setting(b, r.meId(), str(grp, "conversationId")).addProperty("nameCard", r.s("accountName"));
                return true;
            }
            if (grp == null || role(grp, r.meId()).equals("Member") || role(grp, r.meId()).isEmpty()) return fail("无权修改群资料");
            // The screens send each request with the fields they don't change left empty.
            JsonObject set = pick(r.obj(), "name", "introduction", "notification", "faceUrl", "applyJoinOption", "isMute");
            set.entrySet().removeIf(e -> e.getValue().getAsString().isEmpty());
            merge(grp, set);
            return true;
        });
        b.on(g + "destroy", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            if (grp == null || !role(grp, r.meId()).equals("Owner")) return fail("只有群主可以解散群聊");
            // Everyone leaves the IM group too, so it goes from their chats.
            for (JsonElement m : strings(grp, "members").deepCopy()) removeMember(grp, num(m.getAsJsonObject(), "accountId"));
            b.t("chatGroups").rows.remove(num(grp, "groupId"));
            return true;
        });
        b.on(g + "addGroupMember", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            JsonArray list = strings(r.obj(), "memberList");
            if (grp == null) return fail("群聊不存在");
            // Someone outside the group may add only himself, and only where the group lets anyone join.
            if (role(grp, r.meId()).isEmpty()) {
                if (list.size() != 1 || num(list.get(0).getAsJsonObject(), "accountId") != r.meId()) return fail("无权邀请成员");
                if (!str(grp, "applyJoinOption").equals("FreeAccess")) return fail("该群需要群主或管理员审核");
            }
            for (JsonElement e : list) addMember(b, grp, num(e.getAsJsonObject(), "accountId"));
            return true;
        });
        b.on(g + "addOrCancelManager", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            if (grp == null || !role(grp, r.meId()).equals("Owner")) return fail("只有群主可以设置管理员");
            for (JsonElement e : strings(r.obj(), "list")) {
                JsonObject m = groupMember(grp, num(e.getAsJsonObject(), "accountId"));
                String to = str(e.getAsJsonObject(), "role");
                if (m == null || str(m, "role").equals("Owner") || !List.of("Admin", "Member").contains(to)) return fail("无法设置该成员");
                m.addProperty("role", to);
                V2TIMServerApi.setGroupMemberRole(str(grp, "conversationId"), imId(num(m, "accountId")), to);
            }
            return true;
        });
        b.on(g + "forbidOrCancelSpeak", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            if (grp == null) return fail("群聊不存在");
            for (JsonElement e : strings(r.obj(), "memberList")) {
                JsonObject m = groupMember(grp, e.getAsLong());
                if (m == null || rank(grp, r.meId()) <= rank(grp, e.getAsLong())) return fail("无权禁言该成员");
                m.addProperty("muteTime", r.l("muteTime"));
                V2TIMServerApi.muteGroupMember(str(grp, "conversationId"), imId(e.getAsLong()), r.l("muteTime"));
            }
            return true;
        });
        b.on(g + "kickOutGroupMember", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            if (grp == null) return fail("群聊不存在");
            for (JsonElement e : strings(r.obj(), "memberList")) {
                long id = toLong(e.getAsString().replace("gxm_wi_user_", ""));
                if (groupMember(grp, id) == null || rank(grp, r.meId()) <= rank(grp, id)) return fail("无权移除该成员");
                removeMember(grp, id);
            }
            return true;
        });
        b.on(g + "quitChatGroup", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            if (grp == null || role(grp, r.meId()).isEmpty()) return fail("未加入该群聊");
            if (role(grp, r.meId()).equals("Owner")) return fail("群主不能退出，请先转让或解散群聊");
            removeMember(grp, r.meId());
            return true;
        });
        b.on(g + "changeGroupOwner", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            JsonObject to = grp == null ? null : groupMember(grp, r.l("accountId"));
            if (to == null || !role(grp, r.meId()).equals("Owner")) return fail("无法转让群主");
            groupMember(grp, r.meId()).addProperty("role", "Member");
            to.addProperty("role", "Owner");
            grp.addProperty("ownerId", r.l("accountId"));
            V2TIMServerApi.setGroupMemberRole(str(grp, "conversationId"), imId(r.meId()), "Member");
            V2TIMServerApi.setGroupMemberRole(str(grp, "conversationId"), imId(r.l("accountId")), "Owner");
            return true;
        });
        b.on(g + "getUnJoinGroupMemberList", r -> {
            JsonObject grp = group(b, r.s("conversationId"));
            List<JsonObject> out = new ArrayList<>();
            for (long id : friendIds(b, r.meId())) {
                JsonObject a = b.account(id);
                String role = grp == null ? "" : role(grp, id);
                out.add(obj("accountId", id, "accountName", str(a, "name"), "avatarurl", str(a, "avatarurl"), "role", role,
                        "isChatGroupMember", role.isEmpty() ? 0 : 1));
            }
            return out;
        });

        // ---- contacts: requests, friends, blacklist, remarks, views, search and recommendations
        String k = "/api/worker/contact/";
        b.on(k + "apply", r -> {
            long to = r.l("toWorkerId");
            if (to == r.meId() || b.account(to) == null) return fail("用户不存在");
            if (friendIds(b, r.meId()).contains(to)) return fail("已经是联系人");
            if (blocked(b, to, r.meId())) return fail("对方拒绝添加");
            JsonObject back = b.t("applies").first(o -> num(o, "fromId") == to && num(o, "toId") == r.meId() && str(o, "state").equals("applying"));
            if (back != null) { agree(b, back); return null; }
            b.t("applies").removeIf(o -> num(o, "fromId") == r.meId() && num(o, "toId") == to && str(o, "state").equals("applying"));
            b.t("applies").add(obj("fromId", r.meId(), "toId", to, "state", "applying", "verifyInfo", r.s("verifyInfo"), "remark", r.s("remark")));
            return null;
        });
        b.on(k + "apply/change", r -> {
            JsonObject a = b.t("applies").get(r.l("id"));
            if (a == null || num(a, "toId") != r.meId() || !str(a, "state").equals("applying")) return fail("申请不存在");
            if (r.s("state").equalsIgnoreCase("agree")) agree(b, a);
            else a.addProperty("state", r.s("state").toLowerCase());
            return null;
        });
        b.on(k + "apply/list", r -> {
            boolean mine = r.l("isMy") == 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : newestFirst(b.t("applies").where(o -> num(o, mine ? "fromId" : "toId") == r.meId()
                    && (r.s("state").isBlank() || str(o, "state").equals(r.s("state")))))) {
                JsonObject item = contactItem(b, b.account(num(a, mine ? "toId" : "fromId")), r.meId());
                merge(item, pick(a, "applyId", "state", "verifyInfo", "remark"));
                out.add(item);
            }
            return out;
        });
        b.on(k + "list", r -> {
            List<JsonObject> list = friendIds(b, r.meId()).stream().map(id -> brief(b, b.account(id))).toList();
            return obj("count", list.size(), "list", page(list, r));
        });
        b.on(k + "delete", r -> {
            unfriend(b, r.meId(), r.l("toWorkerId"));
            return null;
        });
        b.on(k + "searchContactList", r -> {
            // 0 = everyone, 1 = same trade, 2 = same home town, 3 = same school
            JsonObject me = r.me;
            String key = r.s("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : b.t("accounts").where(o -> num(o, "accountId") != r.meId() && !blocked(b, num(o, "accountId"), r.meId()))) {
                long type = r.l("searchType");
                if (type == 1 && !sameTrade(b, me, a)) continue;
                if (type == 2 && (str(me, "hkInArea2").isBlank() || !str(me, "hkInArea2").equals(str(a, "hkInArea2")))) continue;
                if (type == 3 && !sameSchool(b, me, a)) continue;
                JsonObject item = contactItem(b, a, r.meId());
                if (!key.isBlank() && !(contains(str(a, "name"), key) || contains(str(item, "skillTags"), key) || contains(str(item, "accountLabel"), key))) continue;
                out.add(item);
            }
            return page(out, r);
        });
        b.on(k + "getMyContactProfile", r -> {
            List<JsonObject> pending = newestFirst(b.t("applies").where(o -> num(o, "toId") == r.meId() && str(o, "state").equals("applying")));
            return obj("allCount", friendIds(b, r.meId()).size(), "recentAddCount", recent(b, r.meId()).size(),
                    "seenMeCount", b.t("contactViews").where(o -> num(o, "toWorkerId") == r.meId()).size(),
                    "apply", obj("contactApplyCount", pending.size(), "list", pending.stream().map(a -> brief(b, b.account(num(a, "fromId")))).toList()));
        });
        b.on(k + "get3DContactRecommend", r -> recommend(b, r));
        b.on(k + "joinOrRemoveBlackList", r -> {
            long to = r.l("toWorkerId");
            b.t("blacklist").removeIf(o -> num(o, "accountId") == r.meId() && num(o, "toWorkerId") == to);
            if (r.l("isBlackList") == 1) b.t("blacklist").add(obj("accountId", r.meId(), "toWorkerId", to));
            return true;
        });
        b.on(k + "getBlackList", r -> b.t("blacklist").where(o -> num(o, "accountId") == r.meId()).stream()
                .map(o -> b.account(num(o, "toWorkerId"))).filter(a -> a != null).map(a -> contactItem(b, a, r.meId())).toList());
        b.on(k + "settingRemark", r -> {
            setting(b, r.meId(), "gxm_wi_user_" + r.l("toWorkerId")).addProperty("remark", r.s("remark"));
            V2TIMServerApi.setFriendRemark(imId(r.meId()), imId(r.l("toWorkerId")), r.s("remark"));
            return true;
        });
        b.on(k + "getContactInfo", r -> {
            JsonObject a = b.account(r.l("accountId"));
            if (a == null) return fail("用户不存在");
            if (num(a, "accountId") != r.meId()) b.t("contactViews").add(obj("accountId", r.meId(), "toWorkerId", num(a, "accountId")));
            JsonObject o = Accounts.resumeInfo(b, a);
            o.remove("workerInfo");
            o.remove("projectList");
            o.addProperty("isContact", friendIds(b, r.meId()).contains(num(a, "accountId")) ? 1 : 0);
            Set<Long> mutual = new LinkedHashSet<>(friendIds(b, r.meId()));
            mutual.retainAll(friendIds(b, num(a, "accountId")));
            o.addProperty("mutualFriendCount", mutual.size());
            o.addProperty("distanceLabel", str(o, "liveInArea2Name"));
            o.addProperty("collectionStatus", Work.collectedBy(b, r.meId(), "contact", str(a, "accountId")) ? 1 : 0);
            o.addProperty("shareUrl", "gxm://open?accountId=" + num(a, "accountId"));
            o.addProperty("remark", str(setting(b, r.meId(), "gxm_wi_user_" + num(a, "accountId")), "remark"));
            return o;
        });
        b.on(k + "getContactViewRecordList", r -> {
            List<Long> ids = new ArrayList<>();
            for (JsonObject v : newestFirst(b.t("contactViews").where(o -> num(o, "accountId") == r.meId())))
                if (!ids.contains(num(v, "toWorkerId"))) ids.add(num(v, "toWorkerId"));
            return page(ids.stream().map(b::account).filter(a -> a != null).map(a -> contactItem(b, a, r.meId())).toList(), r);
        });
        b.on(k + "getRecentAddContactList", r -> page(recent(b, r.meId()).stream().map(id -> contactItem(b, b.account(id), r.meId())).toList(), r));

        // ---- conversations: per-conversation settings and the business events the chat cards carry
        String v = "/api/worker/conversation/";
        b.on(v + "chatSetting", r -> {
            JsonObject s = setting(b, r.meId(), r.s("toConversationId"));
            if (!r.s("isPinned").isBlank()) s.addProperty("isPinned", r.l("isPinned"));
            for (String key : List.of("reminderWay", "revcOpt")) if (!r.s(key).isBlank()) s.addProperty(key, r.s(key));
            return null;
        });
        b.on(v + "getChatDetail", r -> {
            String conv = r.s("conversationId").replaceFirst("^(c2c_|group_)", "");
            JsonObject s = setting(b, r.meId(), conv);
            JsonObject o = obj("remark", str(s, "remark"), "reminderWay", str(s, "reminderWay"), "isPinned", num(s, "isPinned"), "revcOpt", str(s, "revcOpt"));
            if (conv.startsWith("gxm_wi_circle_")) {
                JsonObject circle = b.t("circles").get(toLong(conv.substring(14)));
                if (circle != null) merge(o, obj("circleId", num(circle, "circleId"), "name", str(circle, "name"), "avatarUrl", str(circle, "avatarUrl")));
                return o;
            }
            JsonObject a = b.account(toLong(conv.replace("gxm_wi_user_", "")));
            if (a == null) return o;
            JsonObject item = contactItem(b, a, r.meId());
            merge(o, pick(item, "accountId", "accountLabel", "professionalLabel", "skillTags"));
            merge(o, obj("avatarUrl", str(a, "avatarurl"), "name", str(a, "name"), "toAccountId", num(a, "accountId"),
                    "isContact", friendIds(b, r.meId()).contains(num(a, "accountId")) ? 1 : 0));
            return o;
        });
        b.on("/api/recruit/conversation/getConversationProfile", r -> conversationProfile(b, r));
        // A request sends its card to the other side; an answer sends the answering card and answers the request card
        // with its state button, which the app stores on its copy.
        event(b, "/api/recruit/conversation/launchInterview", (r, e, me, them) -> {
            e.addProperty("card", deliver(me, them, merge(card("apply_interview", me, "邀请您面试" + r.s("postName"), "拒绝", "接受"), merge(pick(r.obj(), "postId",
                    "postName", "date", "time", "address", "linkTel", "mark"), obj("interviewId", num(e, "id"), "bossAccountId", r.meId(), "workerId", toLong(them.substring(12)))))));
            return null;
        });
        event(b, "/api/worker/conversation/operateInterview", (r, e, me, them) -> answer(b, r, "launchInterview", me, them, "apply_interview", "已接受",
                yes -> deliver(me, them, card("accept_interview", me, (yes ? "对方已接受面试邀请" : "对方已拒绝面试邀请")
                        + (r.s("reason").isBlank() ? "" : "：" + r.s("reason")), yes ? "已接受" : "已拒绝"))));
        event(b, "/api/recruit/conversation/applyPhoneAuth", (r, e, me, them) -> {
            e.addProperty("card", deliver(me, them, card("apply_phone", me, "请求交换电话", "拒绝", "同意")));
            return null;
        });
        event(b, "/api/recruit/conversation/operateApplyPhoneAuth", (r, e, me, them) -> answer(b, r, "applyPhoneAuth", me, them, "apply_phone", "已同意",
                yes -> { if (yes) deliver(me, them, merge(card("accept_phone", me, "对方同意交换电话", "发短信", "打电话", "复制"), obj("phone", str(r.me, "phone"), "userName", str(r.me, "name")))); }));
        event(b, "/api/worker/conversation/sendResumeAttachAuth", (r, e, me, them) -> {
            e.addProperty("card", deliver(me, them, merge(card("apply_resume_by_person", me, "对方想发送简历给您", "拒绝", "同意"), attachment(r))));
            return null;
        });
        event(b, "/api/recruit/conversation/operateSendResumeAttachAuth", (r, e, me, them) -> answer(b, r, "sendResumeAttachAuth", me, them, "apply_resume_by_person", "已同意",
                yes -> { if (yes) deliver(them, me, merge(card("accept_resume", them, "对方发来简历", "下载简历"), attachment(r))); }));
        // Nothing here sends apply_resume_by_boss, so this answer is not checked against a request.
        event(b, "/api/worker/conversation/operateApplyResumeAttachAuth", (r, e, me, them) -> answer(b, r, null, me, them, "apply_resume_by_boss", "已同意",
                yes -> { if (yes) deliver(me, them, merge(card("accept_resume", me, "对方发来简历", "下载简历"), attachment(r))); }));
        event(b, "/api/recruit/conversation/sendLocation", (r, e, me, them) -> {
            JsonObject d = b.t("deliveries").get(r.l("deliveryId"));
            JsonObject p = d != null ? b.t("posts").get(num(d, "postId")) : b.t("posts").first(o -> num(o, "accountId") == r.meId() && num(o, "status") == Work.ONLINE);
            if (p == null) return fail("请先发布职位");
            e.addProperty("card", deliver(me, them, merge(card("apply_location", me, "对方发来面试地点", "拒绝", "接受"), obj("desc", str(p, "area2Name")
                    + str(p, "area3Name") + str(p, "detail"), "latitude", str(p, "latitude"), "longitude", str(p, "longitude")))));
            return null;
        });
        event(b, "/api/worker/conversation/operateLocation", (r, e, me, them) -> answer(b, r, "sendLocation", me, them, "apply_location", "已接受", yes -> { }));
        b.on("/api/recruit/conversation/cancleOrSuitableWorker", r -> {
            JsonObject d = b.t("deliveries").get(r.l("deliveryId"));
            if (d == null || num(d, "bossId") != r.meId()) return fail("投递不存在");
            d.addProperty("suitable", r.l("isSuitable"));
            return true;
        });
    }

    static void seed(Backend b) {
        for (JsonElement e : b.seed.getAsJsonArray("circles")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject circle = b.t("circles").add(merge(obj("isDissolve", 0, "isRecommend", 1, "notice", "", "isAutoJoinChatgroup", 0), s, "members", "posts", "master"));
            long id = num(circle, "circleId");
            circle.addProperty("masterId", num(s, "master"));
            b.t("members").add(obj("circleId", id, "workerId", num(s, "master"), "role", MASTER));
            for (JsonElement m : strings(s, "members")) b.t("members").add(obj("circleId", id, "workerId", m.getAsLong(), "role", MEMBER));
            for (JsonElement p : strings(s, "posts")) b.t("circlePosts").add(merge(obj("circleId", id), p.getAsJsonObject()));
        }
    }

    // ---------------------------------------------------------------- circles

    static String share(JsonObject circle) { return "gxm://open?circleId=" + num(circle, "circleId"); }

    static JsonObject live(Backend b, long id) {
        JsonObject c = b.t("circles").get(id);
        return c == null || num(c, "isDissolve") == 1 ? null : c;
    }

    /** Great-circle distance in km between an address and a point, or -1 when either lacks coordinates. */
    static double km(JsonObject addr, String lat, String lng) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(str(addr, "latitude"))), a2 = Math.toRadians(Double.parseDouble(lat));
            double dl = Math.toRadians(Double.parseDouble(lng) - Double.parseDouble(str(addr, "longitude")));
            return 6371 * Math.acos(Math.min(1, Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl)));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JsonObject member(Backend b, long circleId, long workerId) {
        return b.t("members").first(o -> num(o, "circleId") == circleId && num(o, "workerId") == workerId);
    }

    /** The circle named by circleId if I am its master or a manager, else null. */
    static JsonObject managed(Backend b, Req r) {
        JsonObject circle = live(b, r.l("circleId"));
        JsonObject m = circle == null ? null : member(b, r.l("circleId"), r.meId());
        return m == null || str(m, "role").equals(MEMBER) ? null : circle;
    }

    static void join(Backend b, JsonObject circle, long workerId) {
        long id = num(circle, "circleId");
        b.t("members").add(obj("circleId", id, "workerId", workerId, "role", MEMBER));
        if (num(circle, "isAutoJoinChatgroup") == 1)
            for (JsonObject g : b.t("chatGroups").where(x -> num(x, "circleId") == id)) addMember(b, g, workerId);
    }

    static JsonObject circleItem(Backend b, JsonObject circle, long me) {
        long id = num(circle, "circleId");
        JsonObject o = pick(circle, "circleId", "avatarUrl", "name", "industryList", "descr", "isFree", "allowMemberAdd", "allowMemberPost", "address");
        o.addProperty("qrCodeUrl", share(circle));
        o.addProperty("money", dbl(circle, "money"));
        List<JsonObject> members = b.t("members").where(m -> num(m, "circleId") == id);
        o.addProperty("circleMemberCount", members.size());
        o.add("circleMemberList", arr(page(members, 0, 5).stream().map(m -> circleMember(b, m)).filter(m -> m != null).toList()));
        JsonObject mine = member(b, id, me);
        if (mine != null) o.addProperty("role", str(mine, "role"));
        JsonObject addr = circle.has("address") ? circle.getAsJsonObject("address") : new JsonObject();
        o.addProperty("distanceLabel", str(addr, "area2Name"));
        String latest = "";
        for (JsonObject p : b.t("circlePosts").where(p -> num(p, "circleId") == id)) latest = str(p, "content");
        o.addProperty("latestPostContent", latest);
        List<Long> friends = friendIds(b, me);
        o.addProperty("circleFriendCount", members.stream().filter(m -> friends.contains(num(m, "workerId"))).count());
        return o;
    }

    static JsonObject circleMember(Backend b, JsonObject m) {
        JsonObject a = b.account(num(m, "workerId"));
        if (a == null) return null;
        JsonObject p = Accounts.personal(a);
        JsonObject o = pick(p, "avatarurl", "liveInArea2Name", "liveInArea3Name", "workYear");
        o.addProperty("workerId", num(a, "accountId"));
        o.addProperty("name", str(m, "nickName").isBlank() ? str(a, "name") : str(m, "nickName"));
        o.addProperty("role", str(m, "role"));
        return o;
    }

    static void read(Backend b, long me, long postId) {
        if (b.t("reads").first(o -> num(o, "accountId") == me && num(o, "circlePostId") == postId) == null)
            b.t("reads").add(obj("accountId", me, "circlePostId", postId));
    }

    /** Posts of one circle (or of all my circles for 0), newest first; isRead -1 = all, 0 = unread, 1 = read. */
    static List<JsonObject> posts(Backend b, Req r, long circleId, long isRead, String keyword, boolean mineOnly) {
        long me = r.meId();
        List<Long> circles = circleId > 0 ? List.of(circleId)
                : b.t("members").where(m -> num(m, "workerId") == me).stream().map(m -> num(m, "circleId")).toList();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : newestFirst(b.t("circlePosts").where(o -> circles.contains(num(o, "circleId"))))) {
            if (live(b, num(p, "circleId")) == null) continue;
            if (mineOnly && num(p, "accountId") != me) continue;
            boolean read = b.t("reads").first(o -> num(o, "accountId") == me && num(o, "circlePostId") == num(p, "circlePostId")) != null;
            if (isRead >= 0 && read != (isRead == 1)) continue;
            if (!contains(str(p, "content"), keyword) && !contains(str(p, "keyword"), keyword)) continue;
            out.add(postItem(b, p, me, read));
        }
        return out;
    }

    static JsonObject postItem(Backend b, JsonObject p, long me, boolean read) {
        JsonObject circle = b.t("circles").get(num(p, "circleId"));
        JsonObject a = b.account(num(p, "accountId"));
        JsonObject addr = p.has("address") && p.get("address").isJsonObject() ? p.getAsJsonObject("address") : new JsonObject();
        JsonObject o = pick(p, "circlePostId", "content", "createTime", "keyword", "circleId", "address", "images", "attachmentList");
        o.addProperty("diffTime", str(p, "createTime"));
        o.addProperty("isRead", read ? 1 : 0);
        o.addProperty("indstryName", circle == null ? "" : str(circle, "industryList").replaceAll(".*\"industryName\":\"([^\"]*)\".*", "$1").replace("[]", ""));
        o.addProperty("area2Name", str(addr, "area2Name"));
        o.addProperty("area3Name", str(addr, "area3Name"));
        o.addProperty("cityAreaLabel", str(addr, "area2Name") + str(addr, "area3Name"));
        o.addProperty("addressDetail", str(addr, "detail"));
        o.addProperty("longitude", str(addr, "longitude"));
        o.addProperty("latitude", str(addr, "latitude"));
        o.addProperty("circleName", str(circle, "name"));
        o.addProperty("circleAvatarUrl", str(circle, "avatarUrl"));
        o.addProperty("accountId", num(p, "accountId"));
        o.addProperty("workerName", str(a, "name"));
        o.addProperty("accountName", str(a, "name"));
        o.addProperty("workerAvatarUrl", str(a, "avatarurl"));
        o.addProperty("accountAvatarUrl", str(a, "avatarurl"));
        o.addProperty("isAuthentication", num(a, "isAuth"));
        if (!o.has("attachmentList")) o.add("attachmentList", new JsonArray());
        List<JsonObject> likes = b.t("likes").where(l -> num(l, "circlePostId") == num(p, "circlePostId"));
        o.add("likeList", arr(newestFirst(likes).stream().map(l -> like(b.account(num(l, "accountId")))).toList()));
        o.addProperty("isLike", likes.stream().anyMatch(l -> num(l, "accountId") == me) ? 1 : 0);
        o.add("commentList", arr(b.t("comments").where(cm -> num(cm, "circlePostId") == num(p, "circlePostId")).stream().map(cm -> comment(b, cm)).toList()));
        return o;
    }

    static JsonObject like(JsonObject a) {
        return obj("accountId", num(a, "accountId"), "accountName", str(a, "name"), "avatarurl", str(a, "avatarurl"));
    }

    static JsonObject comment(Backend b, JsonObject cm) {
        JsonObject parent = b.account(num(cm, "paccountId"));
        return obj("commentId", num(cm, "commentId"), "accountId", num(cm, "accountId"), "accountName", str(b.account(num(cm, "accountId")), "name"),
                "content", str(cm, "content"), "paccountId", num(cm, "paccountId"), "paccountName", parent == null ? "" : str(parent, "name"));
    }

    // ---------------------------------------------------------------- chat groups

    static JsonObject group(Backend b, String conversationId) {
        String id = conversationId.replaceFirst("^group_", "");
        return b.t("chatGroups").first(g -> str(g, "conversationId").equals(id));
    }

    static JsonObject groupMember(JsonObject g, long accountId) {
        for (JsonElement e : strings(g, "members")) if (num(e.getAsJsonObject(), "accountId") == accountId) return e.getAsJsonObject();
        return null;
    }

    static String role(JsonObject g, long accountId) {
        JsonObject m = groupMember(g, accountId);
        return m == null ? "" : str(m, "role");
    }

    static void addMember(Backend b, JsonObject g, long accountId) {
        if (groupMember(g, accountId) == null && b.account(accountId) != null) {
            strings(g, "members").add(obj("accountId", accountId, "role", "Member", "muteTime", 0));
            V2TIMServerApi.addGroupMembers(str(g, "conversationId"), List.of(imId(accountId)));
        }
    }

    /** Owner 2, Admin 1, Member 0, not a member -1: one may mute or remove only those ranked below. */
    static int rank(JsonObject g, long accountId) { return List.of("Member", "Admin", "Owner").indexOf(role(g, accountId)); }

    static void removeMember(JsonObject g, long accountId) {
        strings(g, "members").asList().removeIf(e -> num(e.getAsJsonObject(), "accountId") == accountId);
        V2TIMServerApi.deleteGroupMembers(str(g, "conversationId"), List.of(imId(accountId)));
    }

    /** What the IM tells of a group its members changed (rename, notification, kick, quit): the stored group follows it. */
    static void imGroupChanged(Backend b, String groupID, String name, String notification, Map<String, String> roles) {
        synchronized (b) {
            JsonObject g = group(b, groupID);
            if (g == null) return;
            g.addProperty("name", name);
            g.addProperty("notification", notification == null ? "" : notification);
            strings(g, "members").asList().removeIf(e -> !roles.containsKey(imId(num(e.getAsJsonObject(), "accountId"))));
            for (JsonElement e : strings(g, "members")) e.getAsJsonObject().addProperty("role", roles.get(imId(num(e.getAsJsonObject(), "accountId"))));
        }
    }

    /** The URL of a PNG this server serves under name: a QR code (zxing) of text, made once. */
    static String qrCode(Backend b, Req r, String name, String text) throws Exception {
        if (!b.files.containsKey(name)) {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            b.files.put(name, png.toByteArray());
        }
        return b.baseUrl(r) + "/files/" + name;
    }

    static JsonObject groupItem(JsonObject g, boolean bound) {
        return obj("chatMemberCount", strings(g, "members").size(), "faceUrl", str(g, "faceUrl"), "groupId", num(g, "groupId"), "name", str(g, "name"), "isAdd", bound);
    }

    // ---------------------------------------------------------------- contacts

    static List<Long> friendIds(Backend b, long me) {
        return b.t("friends").where(o -> num(o, "accountId") == me).stream().map(o -> num(o, "toWorkerId")).toList();
    }

    static List<Long> recent(Backend b, long me) {
        String since = java.time.LocalDateTime.now().minusDays(30).format(TIME);
        return newestFirst(b.t("friends").where(o -> num(o, "accountId") == me && str(o, "createTime").compareTo(since) >= 0))
                .stream().map(o -> num(o, "toWorkerId")).toList();
    }

    static void agree(Backend b, JsonObject apply) {
        apply.addProperty("state", "agree");
        long x = num(apply, "fromId"), y = num(apply, "toId");
        unfriend(b, x, y);
        b.t("friends").add(obj("accountId", x, "toWorkerId", y));
        b.t("friends").add(obj("accountId", y, "toWorkerId", x));
        V2TIMServerApi.addFriend(imId(x), imId(y));
    }

    static void unfriend(Backend b, long x, long y) {
        b.t("friends").removeIf(o -> (num(o, "accountId") == x && num(o, "toWorkerId") == y) || (num(o, "accountId") == y && num(o, "toWorkerId") == x));
    }

    static boolean blocked(Backend b, long owner, long who) {
        return b.t("blacklist").first(o -> num(o, "accountId") == owner && num(o, "toWorkerId") == who) != null;
    }

    static boolean sameTrade(Backend b, JsonObject me, JsonObject a) {
        List<Long> mine = Accounts.resumes(b, num(me, "accountId")).stream().map(o -> num(o, "postCate")).toList();
        return Accounts.resumes(b, num(a, "accountId")).stream().anyMatch(o -> mine.contains(num(o, "postCate")));
    }

    static boolean sameSchool(Backend b, JsonObject me, JsonObject a) {
        List<String> mine = b.t("edu").where(o -> num(o, "workerId") == num(me, "accountId")).stream().map(o -> str(o, "school")).filter(s -> !s.isBlank()).toList();
        return b.t("edu").where(o -> num(o, "workerId") == num(a, "accountId")).stream().anyMatch(o -> mine.contains(str(o, "school")));
    }

    /** A person as the contact lists show one (ContactSearchContactListItem / AppApplyListItemData). */
    static JsonObject contactItem(Backend b, JsonObject a, long me) {
        long id = num(a, "accountId");
        List<JsonObject> rs = Accounts.resumes(b, id);
        List<String> tags = new ArrayList<>();
        for (JsonObject x : rs) tags.addAll(split(str(x, "skillTag")));
        String state = friendIds(b, me).contains(id) ? "agree"
                : b.t("applies").first(o -> num(o, "fromId") == me && num(o, "toId") == id && str(o, "state").equals("applying")) != null ? "applying" : "";
        Set<Long> mutual = new LinkedHashSet<>(friendIds(b, me));
        mutual.retainAll(friendIds(b, id));
        JsonObject p = Accounts.personal(a);
        String label = rs.isEmpty() ? "" : str(rs.get(0), "postCateName");
        return obj("accountId", id, "accountAvatarUrl", str(a, "avatarurl"), "accountName", str(a, "name"), "accountIsAuth", num(a, "isAuth"),
                "accountLabel", label, "professionalLabel", label, "resumeId", rs.isEmpty() ? 0 : num(rs.get(0), "resumeId"), "skillTags", tags,
                "state", state, "mutualFriendDescr", mutual.isEmpty() ? "" : mutual.size() + " 位共同联系人", "mutualType", mutual.isEmpty() ? 0 : 1,
                "liveInAreaLabel", str(p, "liveInArea2Name") + str(p, "liveInArea3Name"), "mutualLabel", new JsonArray());
    }

    /** A person as AppApplyListDataItem shows one. */
    static JsonObject brief(Backend b, JsonObject a) {
        JsonObject p = Accounts.personal(a);
        return obj("name", str(a, "name"), "avatarUrl", str(a, "avatarurl"), "gender", num(a, "gender"), "workerId", num(a, "accountId"),
                "isAuthentication", num(a, "isAuth"), "workYear", num(p, "workYear"), "area1Name", str(a, "hkInArea1Name"), "area2Name", str(p, "liveInArea2Name"));
    }

    /** People I may know: friends of my friends first, then others; never me, my friends or who blocked me. */
    static List<JsonObject> recommend(Backend b, Req r) {
        List<Long> friends = friendIds(b, r.meId());
        Set<Long> ids = new LinkedHashSet<>();
        long around = r.l("toWorkerId");
        for (long f : around > 0 ? List.of(around) : friends) ids.addAll(friendIds(b, f));
        for (JsonObject a : b.t("accounts").rows.values()) ids.add(num(a, "accountId"));
        List<JsonObject> out = new ArrayList<>();
        for (long id : ids)
            if (id != r.meId() && !friends.contains(id) && id != around && !blocked(b, id, r.meId()) && b.account(id) != null)
                out.add(contactItem(b, b.account(id), r.meId()));
        return page(out, r);
    }

    static JsonObject setting(Backend b, long me, String conversationId) {
        JsonObject s = b.t("chatSettings").first(o -> num(o, "accountId") == me && str(o, "toConversationId").equals(conversationId));
        return s != null ? s : b.t("chatSettings").add(obj("accountId", me, "toConversationId", conversationId, "isPinned", 0, "reminderWay", "", "revcOpt", ""));
    }

    // ---------------------------------------------------------------- conversations

    static Object conversationProfile(Backend b, Req r) {
        String conv = r.s("conversationId").replaceFirst("^c2c_", "");
        JsonObject other = b.account(toLong(conv.replace("gxm_wi_user_", "")));
        if (other == null) return fail("会话不存在");
        long me = r.meId(), them = num(other, "accountId");
        JsonObject d = b.t("deliveries").get(r.l("deliveryId"));
        if (d == null) d = b.t("deliveries").first(o -> (num(o, "bossId") == me && num(o, "workerId") == them) || (num(o, "bossId") == them && num(o, "workerId") == me));
        boolean boss = d != null ? num(d, "bossId") == me
                : !b.t("posts").where(p -> num(p, "accountId") == me && str(p, "zpType").equals("czp")).isEmpty();
        JsonObject worker = boss ? other : r.me;
        JsonObject post = d == null ? null : b.t("posts").get(num(d, "postId"));
        if (post == null) post = b.t("posts").first(p -> num(p, "accountId") == (boss ? me : them) && num(p, "status") == Work.ONLINE);
        List<JsonObject> rs = Accounts.resumes(b, num(worker, "accountId"));
        JsonObject resume = d != null ? b.t("resumes").get(num(d, "resumeId")) : rs.isEmpty() ? null : rs.get(0);
        JsonObject company = post == null ? null : b.t("companies").get(num(post, "companyId"));
        JsonObject p = Accounts.personal(worker);
        if (d != null && boss && num(d, "status") == 10) d.addProperty("status", 15);
        JsonArray work = new JsonArray();
        for (JsonObject w : b.t("workFor").where(o -> num(o, "workerId") == num(worker, "accountId"))) {
            JsonObject x = pick(w, "beginDt", "companyInfo", "createTime", "creditCode", "department", "descr", "endDt", "id", "industryName",
                    "industryType", "isHideCompany", "isStudy", "postCateName", "skillTag");
            x.addProperty("company", str(w, "companyName"));
            x.addProperty("postCate", str(w, "postCate"));
            work.add(x);
        }
        JsonObject edu = b.t("edu").first(o -> num(o, "workerId") == num(worker, "accountId"));
        return obj("conversationID", conv, "userID", conv, "myRole", boss ? "boss" : "employee", "targetRole", boss ? "employee" : "boss",
                "real_name", str(other, "name"), "avatarurl", str(other, "avatarurl"), "age", num(p, "age"), "gender", num(worker, "gender"),
                "area2_name", str(worker, "hkInArea2Name"), "area3_name", str(worker, "hkInArea3Name"), "top_edu", str(worker, "eduName"),
                "school", edu == null ? "" : str(edu, "school"), "work", work, "work_date", (double) num(p, "workYear"),
                "deliveryId", d == null ? 0 : num(d, "deliveryId"), "suitable", d == null ? 0 : num(d, "suitable"), "type", d == null ? "" : "delivery",
                "postId", post == null ? 0 : num(post, "postId"), "code", post == null ? "" : str(post, "code"),
                "post_name", post == null ? "" : str(post, "name"), "boss_post_name", post == null ? "" : str(post, "name"),
                "address_detail", post == null ? "" : str(post, "detail"), "org_name", company == null ? "" : str(company, "name"),
                "org_nick_name", company == null ? "" : str(company, "shortName"),
                "resumeId", resume == null ? 0 : num(resume, "resumeId"), "resume_code", resume == null ? "" : str(resume, "code"),
                "jobwant_post_name", resume == null ? "" : str(resume, "postCateName"),
                "min_salary", resume == null ? 0 : num(resume, "minSalary"), "max_salary", resume == null ? 0 : num(resume, "maxSalary"),
                "collection", Work.collectedBy(b, me, "contact", String.valueOf(them)) ? 1 : 0, "create_time", d == null ? "" : str(d, "createTime"));
    }

    interface Event { Object handle(Req r, JsonObject e, String me, String them) throws Exception; }

    /** A chat card event with the account named by toAccount: recorded as e (from, to: IM ids; a request keeps its card), then handled. */
    static void event(Backend b, String path, Event h) {
        b.on(path, r -> {
            JsonObject other = b.account(toLong(r.s("toAccount").replace("gxm_wi_user_", "")));
            if (other == null || other == r.me) return fail("对方不存在");
            JsonObject e = b.t("chatEvents").add(merge(obj("accountId", r.meId(), "path", path, "query", r.q, "from", imId(r.meId()), "to", imId(num(other, "accountId"))), r.obj()));
            return h.handle(r, e, imId(r.meId()), imId(num(other, "accountId")));
        });
    }

    /** An answer (isAgree 1 or 0) to the last request the other side sent me through the path ending in asked (null: unchecked):
     * runs then, and answers the request's card with its one state button (agreed or 已拒绝). */
    static Object answer(Backend b, Req r, String asked, String me, String them, String businessID, String agreed, Consumer<Boolean> then) {
        JsonObject q = newestFirst(b.t("chatEvents").where(o -> str(o, "path").endsWith("/" + asked) && o.has("card") && str(o, "from").equals(them) && str(o, "to").equals(me)))
                .stream().findFirst().orElse(null);
        if (asked != null && q == null) return fail("对方没有发出该请求");
        boolean yes = r.l("isAgree") == 1;
        then.accept(yes);
        JsonObject c = q == null ? card(businessID, them, "") : JsonParser.parseString(str(q, "card")).getAsJsonObject();
        c.getAsJsonObject("dialog").add("buttonList", card(businessID, them, "", yes ? agreed : "已拒绝").getAsJsonObject("dialog").get("buttonList"));
        return GSON.toJson(c);
    }

    /** The résumé attachment a card carries. */
    static JsonObject attachment(Req r) { return obj("attId", r.l("attId"), "name", r.s("name"), "attDir", r.s("attDir")); }
}
