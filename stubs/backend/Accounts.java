/*
 * Registers in-memory handlers for account routes on a Backend. They cover SMS-code sign-in that
 * prints the code to stdout, the worker's profile and push settings, résumé parts, wallet figures
 * and bills, orders left unpaid, calls that deduct 猫豆, wage claims, multipart uploads held in
 * memory, and read-only catalogues built from the seed JSON. seed copies the seed's accounts into
 * the tables, together with their nested résumés, work, education, wages, contracts and
 * attachments, and marks a worker's first résumé as main. register, seed and login all share the
 * Backend's tables, tokens, smsCodes and files. login maps a random token to the account id and
 * answers with a status asking for base info or a job intention until both exist.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.*;

/** Stand-in server routes: sign-in, the account and its résumé, wallet and orders, uploads, catalogues. */
final class Accounts {
    private Accounts() { }

    static final String[] APNS = {"circleMessage", "circleRecommend", "contactMessage", "contactRequest", "isPush",
            "postPush", "resumePush", "showMessageDetail", "showNight"};

    static void register(Backend b) {
        // ---- sign-in: the SMS code is printed on stdout and only that code is accepted
        b.on("/api/v1/company/auth/admin/getSmsCode", r -> {
            String phone = r.s("phone");
            if (phone.isBlank()) return fail("请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            b.smsCodes.put(phone, code);
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return new Env("SUCCESS", "验证码已发送", null);
        });
        b.on("/api/v1/company/account/smsCodeLogin", r -> {
            String phone = r.s("phone");
            String code = b.smsCodes.get(phone);
            if (code == null || !code.equals(r.s("smsCode"))) return fail("验证码错误");
            b.smsCodes.remove(phone);
            JsonObject a = b.t("accounts").first(o -> phone.equals(str(o, "phone")));
            if (a == null) a = b.t("accounts").add(obj("phone", phone, "name", "", "maoDou", 0, "balance", 0.0));
            return login(b, a);
        });
        b.on("/api/v1/company/account/jPushLogin", r -> fail("一键登录在此不可用，请使用验证码登录"));
        b.on("/api/v1/company/account/cancel", r -> {
            long id = r.meId();
            b.t("accounts").rows.remove(id);
            b.tokens.values().removeIf(v -> v == id);
            return true;
        });

        // ---- the account
        b.on("/api/worker/getWorkerInfo", r -> accountInfo(r.me));
        b.on("/api/worker/register/fillBaseInfo", r -> {
            merge(r.me, r.obj(), "accountId", "phone");
            r.me.addProperty("baseFilled", true);
            imAccount(r.me);
            return null;
        });
        b.on("/api/worker/updateLocation", r -> { r.me.add("location", r.obj()); return null; });
        b.on("/api/worker/updateWorkerInfo", r -> { merge(r.me, r.obj(), "accountId", "phone"); imAccount(r.me); return null; });
        b.on("/api/v1/company/account/setting/getApnsSetting", r -> apns(r.me));
        b.on("/api/v1/company/account/setting/apnsSetting", r -> {
            JsonObject s = apns(r.me);
            for (JsonElement e : r.arr()) {
                JsonObject kv = e.getAsJsonObject();
                if (List.of(APNS).contains(str(kv, "key"))) s.addProperty(str(kv, "key"), num(kv, "value"));
            }
            r.me.add("apns", s);
            return true;
        });
        b.on("/api/v1/company/feedback/report", r -> {
            b.t("reports").add(merge(obj("accountId", r.meId()), r.obj()));
            return true;
        });

        // ---- résumé: intentions, work, education, projects, self-valuation, attachments
        b.on("/api/worker/register/addOrUpdatePostSkill", r -> saveResume(b, r, r.l("resumeId")).get("resumeId"));
        b.on("/api/worker/resume/addOrUpdateIntention", r -> { saveResume(b, r, r.l("resumeId")); return null; });
        b.on("/api/worker/resume/deleteIntention", r -> { b.t("resumes").removeIf(o -> num(o, "resumeId") == r.l("resumeId") && num(o, "workerId") == r.meId()); return null; });
        b.on("/api/worker/resume/getWorkerResumeList", r -> resumes(b, r.meId()));
        part(b, "workFor", "addOrUpdateWorkFor", "deleteWorkFor", "workForId");
        part(b, "edu", "addOrUpdateEdu", "deleteEdu", "eduId");
        part(b, "projects", "addOrUpdateProject", "deleteProject", "projectId");
        b.on("/api/worker/resume/addOrUpdateCert", r -> { r.me.add("certList", r.arr()); return null; });
        b.on("/api/worker/resume/addOrUpdateSelfValuation", r -> { r.me.addProperty("selfValuation", r.s("selfValuation")); return null; });
        b.on("/api/worker/resume/getResumeDetail", r -> resumeInfo(b, r.me));
        b.on("/api/worker/resume/deleteAttachment", r -> {
            b.t("attachments").removeIf(o -> num(o, "attId") == r.l("attachmentId") && num(o, "workerId") == r.meId());
            return null;
        });
        // A seed file's attDir is a path on this server: answered as its URL.
        b.on("/api/worker/resume/getWorkerResumeAttachments", r -> b.t("attachments").where(o -> num(o, "workerId") == r.meId()).stream()
                .map(o -> str(o, "attDir").startsWith("/") ? merge(o.deepCopy(), obj("attDir", b.baseUrl(r) + str(o, "attDir"))) : o).toList());

        // ---- wallet: 猫豆 balance, bills, orders (stay unpaid), calls, wages, contracts
        b.on("/api/v1/company/assets/getAssets", r -> obj("maoDou", num(r.me, "maoDou"), "balance", dbl(r.me, "balance"),
                "todayEarn", b.t("moneyBills").where(o -> num(o, "accountId") == r.meId() && str(o, "createTime").startsWith(LocalDate.now().toString()))
                        .stream().mapToDouble(o -> dbl(o, "mount")).sum()));
        b.on("/api/v1/company/assets/getAssetsMaoDouBill", r -> bills(b, "maoDouBills", r));
        b.on("/api/v1/company/assets/getAssetsMoneyBill", r -> bills(b, "moneyBills", r));
        b.on("/api/v1/company/product/common/createOrder", r -> {
            JsonObject o = b.t("orders").add(obj("accountId", r.meId(), "productId", r.s("productId"), "productType", r.s("productType"),
                    "payType", r.s("payType"), "amount", r.s("amount"), "status", "UNPAID"));
            long id = num(o, "gxmOrderId");
            // No payment provider answers here: the order is created and stays unpaid.
            return obj("gxmOrderId", id, "body", "out_trade_no=" + id + "&total_amount=" + r.s("amount"), "sign", "", "prepayId", "",
                    "partnerId", "", "appId", "", "packageValue", "", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "nonceStr", randomHex(8));
        });
        b.on("/api/v1/company/product/makingCalls", r -> {
            JsonObject target = callTarget(b, r);
            if (target == null) return fail("对方不存在");
            long price = num(b.seed.getAsJsonObject("prices"), "makingCall");
            if (num(r.me, "maoDou") < price) return new Env("MAO_DOU_INSUFFICIENT", "猫豆不足", null);
            r.me.addProperty("maoDou", num(r.me, "maoDou") - price);
            b.t("maoDouBills").add(obj("accountId", r.meId(), "type", "OUT", "tittle", "拨打电话 " + str(target, "name"), "mount", -price));
            return obj("phone", str(target, "phone"));
        });
        b.on("/api/assets/wagesMyIncome", r -> page(b.t("wages").where(o -> num(o, "accountId") == r.meId()
                && (r.s("status").isBlank() || r.s("status").equals("ALL") || r.s("status").equals(str(o, "status")))), r));
        b.on("/api/assets/wagesWithdrawals", r -> {
            List<JsonObject> wait = b.t("wages").where(o -> num(o, "accountId") == r.meId() && str(o, "status").equals("WAIT_WITHDRAWAL"));
            double total = b.t("wages").where(o -> num(o, "accountId") == r.meId()).stream().mapToDouble(o -> dbl(o, "payAmount")).sum();
            return obj("totalAmount", String.format("%.2f", total), "waitWithdrawalAmount", String.format("%.2f", wait.stream().mapToDouble(o -> dbl(o, "payAmount")).sum()),
                    "waitSignCompanyCount", b.t("contracts").where(o -> num(o, "accountId") == r.meId() && num(o, "isSign") == 0).size(), "waitWithdrawalList", wait);
        });
        b.on("/api/assets/wagesWithdraw", r -> {
            JsonObject w = b.t("wages").get(r.l("detailId"));
            if (w == null || num(w, "accountId") != r.meId()) return fail("记录不存在");
            if (!str(w, "status").equals("WAIT_WITHDRAWAL")) return fail("该笔工资不可领取");
            // The transfer itself is done by the payment provider, which does not answer here: the record stays "申请中".
            w.addProperty("status", "INIT");
            w.addProperty("updateTime", now());
            return new Env("SUCCESS", "已提交领取申请", null);
        });
        b.on("/api/assets/getWorkerContractList", r -> obj("contractWorkerSourceDtoList", page(b.t("contracts").where(o -> num(o, "accountId") == r.meId()), r)));
        b.on("/api/assets/getQiNiuToken", r -> new Env("SUCCESS", "", new RawJson(GSON.toJson(obj("code", "SUCCESS", "message", "",
                "token", "gxm-" + r.meId() + ":" + randomHex(12))))));

        // ---- uploads: the bytes are kept and served back under /files/<name>
        b.on("/api/worker/common/upload", r -> {
            byte[][] part = filePart(r);
            if (part == null) return fail("缺少文件");
            String name = b.files.size() + 1 + "-" + new String(part[0], StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9._-]", "_");
            b.files.put(name, part[1]);
            return obj("url", b.baseUrl(r) + "/files/" + name);
        });
        b.on("/files/*", r -> null);

        // ---- read-only catalogues from the seed file
        b.on("/api/worker/common/findSchoolName", r -> search(b, "schools", r.s("schoolName")));
        b.on("/api/worker/common/findMajorName", r -> search(b, "majors", r.s("majorName")));
        b.on("/api/worker/common/getLongText", r -> b.seed.getAsJsonObject("longTexts").has(r.s("type"))
                ? b.seed.getAsJsonObject("longTexts").get(r.s("type")) : new JsonArray());
        b.on("/api/worker/common/getSystemCertIndustryTree", r -> tree(b.seed.getAsJsonArray("industries"), "industryId", 0, 1, new int[]{100}));
        b.on("/api/worker/common/getSystemCertCateTree", r -> tree(b.seed.getAsJsonArray("certificates"), "certId", 0, 1, new int[]{100}));
        b.on("/api/worker/post/postCate", r -> postCates(b.seed.getAsJsonArray("postCategories"), 0, 1, ""));
        b.on("/api/worker/post/searchPostCateList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            collect(postCates(b.seed.getAsJsonArray("postCategories"), 0, 1, ""), hits);
            hits.removeIf(o -> num(o, "level") < 2 || !(contains(str(o, "cateName"), r.s("cateName")) || contains(str(o, "keyWord"), r.s("cateName"))));
            return obj("list", hits);
        });
        b.on("/api/worker/post/getSkillTagByPostCateId", r -> {
            List<JsonObject> all = new ArrayList<>();
            collect(b.seed.getAsJsonArray("postCategories"), all);
            JsonObject c = all.stream().filter(o -> num(o, "id") == r.l("postCateId")).findFirst().orElse(new JsonObject());
            return strings(c, "skillTags");
        });
        b.on("/api/v1/companyinfo/searchTycCompanyList", r -> {
            List<JsonObject> out = new ArrayList<>();
            long n = 1;
            for (JsonElement e : b.seed.getAsJsonArray("tycCompanies")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("id", n++);
                if (contains(str(c, "name"), r.s("keyword"))) out.add(c);
            }
            return out;
        });
        b.on("/api/v1/company/common/getGxmClientAppVersion", r -> b.seed.get("appVersion"));
        b.on("/api/recruit/common/getConfig", r -> {
            JsonObject c = b.seed.getAsJsonObject("config").deepCopy();
            c.add("industryList", tree(b.seed.getAsJsonArray("industries"), "industryId", 0, 1, new int[]{100}));
            c.addProperty("postCateList", GSON.toJson(postCates(b.seed.getAsJsonArray("postCategories"), 0, 1, "")));
            return c;
        });
    }

    static void seed(Backend b) {
        for (JsonElement e : b.seed.getAsJsonArray("accounts")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = b.t("accounts").add(merge(new JsonObject(), s, "resumes", "workFor", "eduList", "wages", "contracts", "attachments"));
            a.addProperty("baseFilled", true);
            imAccount(a);
            long id = num(a, "accountId");
            for (String part : List.of("resumes", "workFor", "eduList", "wages", "contracts", "attachments"))
                for (JsonElement row : strings(s, part)) {
                    JsonObject o = merge(obj("workerId", id, "accountId", id), row.getAsJsonObject());
                    if (part.equals("resumes")) {
                        o.addProperty("isMain", b.t("resumes").where(x -> num(x, "workerId") == id).isEmpty() ? 1 : 0);
                        o.addProperty("code", "jl" + b.t("resumes").next);
                    }
                    b.t(part.equals("eduList") ? "edu" : part).add(o);
                }
        }
    }

    static Env login(Backend b, JsonObject a) {
        String token = randomHex(16);
        long id = num(a, "accountId");
        b.tokens.put(token, id);
        a.addProperty("lastLogin", now());
        imAccount(a);
        JsonObject auth = obj("token", token, "exp", (int) (System.currentTimeMillis() / 1000 + 30L * 24 * 3600),
                "timSign", "sig-" + id + "-" + randomHex(12), "conversationId", imId(id));
        if (!a.has("baseFilled")) return new Env("REQUIRED_FILL_BASE_INFO", "请填写基本信息", auth);
        if (resumes(b, id).isEmpty()) return new Env("REQUIRED_FILL_BUSINESS_SKILL", "请填写求职意向", auth);
        return new Env("SUCCESS", "登录成功", auth);
    }

    static JsonObject accountInfo(JsonObject a) {
        JsonObject o = pick(a, "avatarurl", "name", "gender", "birthday", "eduName", "beginDt", "hkInArea1", "hkInArea2", "hkInArea3",
                "hkInArea1Name", "hkInArea2Name", "hkInArea3Name", "hkAddress", "phone");
        o.addProperty("edu", num(a, "edu"));
        o.addProperty("workerId", num(a, "accountId"));
        return o;
    }

    /** The personal fields shared by ResumeInfo, ContactResumeInfo and PersonalInfoData. */
    static JsonObject personal(JsonObject a) {
        JsonObject o = pick(a, "avatarurl", "name", "gender", "birthday", "eduName", "beginDt", "hkAddress", "hkInArea1", "hkInArea1Name",
                "hkInArea2", "hkInArea2Name", "hkInArea3", "hkInArea3Name", "isAuth", "selfValuation");
        o.addProperty("edu", str(a, "edu"));
        o.addProperty("workerId", num(a, "accountId"));
        o.addProperty("age", years(str(a, "birthday")));
        o.addProperty("workYear", years(str(a, "beginDt")));
        JsonObject loc = a.has("location") ? a.getAsJsonObject("location") : new JsonObject();
        o.addProperty("liveInArea2Name", loc.has("area2Name") ? str(loc, "area2Name") : str(a, "hkInArea2Name"));
        o.addProperty("liveInArea3Name", loc.has("area3Name") ? str(loc, "area3Name") : str(a, "hkInArea3Name"));
        return o;
    }

    static int years(String date) {
        if (date.length() < 4) return 0;
        try { return Math.max(0, LocalDate.now().getYear() - Integer.parseInt(date.substring(0, 4))); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject resumeInfo(Backend b, JsonObject a) {
        long id = num(a, "accountId");
        JsonObject o = personal(a);
        o.add("resumeList", arr(resumes(b, id)));
        o.add("workerForList", arr(b.t("workFor").where(x -> num(x, "workerId") == id)));
        o.add("eduList", arr(b.t("edu").where(x -> num(x, "workerId") == id)));
        o.add("projectList", arr(b.t("projects").where(x -> num(x, "workerId") == id)));
        o.add("certList", strings(a, "certList"));
        o.add("workerInfo", personal(a));
        return o;
    }

    static List<JsonObject> resumes(Backend b, long workerId) {
        return b.t("resumes").where(o -> num(o, "workerId") == workerId);
    }

    static JsonObject saveResume(Backend b, Req r, long resumeId) {
        JsonObject row = resumeId == 0 ? null : b.t("resumes").get(resumeId);
        if (row != null && num(row, "workerId") != r.meId()) row = null;
        if (row == null) {
            row = obj("workerId", r.meId(), "isMain", resumes(b, r.meId()).isEmpty() ? 1 : 0, "code", "jl" + b.t("resumes").next,
                    "industryName", "", "minSalary", 0, "maxSalary", 0);
            merge(row, r.obj(), "resumeId", "workerId", "code");
            b.t("resumes").add(row);
        } else merge(row, r.obj(), "resumeId", "workerId", "code");
        List<JsonObject> cates = new ArrayList<>();
        collect(b.seed.getAsJsonArray("postCategories"), cates);
        JsonObject row1 = row;
        cates.stream().filter(o -> num(o, "id") == num(row1, "postCate")).findFirst().ifPresent(o -> row1.addProperty("postCateZpType", str(o, "zpType")));
        return row;
    }

    /** A résumé part kept as sent (id 0 = new) and deleted by {idField}. */
    static void part(Backend b, String table, String save, String delete, String idField) {
        b.on("/api/worker/resume/" + save, r -> {
            JsonObject row = b.t(table).get(r.l("id"));
            if (row == null || num(row, "workerId") != r.meId()) {
                row = b.t(table).add(obj("workerId", r.meId(), "descr", "", "industryName", "", "school", ""));
            }
            merge(row, r.obj(), "id", "workerId");
            return null;
        });
        b.on("/api/worker/resume/" + delete, r -> {
            b.t(table).removeIf(o -> num(o, "id") == r.l(idField) && num(o, "workerId") == r.meId());
            return null;
        });
    }

    static JsonObject apns(JsonObject a) {
        JsonObject s = a.has("apns") ? a.getAsJsonObject("apns") : new JsonObject();
        for (String k : APNS) if (!s.has(k)) s.addProperty(k, 1);
        return s;
    }

    static List<JsonObject> bills(Backend b, String table, Req r) {
        return page(newestFirst(b.t(table).where(o -> num(o, "accountId") == r.meId() && str(o, "createTime").startsWith(r.s("date")))), r);
    }

    /** Whose phone number a call asks for: the account, else the résumé's owner, else the post's owner. */
    static JsonObject callTarget(Backend b, Req r) {
        if (r.l("accountId") > 0) return b.account(r.l("accountId"));
        JsonObject resume = b.t("resumes").get(r.l("resumeId"));
        if (resume != null) return b.account(num(resume, "workerId"));
        JsonObject post = b.t("posts").first(o -> str(o, "code").equals(r.s("postCode")));
        return post == null ? null : b.account(num(post, "accountId"));
    }

    static List<String> search(Backend b, String list, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray(list)) if (contains(e.getAsString(), key)) out.add(e.getAsString());
        return out;
    }

    /** An industry/certificate tree from the seed's {name, pinyin, children} nodes. */
    static JsonArray tree(JsonArray nodes, String idKey, long pid, int level, int[] nextId) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : nodes) {
            JsonObject s = e.getAsJsonObject();
            long id = s.has("id") ? num(s, "id") : nextId[0]++;
            String pinyin = str(s, "pinyin");
            String first = pinyin.isEmpty() ? "" : pinyin.substring(0, 1).toUpperCase();
            out.add(obj(idKey, id, "pid", pid, "level", level, "name", str(s, "name"), "pinyin", pinyin, "firstChar", first,
                    "capital", first, "sort", sort++, "isShow", 1, "addTime", "",
                    "children", tree(strings(s, "children"), idKey, id, level + 1, nextId)));
        }
        return out;
    }

    /** The job-category tree (PostCateItem) from the seed's {id, cateName, keyWord, zpType, children} nodes. */
    static JsonArray postCates(JsonArray nodes, long pid, int level, String parent) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : nodes) {
            JsonObject s = e.getAsJsonObject();
            String full = parent.isEmpty() ? str(s, "cateName") : parent + "/" + str(s, "cateName");
            out.add(obj("cateId", num(s, "id"), "pid", pid, "level", level, "fullName", full, "cateName", str(s, "cateName"),
                    "keyWord", str(s, "keyWord"), "sort", sort++, "pic", "", "isShow", 1, "zpType", str(s, "zpType"),
                    "children", postCates(strings(s, "children"), num(s, "id"), level + 1, full)));
        }
        return out;
    }

    static void collect(JsonArray nodes, List<JsonObject> out) {
        for (JsonElement e : nodes) {
            out.add(e.getAsJsonObject());
            collect(strings(e.getAsJsonObject(), "children"), out);
        }
    }

    /** The multipart part named "file": {file name bytes, content}. */
    static byte[][] filePart(Req r) {
        int bi = r.contentType.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = r.contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw;
        int at = indexOf(raw, sep, 0);
        while (at >= 0) {
            int headStart = at + sep.length + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            int next = indexOf(raw, sep, headEnd + 4);
            if (next < 0) return null;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                int fn = head.indexOf("filename=\"");
                String name = fn < 0 ? "file" : head.substring(fn + 10, head.indexOf('"', fn + 10));
                byte[] body = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
                return new byte[][]{name.getBytes(StandardCharsets.UTF_8), body};
            }
            at = next;
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
