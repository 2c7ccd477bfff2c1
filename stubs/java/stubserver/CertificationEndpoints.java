// Stands in for the supplier backend (the app's TnSapConst.HTTPS, .../action/mobile/<endpoint>):
// supplier access, the on-site certification (实地认证) records and their photos and videos.
package stubserver;

import java.util.ArrayList;
import java.util.List;

/** SupplierSceneAttestPhone, SceneAttestUpFile, SceneAttestUpVideo, SceneAttestSingle. */
public class CertificationEndpoints {

    static void register(SupplierServer s) {
        Store store = s.store();
        s.register("SupplierSceneAttestPhone", r -> list(store, r.get("user"), r.get("attr1")));
        s.register("SceneAttestUpFile", r -> upload(store, r, false));
        s.register("SceneAttestUpVideo", r -> upload(store, r, true));
        s.register("SceneAttestSingle", r -> attest(store, r));
    }

    /** The records the user sees whose credit code, company or certifier contains attr1. */
    static Object list(Store store, String user, String search) {
        if (store.user(user) == null) {
            return Reply.fail("用户不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (Store.Attest a : store.visible(user, store.attests, a -> a.supplierAcct)) {
            if (a.sociCreditCode.contains(search) || a.entName.contains(search) || a.attestMan.contains(search)) {
                rows.add(Store.row(a));
            }
        }
        return rows;
    }

    /** The record whose remark1 is rowId, if the user sees it. */
    static Store.Attest find(Store store, String user, String rowId) {
        for (Store.Attest a : store.attests) {
            if (a.remark1.equals(rowId) && store.sees(user, a.supplierAcct)) {
                return a;
            }
        }
        return null;
    }

    /** Keeps the part "file" as a photo (or the video) of the checked area; the area is then done. */
    static Object upload(Store store, Request r, boolean video) {
        Store.Attest a = find(store, r.get("user"), r.get("rowId"));
        if (a == null) {
            return Reply.failData("认证记录不存在");
        }
        Store.Check check = null;
        for (Store.Check c : a.checks) {
            if (c.checkType.equals(r.get("checkType"))) {
                check = c;
            }
        }
        Request.Upload file = r.file("file");
        if (check == null) {
            return Reply.failData("认证项目不存在");
        }
        if (file == null || file.file.length() == 0) {
            return Reply.failData("未收到文件");
        }
        check.state = "1";
        if (video) {
            check.video = file.file.getName();
            return check.checkName + "视频已上传";
        }
        check.photos.add(file.file.getName());
        return check.checkName + "已上传照片" + check.photos.size() + "张";
    }

    /**
     * Certifies the record (attr3 = its rowId) at longitude supWarp, latitude supWeft, once every
     * checked area has a photo or a video.
     */
    static Object attest(Store store, Request r) {
        String user = r.get("user");
        Store.Attest a = find(store, user, r.get("attr3"));
        if (a == null) {
            return Reply.failData("认证记录不存在");
        }
        double warp;
        double weft;
        try {
            warp = Double.parseDouble(r.get("supWarp").trim());
            weft = Double.parseDouble(r.get("supWeft").trim());
        } catch (NumberFormatException e) {
            return Reply.failData("经纬度格式错误");
        }
        if (Math.abs(warp) > 180 || Math.abs(weft) > 90) {
            return Reply.failData("经纬度超出范围");
        }
        StringBuilder missing = new StringBuilder();
        for (Store.Check c : a.checks) {
            if (!"1".equals(c.state)) {
                missing.append(missing.length() == 0 ? "" : "、").append(c.checkName);
            }
        }
        if (missing.length() > 0) {
            return Reply.failData("尚未认证：" + missing);
        }
        a.supWarp = r.get("supWarp").trim();
        a.supWeft = r.get("supWeft").trim();
        a.attestMan = user;
        a.attestTime = Store.now();
        a.sceneState = "1";
        return "认证成功";
    }
}
