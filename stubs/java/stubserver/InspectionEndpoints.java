// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// the incoming-inspection endpoints.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * queryAllInspection, queryAllInspection2, queryInspectionByBatch, inspectionBatchDecision,
 * inspectionBatchSubmit and inspectionFileUpload. A batch is inspected once its overall result
 * (qualityInspectionResults) is set; a batch belongs to the supplier of its purchase order.
 */
public class InspectionEndpoints {

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("queryAllInspection", r -> list(store, r.get("user"), false, ""));
        s.register("queryAllInspection2", r -> list(store, r.get("user"), true, r.get("inspectionBatch")));
        s.register("queryInspectionByBatch", r -> byBatch(store, r));
        s.register("inspectionBatchDecision", r -> decision(store, r));
        s.register("inspectionBatchSubmit", r -> submit(store, r));
        s.register("inspectionFileUpload", r -> upload(store, r));
    }

    /** The user's batches still to inspect, or the inspected ones whose number holds the search text. */
    static Object list(Store store, String user, boolean inspected, String search) {
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Batch b : store.visible(user, store.batches, x -> acct(store, x))) {
            if (b.qualityInspectionResults.isEmpty() != inspected && b.inspectionBatch.contains(search)) {
                out.add(Store.row(b));
            }
        }
        return out;
    }

    /** The batch with its characteristics and the result and decision choices. */
    static Object byBatch(Store store, Request r) {
        Store.Batch b = batch(store, r.get("inspectionBatch"));
        if (b == null || !store.sees(r.get("user"), acct(store, b))) {
            return Reply.fail("检验批不存在");
        }
        JsonObject data = Store.row(b);
        Gson gson = new Gson();
        data.add("inspections", gson.toJsonTree(b.inspections));
        data.add("decisions", gson.toJsonTree(store.decisions));
        data.add("results", gson.toJsonTree(store.results));
        return data;
    }

    /** Records one characteristic: decision is the measured text, judgment 合格 or 不合格. */
    static Object decision(Store store, Request r) {
        Store.Batch b = batch(store, r.get("inspectionBatch"));
        if (b == null || !store.sees(r.get("user"), acct(store, b))) {
            return Reply.failData("检验批不存在");
        }
        String judgment = r.get("judgment");
        if (!"合格".equals(judgment) && !"不合格".equals(judgment)) {
            return Reply.failData("单项判定无效");
        }
        if (r.get("decision").trim().isEmpty()) {
            return Reply.failData("检验结果为空");
        }
        for (Store.Inspection i : b.inspections) {
            if (i.inspectionId.equals(r.get("inspectionId"))) {
                i.decision = r.get("decision");
                i.judgment = judgment;
                return "检验项" + i.attributeId + "已录入";
            }
        }
        return Reply.failData("检验项不存在");
    }

    /** Sets the overall result and the using decision (sent as vals) with the sample and failed counts. */
    static Object submit(Store store, Request r) {
        Store.Batch b = batch(store, r.get("inspectionBatch"));
        if (b == null) {
            return Reply.failData("检验批不存在");
        }
        String result = name(store.results, r.get("qualityInspectionResults"));
        String using = name(store.decisions, r.get("usingDecision"));
        if (result == null || using == null) {
            return Reply.failData("质检结果或使用决策无效");
        }
        int check = count(r.get("checkNum"));
        int fail = r.get("failNum").isEmpty() ? 0 : count(r.get("failNum"));
        if (check <= 0 || fail < 0 || fail > check) {
            return Reply.failData("抽检数量或不合格数量无效");
        }
        b.qualityInspectionResults = result;
        b.usingDecision = using;
        b.checkNum = String.valueOf(check);
        b.failNum = String.valueOf(fail);
        return "检验批" + b.inspectionBatch + "已提交";
    }

    /** Keeps the photo (part image) with the batch. */
    static Object upload(Store store, Request r) {
        Store.Batch b = batch(store, r.get("inspectionBatch"));
        Request.Upload image = r.file("image");
        if (b == null || image == null) {
            return Reply.failData(b == null ? "检验批不存在" : "没有收到图片");
        }
        b.images.add(image.file.getName());
        return image.file.getName();
    }

    static Store.Batch batch(Store store, String no) {
        for (Store.Batch b : store.batches) {
            if (b.inspectionBatch.equals(no)) {
                return b;
            }
        }
        return null;
    }

    static String acct(Store store, Store.Batch b) {
        Store.Order o = store.order(b.purId);
        return o == null ? "" : o.supplierAcct;
    }

    static String name(List<Store.NameVal> choices, String val) {
        for (Store.NameVal c : choices) {
            if (c.val.equals(val)) {
                return c.name;
            }
        }
        return null;
    }

    /** A whole number, or -1. */
    static int count(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
