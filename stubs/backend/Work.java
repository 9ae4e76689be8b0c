package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.*;

/** Stand-in server routes: posts (jobs and gigs), applications, companies, collections, talent search. */
final class Work {
    private Work() { }

    static final Map<Long, String> EDU = Map.of(0L, "学历不限", 1000L, "初中及以下", 1001L, "初中", 1002L, "高中", 1003L, "中专",
            1004L, "大专", 1005L, "本科", 1006L, "硕士", 1007L, "博士及以上");
    static final Map<Long, String> WORK_LIFE = Map.of(0L, "不限", 1L, "1年以下", 2L, "1-3年", 3L, "3-5年", 4L, "5-10年", 6L, "10年以上");
    static final int ONLINE = 10, OFFLINE = 20;

    static void register(Backend b) {
        // ---- posts: company jobs (czp, by a company's admin) and personal gigs (pzp)
        b.on("/api/worker/post/addOrUpdatePost", r -> savePost(b, r, "pzp"));
        b.on("/api/recruit/post/addOrUpdatePost", r -> savePost(b, r, "czp"));
        b.on("/api/worker/post/getWorkerPostDetail", r -> {
            JsonObject p = post(b, r.s("code"));
            if (p == null) return fail("职位不存在");
            if (num(p, "accountId") != r.meId())
                b.t("postViews").add(obj("accountId", r.meId(), "postId", num(p, "postId"), "ownerId", num(p, "accountId")));
            return detail(b, p, r.meId());
        });
        b.on("/api/worker/post/getWorkerPostList", r -> {
            List<JsonObject> mine = b.t("posts").where(o -> num(o, "accountId") == r.meId() && (r.l("status") == 0 || num(o, "status") == (r.l("status") == -1 ? OFFLINE : r.l("status"))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newestFirst(mine)) list.add(myPost(b, p));
            return obj("count", list.size(), "list", list);
        });
        b.on("/api/worker/post/onLineOrOffLinePost", r -> {
            JsonObject p = post(b, r.s("postCode"));
            if (p == null || num(p, "accountId") != r.meId()) return fail("职位不存在");
            p.addProperty("status", r.l("status"));
            p.addProperty(r.l("status") == ONLINE ? "onTime" : "offTime", now());
            return true;
        });
        b.on("/api/worker/post/searchPostList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : newestFirst(b.t("posts").where(o -> num(o, "status") == ONLINE))) {
                JsonObject item = listItem(b, p);
                if (!r.s("cateZpType").isBlank() && !r.s("cateZpType").equals(str(p, "zpType"))) continue;
                if (r.l("cateId") > 0 && r.l("cateId") != num(p, "cateId")) continue;
                if (!contains(str(p, "area1Name"), r.s("area1Name")) || !contains(str(p, "area2Name"), r.s("area2Name"))) continue;
                if (r.l("industryType") > 0 && r.l("industryType") != num(item, "industryType")) continue;
                if (r.l("minSalary") > 0 && num(p, "maxSalary") < r.l("minSalary")) continue;
                if (r.l("maxSalary") > 0 && num(p, "minSalary") > r.l("maxSalary")) continue;
                String key = r.s("key");
                if (!key.isBlank() && !(contains(str(p, "name"), key) || contains(str(p, "descr"), key) || contains(str(p, "skillTag"), key)
                        || contains(str(item, "companyName"), key))) continue;
                if (str(p, "code").equals(r.s("postCode"))) continue;
                hits.add(item);
            }
            boolean perfect = Accounts.resumes(b, r.meId()).stream().anyMatch(o -> num(o, "postCate") > 0);
            return obj("total", hits.size(), "list", page(hits, r), "recruitmentArea", new JsonArray(), "hasPerfectResume", perfect ? 1 : 0);
        });
        b.on("/api/worker/post/getMyPostProfile", r -> {
            List<Long> mine = b.t("posts").where(o -> num(o, "accountId") == r.meId() && contains(str(o, "code"), r.s("postCode")))
                    .stream().map(o -> num(o, "postId")).toList();
            return obj("meReadCount", b.t("contactViews").where(o -> num(o, "accountId") == r.meId()).size(),
                    "readMeCount", b.t("postViews").where(o -> mine.contains(num(o, "postId"))).size(),
                    "deliveryCount", b.t("deliveries").where(o -> mine.contains(num(o, "postId"))).size(),
                    "relationCount", b.t("deliveries").where(o -> mine.contains(num(o, "postId")) && num(o, "status") == 15).stream().map(o -> num(o, "workerId")).distinct().count());
        });

        // ---- applications (deliveries) to company posts
        b.on("/api/worker/post/delivery/userDeliveryCzpPost", r -> {
            JsonObject p = post(b, r.s("postCode"));
            if (p == null || num(p, "status") != ONLINE) return fail("职位已下线");
            JsonObject resume = b.t("resumes").first(o -> num(o, "workerId") == r.meId() && (str(o, "code").equals(r.s("resumeCode")) || r.s("resumeCode").isBlank()));
            if (resume == null) return fail("请先完善求职意向");
            JsonObject d = b.t("deliveries").first(o -> num(o, "postId") == num(p, "postId") && num(o, "workerId") == r.meId());
            if (d == null) {
                d = b.t("deliveries").add(obj("postId", num(p, "postId"), "postCode", str(p, "code"), "bossId", num(p, "accountId"),
                        "workerId", r.meId(), "resumeId", num(resume, "resumeId"), "status", 10, "suitable", 1));
                // The boss finds the worker's card in their chat.
                JsonObject me = Accounts.personal(r.me);
                deliver(imId(r.meId()), imId(num(p, "accountId")), merge(card("czp_person_card", imId(r.meId()), "[简历] " + str(p, "name")),
                        obj("accountId", r.meId(), "accountName", str(r.me, "name"), "accountGender", num(r.me, "gender"), "accountAvatarUrl", str(r.me, "avatarurl"),
                                "selfValuation", str(r.me, "selfValuation"), "accountTags", List.of(num(me, "workYear") + "年", str(r.me, "eduName")),
                                "skillTags", split(str(resume, "skillTag")), "remark", "投递了 " + str(p, "name"))));
            }
            return num(d, "deliveryId");
        });
        b.on("/api/recruit/delivery/bossGetPostDeliveryList", r -> page(newestFirst(b.t("deliveries").where(o -> num(o, "bossId") == r.meId()
                && contains(str(o, "postCode"), r.s("postCode")) && (r.l("status") == 0 || num(o, "status") == r.l("status"))
                && (r.s("suitable").isBlank() || r.l("suitable") < 0 || num(o, "suitable") == r.l("suitable")))).stream().map(d -> delivery(b, d)).toList(), r));
        b.on("/api/recruit/delivery/bossUpdateResumeSuitable", r -> {
            JsonObject d = b.t("deliveries").get(r.l("deliveryId"));
            if (d == null || num(d, "bossId") != r.meId()) return fail("投递不存在");
            d.addProperty("suitable", r.l("suitable"));
            return true;
        });
        b.on("/api/worker/post/bossPost3DCommunicationList", r -> {
            // 1 = workers I talk with about my posts (a delivery whose chat I opened, status 15, as 沟通过 counts them), 2 = workers whose profile I viewed, 3 = workers who viewed my posts
            List<Long> ids = new ArrayList<>();
            long type = r.l("searchType");
            List<JsonObject> rows = type == 2 ? b.t("contactViews").where(o -> num(o, "accountId") == r.meId())
                    : type == 3 ? b.t("postViews").where(o -> num(o, "ownerId") == r.meId() && postCodeOf(b, o).contains(r.s("postCode")))
                    : b.t("deliveries").where(o -> num(o, "bossId") == r.meId() && num(o, "status") == 15 && contains(str(o, "postCode"), r.s("postCode")));
            for (JsonObject o : newestFirst(rows)) {
                long w = num(o, type == 2 ? "toWorkerId" : type == 3 ? "accountId" : "workerId");
                if (!ids.contains(w) && b.account(w) != null) ids.add(w);
            }
            return page(ids.stream().map(w -> talent(b, b.account(w))).toList(), r);
        });
        b.on("/api/worker/searchWorkerTalentList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : b.t("accounts").where(o -> num(o, "accountId") != r.meId() && num(o, "resumeHide") == 0)) {
                JsonObject t = talent(b, a);
                List<JsonObject> rs = Accounts.resumes(b, num(a, "accountId"));
                if (rs.isEmpty()) continue;
                if (r.l("postCate") > 0 && rs.stream().noneMatch(x -> num(x, "postCate") == r.l("postCate"))) continue;
                if (!r.s("area2Code").isBlank() && rs.stream().noneMatch(x -> str(x, "area2Code").equals(r.s("area2Code")))) continue;
                String key = r.s("keyword");
                if (!key.isBlank() && !(contains(str(a, "name"), key) || contains(str(t, "skillTag"), key)
                        || rs.stream().anyMatch(x -> contains(str(x, "postCateName"), key)))) continue;
                t.addProperty("skillTag", str(rs.get(0), "skillTag"));
                out.add(t);
            }
            return obj("talentList", page(out, r));
        });

        // ---- collections (post by code, company, contact, circle by id)
        b.on("/api/worker/collection/addOrCancelCollection", r -> {
            String type = r.s("businessType"), id = r.s("businessId");
            b.t("collections").removeIf(o -> num(o, "accountId") == r.meId() && str(o, "businessType").equals(type) && str(o, "businessId").equals(id));
            if (r.l("operateType") == 0) b.t("collections").add(obj("accountId", r.meId(), "businessType", type, "businessId", id));
            return true;
        });
        b.on("/api/worker/collection/getPostCollectionList", r -> collected(b, r, "post").stream().map(id -> post(b, id)).filter(p -> p != null).map(p -> listItem(b, p)).toList());
        b.on("/api/worker/collection/getCompanyCollectionList", r -> collected(b, r, "company").stream().map(id -> b.t("companies").get(toLong(id)))
                .filter(c -> c != null).map(c -> companyItem(b, c)).toList());
        b.on("/api/worker/collection/getContactCollectionList", r -> collected(b, r, "contact").stream().map(id -> b.account(toLong(id)))
                .filter(a -> a != null).map(a -> Circles.contactItem(b, a, r.meId())).toList());
        b.on("/api/worker/collection/getCircleCollectionList", r -> collected(b, r, "circle").stream().map(id -> b.t("circles").get(toLong(id)))
                .filter(c -> c != null).map(c -> Circles.circleItem(b, c, r.meId())).toList());

        // ---- companies: the ones I manage, their profile parts, and the public detail
        b.on("/api/recruit/company/getCompanyList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : b.t("companies").where(c -> admins(c).contains(r.meId()))) {
                JsonObject master = b.account(admins(c).get(0));
                mine.add(obj("accountCompanyId", num(c, "companyId"), "isMaster", admins(c).get(0) == r.meId() ? 1 : 0, "accountId", r.meId(),
                        "isDefault", mine.isEmpty() ? 1 : 0, "accountName", str(r.me, "name"), "companyId", num(c, "companyId"), "companyName", str(c, "name"),
                        "companyOrganizationNo", str(c, "organizationNo"), "companyVerifyStatus", 1, "companyApplicationState", 1,
                        "applicationName", "recruit", "legalName", str(c, "legalName"), "masterName", master == null ? "" : str(master, "name"),
                        "progress", profile(b, c).get("progress")));
            }
            return obj("hasOpens", mine, "notOpens", new JsonArray());
        });
        b.on("/api/v1/company/account/createCompany", r -> {
            if (r.s("companyName").isBlank()) return fail("请填写公司名称");
            JsonArray admins = new JsonArray();
            admins.add(r.meId());
            JsonObject c = b.t("companies").add(obj("admins", admins, "introduction", "", "welfare", "", "workDate", ""));
            merge(c, r.obj(), "companyId", "admins");
            c.addProperty("name", r.s("companyName"));
            c.addProperty("shortName", r.s("companyShortName"));
            return null;
        });
        b.on("/api/recruit/company/getCompanyDetail", r -> {
            JsonObject c = b.t("companies").get(r.l("companyId"));
            if (c == null) return fail("公司不存在");
            JsonObject o = pick(c, "address", "companyId", "logoUrl", "shortName", "welfare", "workDate", "companyTag");
            o.addProperty("companyName", str(c, "name"));
            o.addProperty("introduction", str(c, "introduction"));
            o.add("gsInfo", obj("companyName", str(c, "name"), "estiblishTime", str(c, "estiblishTime"), "industryName", str(c, "industryName"),
                    "legalName", str(c, "legalName"), "organizationNo", str(c, "organizationNo"), "regCapital", str(c, "regCapital"),
                    "regNumber", str(c, "organizationNo"), "source", ""));
            o.addProperty("collectionStatus", collectedBy(b, r.meId(), "company", str(c, "companyId")) ? 1 : 0);
            o.addProperty("shareUrl", "gxm://open?companyId=" + num(c, "companyId"));
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : b.t("posts").where(p -> num(p, "companyId") == num(c, "companyId") && num(p, "status") == ONLINE)) {
                JsonObject boss = b.account(num(p, "accountId"));
                posts.add(obj("areaLabel", str(p, "area2Name") + str(p, "area3Name"), "bossName", str(boss, "name"), "bossUrl", str(boss, "avatarurl"),
                        "code", str(p, "code"), "companyLabel", str(c, "shortName"), "isAuth", num(boss, "isAuth"), "maxSalary", num(p, "maxSalary"),
                        "minSalary", num(p, "minSalary"), "minEdu", num(p, "minEdu"), "minEduName", EDU.getOrDefault(num(p, "minEdu"), ""),
                        "name", str(p, "name"), "skillTag", str(p, "skillTag")));
            }
            o.add("postList", arr(posts));
            o.add("imgList", strings(c, "images"));
            o.add("executiveList", arr(b.t("executives").where(x -> num(x, "companyId") == num(c, "companyId"))));
            o.add("productList", arr(b.t("products").where(x -> num(x, "companyId") == num(c, "companyId"))));
            return o;
        });
        b.on("/api/recruit/company/getCompanyProfile", r -> company(b, r) instanceof JsonObject c ? profile(b, c) : company(b, r));
        b.on("/api/recruit/company/getCompanyBasicInfo", r -> company(b, r) instanceof JsonObject c ? basic(c) : company(b, r));
        b.on("/api/recruit/company/saveCompanyBaseInfo", r -> {
            JsonObject c;
            if (r.l("companyId") == 0) {
                JsonArray admins = new JsonArray();
                admins.add(r.meId());
                c = b.t("companies").add(obj("admins", admins, "introduction", "", "welfare", "", "workDate", ""));
            } else if (!(company(b, r) instanceof JsonObject found)) {
                return company(b, r);
            } else c = found;
            merge(c, r.obj(), "companyId", "admins");
            return basic(c);
        });
        b.on("/api/recruit/company/saveCompanyLogo", r -> company(b, r) instanceof JsonObject c ? set(c, "logoUrl", r.s("logoUrl")) : company(b, r));
        b.on("/api/recruit/company/saveCompanyIntroduce", r -> company(b, r) instanceof JsonObject c ? set(c, "introduction", r.s("content")) : company(b, r));
        b.on("/api/recruit/company/getCompanyIntroduce", r -> company(b, r) instanceof JsonObject c ? str(c, "introduction") : company(b, r));
        b.on("/api/recruit/company/saveCompanyImage", r -> {
            if (!(company(b, r) instanceof JsonObject c)) return company(b, r);
            JsonArray images = new JsonArray();
            long next = num(c, "nextImageId");
            for (JsonElement e : strings(r.obj(), "list")) {
                JsonObject img = e.getAsJsonObject();
                images.add(obj("id", num(img, "id") > 0 ? num(img, "id") : ++next, "url", str(img, "url")));
            }
            c.addProperty("nextImageId", next);
            c.add("images", images);
            return true;
        });
        b.on("/api/recruit/company/getCompanyImages", r -> company(b, r) instanceof JsonObject c ? strings(c, "images") : company(b, r));
        b.on("/api/recruit/company/dellCompanyImage", r -> {
            if (!(company(b, r) instanceof JsonObject c)) return company(b, r);
            strings(c, "images").asList().removeIf(e -> num(e.getAsJsonObject(), "id") == r.l("id"));
            return true;
        });
        b.on("/api/recruit/company/saveCompanyWelfare", r -> {
            if (!(company(b, r) instanceof JsonObject c)) return company(b, r);
            merge(c, pick(r.obj(), "welfare", "workDate", "allWelfareList"));
            return true;
        });
        b.on("/api/recruit/company/getCompanyWelfare", r -> {
            if (!(company(b, r) instanceof JsonObject c)) return company(b, r);
            JsonObject o = obj("companyId", num(c, "companyId"), "welfare", str(c, "welfare"), "workDate", str(c, "workDate"), "allWelfareList", strings(c, "allWelfareList"));
            JsonObject groups = new JsonObject();
            for (String g : List.of("insurance", "extra_money", "vacation", "allowance", "custom_welfare")) groups.add(g, new JsonArray());
            for (JsonElement e : strings(c, "allWelfareList")) {
                String g = str(e.getAsJsonObject(), "type");
                if (groups.has(g)) groups.getAsJsonArray(g).add(e);
            }
            o.add("WelfareList", groups);
            return o;
        });
        b.on("/api/v1/company/common/getCompanyWelfareConfig", r -> {
            JsonObject c = b.t("companies").get(r.l("companyId"));
            List<String> chosen = new ArrayList<>();
            if (c != null) for (JsonElement e : strings(c, "allWelfareList")) chosen.add(str(e.getAsJsonObject(), "name"));
            JsonObject o = new JsonObject();
            JsonArray all = new JsonArray();
            long id = 1;
            JsonObject cat = b.seed.getAsJsonObject("welfare");
            for (String g : List.of("insurance", "extra_money", "vacation", "allowance", "custom_welfare")) {
                JsonArray items = new JsonArray();
                List<String> names = new ArrayList<>();
                for (JsonElement e : strings(cat, g)) names.add(e.getAsString());
                if (g.equals("custom_welfare") && c != null)
                    for (JsonElement e : strings(c, "allWelfareList")) if (str(e.getAsJsonObject(), "type").equals(g)) names.add(str(e.getAsJsonObject(), "name"));
                for (String n : names) {
                    JsonObject item = obj("id", id++, "name", n, "icon", "", "desc", "", "select", String.valueOf(chosen.contains(n)), "type", g, "tag", "");
                    items.add(item);
                    all.add(item);
                }
                o.add(g, items);
            }
            o.add("allWelfareList", all);
            JsonArray icons = new JsonArray();
            for (String icon : List.of("ic_gift", "ic_coffee", "ic_travel", "ic_holiday"))
                icons.add(obj("id", id++, "name", "", "icon", icon, "desc", "", "select", "false", "type", "custom_welfare", "tag", ""));
            o.add("custom_welfare_img", icons);
            return o;
        });
        companyPart(b, "executives", "addOrUpdateCompanyExecutive", "getCompanyExecutives", "delCompanyExecutive");
        companyPart(b, "products", "addOrUpdateProduct", "getProducts", "delProduct");
    }

    static void seed(Backend b) {
        for (JsonElement e : b.seed.getAsJsonArray("companies")) b.t("companies").add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : b.seed.getAsJsonArray("posts")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            String zp = num(s, "companyId") > 0 ? "czp" : "pzp";
            JsonObject p = b.t("posts").add(obj("accountId", num(s, "accountId"), "zpType", zp, "status", ONLINE, "onTime", now(), "updateTime", now()));
            fill(p, s);
            p.addProperty("code", zp + num(p, "postId"));
        }
    }

    static JsonObject post(Backend b, String code) { return b.t("posts").first(o -> str(o, "code").equals(code)); }

    static String postCodeOf(Backend b, JsonObject view) {
        JsonObject p = b.t("posts").get(num(view, "postId"));
        return p == null ? "" : str(p, "code");
    }

    static Object savePost(Backend b, Req r, String zpType) {
        JsonObject p = b.t("posts").get(r.l("postId"));
        if (p != null && num(p, "accountId") != r.meId()) return fail("无权修改该职位");
        if (zpType.equals("czp")) {
            JsonObject c = b.t("companies").get(r.l("companyId"));
            if (c == null || !admins(c).contains(r.meId())) return fail("请先选择您管理的公司");
        }
        if (p == null) {
            p = b.t("posts").add(obj("accountId", r.meId(), "zpType", zpType, "status", ONLINE, "onTime", now(), "companyId", 0));
            p.addProperty("code", zpType + num(p, "postId"));
        }
        fill(p, r.obj());
        p.addProperty("updateTime", now());
        return null;
    }

    /** Copies a post body (address flattened, name from the category) into the stored post. */
    static void fill(JsonObject p, JsonObject body) {
        JsonObject addr = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        merge(p, body, "postId", "code", "address", "accountId", "status", "zpType");
        merge(p, addr);
        if (!str(body, "cateName").isBlank()) p.addProperty("name", str(body, "cateName"));
    }

    static JsonObject listItem(Backend b, JsonObject p) {
        JsonObject c = b.t("companies").get(num(p, "companyId"));
        JsonObject a = b.account(num(p, "accountId"));
        JsonObject o = pick(p, "postId", "code", "name", "descr", "skillTag", "cateZpType", "cateName", "workLife", "minEdu", "minSalary",
                "maxSalary", "createTime", "updateTime", "companyId", "area1Name", "area2Name", "area3Name");
        o.addProperty("source", str(p, "zpType"));
        o.addProperty("cateZpType", str(p, "zpType"));
        o.addProperty("postCate", num(p, "cateId"));
        o.addProperty("workLifeName", WORK_LIFE.getOrDefault(num(p, "workLife"), ""));
        o.addProperty("minEduName", EDU.getOrDefault(num(p, "minEdu"), ""));
        o.addProperty("companyId", num(p, "companyId"));
        o.addProperty("companyName", c == null ? "" : str(c, "name"));
        o.addProperty("companyShortName", c == null ? "" : str(c, "shortName"));
        o.addProperty("companyTag", c == null ? "" : str(c, "companyTag"));
        o.addProperty("industryType", c == null ? 0 : num(c, "industryType"));
        o.addProperty("accountId", num(p, "accountId"));
        o.addProperty("accountAvatarUrl", str(a, "avatarurl"));
        o.addProperty("accountName", str(a, "name"));
        o.addProperty("accountIsAuth", num(a, "isAuth"));
        o.addProperty("gender", num(a, "gender"));
        o.addProperty("distanceLabel", str(p, "area2Name") + str(p, "area3Name"));
        return o;
    }

    static JsonObject myPost(Backend b, JsonObject p) {
        JsonObject c = b.t("companies").get(num(p, "companyId"));
        JsonObject o = pick(p, "postId", "code", "name", "workLife", "minEdu", "minSalary", "maxSalary", "onTime", "offTime", "status",
                "cateId", "cateName", "descr", "skillTag", "area2Name");
        o.addProperty("cateZpType", str(p, "zpType"));
        o.addProperty("minEduValue", EDU.getOrDefault(num(p, "minEdu"), ""));
        o.addProperty("companyName", c == null ? "" : str(c, "name"));
        return o;
    }

    static JsonObject detail(Backend b, JsonObject p, long me) {
        JsonObject o = listItem(b, p);
        JsonObject c = b.t("companies").get(num(p, "companyId"));
        JsonObject a = b.account(num(p, "accountId"));
        merge(o, pick(p, "longitude", "latitude", "detail", "area1Code", "area2Code", "area3Code"));
        o.addProperty("postCateId", num(p, "cateId"));
        o.addProperty("postCateName", str(p, "cateName"));
        o.addProperty("companyLogoUrl", c == null ? "" : str(c, "logoUrl"));
        o.addProperty("jobTitle", str(p, "name"));
        o.addProperty("lastLoginDate", str(a, "lastLogin"));
        o.addProperty("deliveryStatus", b.t("deliveries").first(d -> num(d, "postId") == num(p, "postId") && num(d, "workerId") == me) == null ? 0 : 1);
        o.addProperty("collectionStatus", collectedBy(b, me, "post", str(p, "code")) ? 1 : 0);
        o.addProperty("shareUrl", "gxm://open?postCode=" + str(p, "code"));
        return o;
    }

    static JsonObject delivery(Backend b, JsonObject d) {
        JsonObject o = talent(b, b.account(num(d, "workerId")));
        JsonObject p = b.t("posts").get(num(d, "postId"));
        JsonObject resume = b.t("resumes").get(num(d, "resumeId"));
        merge(o, pick(d, "deliveryId", "resumeId", "status", "postId", "createTime", "workerId", "suitable"));
        o.addProperty("postName", p == null ? "" : str(p, "name"));
        if (resume != null) {
            o.addProperty("minSalary", num(resume, "minSalary"));
            o.addProperty("maxSalary", num(resume, "maxSalary"));
            o.add("skillTag", arr(split(str(resume, "skillTag"))));
        }
        return o;
    }

    /** A worker as the boss-side lists show one (TalentListItem / Post3DCommunicationListItem / DeliveryListItem). */
    static JsonObject talent(Backend b, JsonObject a) {
        long id = num(a, "accountId");
        List<JsonObject> rs = Accounts.resumes(b, id);
        JsonObject main = rs.isEmpty() ? new JsonObject() : rs.get(0);
        JsonObject o = Accounts.personal(a);
        o.addProperty("avatarUrl", str(a, "avatarurl"));
        o.addProperty("resumeId", num(main, "resumeId"));
        o.addProperty("minSalary", num(main, "minSalary"));
        o.addProperty("maxSalary", num(main, "maxSalary"));
        o.addProperty("workerYear", num(o, "workYear"));
        o.addProperty("selfValuation", str(a, "selfValuation"));
        o.addProperty("lastLoginDate", str(a, "lastLogin"));
        o.addProperty("distanceLabel", str(o, "liveInArea2Name"));
        o.addProperty("area1Name", str(main, "area1Name"));
        o.addProperty("area2Name", str(main, "area2Name"));
        o.add("skillTag", arr(split(str(main, "skillTag"))));
        o.addProperty("edu", num(a, "edu"));
        return o;
    }

    static List<String> collected(Backend b, Req r, String type) {
        return newestFirst(b.t("collections").where(o -> num(o, "accountId") == r.meId() && str(o, "businessType").equals(type)))
                .stream().map(o -> str(o, "businessId")).toList();
    }

    static boolean collectedBy(Backend b, long me, String type, String id) {
        return b.t("collections").first(o -> num(o, "accountId") == me && str(o, "businessType").equals(type) && str(o, "businessId").equals(id)) != null;
    }

    static List<Long> admins(JsonObject c) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : strings(c, "admins")) out.add(e.getAsLong());
        return out;
    }

    /** The company named by companyId, if I manage it; else the failure envelope. */
    static Object company(Backend b, Req r) {
        JsonObject c = b.t("companies").get(r.l("companyId"));
        if (c == null) return fail("公司不存在");
        if (!admins(c).contains(r.meId()) && !r.path.contains("/get")) return fail("无权管理该公司");
        return c;
    }

    static Object set(JsonObject o, String k, String v) {
        o.addProperty(k, v);
        return true;
    }

    static JsonObject basic(JsonObject c) {
        JsonObject o = pick(c, "financSacle", "industryName", "industryType", "logoUrl", "name", "orgType", "orgValue", "scale", "shortName",
                "area1Name", "area2Name", "area3Name", "area1Code", "area2Code", "area3Code", "address", "companyId");
        return o;
    }

    static JsonObject profile(Backend b, JsonObject c) {
        long id = num(c, "companyId");
        // Filled steps out of the profile's 6: basic info (saved with its logo), introduction, hours and welfare, album, executives, products.
        int filled = 0;
        for (String k : new String[] {"logoUrl", "introduction", "welfare"}) if (!str(c, k).isBlank()) filled++;
        if (!strings(c, "images").isEmpty()) filled++;
        if (!b.t("executives").where(x -> num(x, "companyId") == id).isEmpty()) filled++;
        if (!b.t("products").where(x -> num(x, "companyId") == id).isEmpty()) filled++;
        return obj("progress", filled, "welfareTotal", strings(c, "allWelfareList").size(), "imageTotal", strings(c, "images").size(),
                "isMain", admins(c).isEmpty() ? 0 : 1);
    }

    static JsonObject companyItem(Backend b, JsonObject c) {
        long id = num(c, "companyId");
        JsonObject o = pick(c, "companyId", "shortName", "logoUrl", "industryType", "industryName", "orgType", "welfare", "financSacle", "scale");
        o.addProperty("companyName", str(c, "name"));
        long posts = b.t("posts").where(p -> num(p, "companyId") == id && num(p, "status") == ONLINE).size();
        o.addProperty("postCount", posts);
        o.addProperty("recruitCount", posts);
        return o;
    }

    /** Executives / products of a company: add or update (id 0 = new), list, delete by {companyId, id}. */
    static void companyPart(Backend b, String table, String save, String list, String delete) {
        String base = "/api/recruit/company/";
        b.on(base + save, r -> {
            if (!(company(b, r) instanceof JsonObject)) return company(b, r);
            JsonObject row = b.t(table).get(r.l("id"));
            if (row == null || num(row, "companyId") != r.l("companyId")) row = b.t(table).add(new JsonObject());
            merge(row, r.obj(), "id");
            return true;
        });
        b.on(base + list, r -> b.t(table).where(o -> num(o, "companyId") == r.l("companyId")));
        b.on(base + delete, r -> {
            if (!(company(b, r) instanceof JsonObject)) return company(b, r);
            b.t(table).removeIf(o -> num(o, "id") == r.l("id") && num(o, "companyId") == r.l("companyId"));
            return true;
        });
    }
}
