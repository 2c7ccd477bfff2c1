/*
 * Calls the app's Retrofit service and blocks on each observable with toBlocking().single(), so
 * every answer is read synchronously. It checks the sign-in and order-count answers for fixed
 * accounts, then pins the empty-check, date-format and MD5 helpers. login and sign use one signing
 * rule: the MD5 of the user name, the password and a fixed suffix joined in that order.
 */
package com.example.liujiancheng.tn_snp_supplier;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyCountBean;
import com.example.liujiancheng.tn_snp_supplier.bean.SupplierLoginBean;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.Md5EncoderUtils;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;

import org.junit.Test;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sign-in and order counts against the replacement server, and the helper rules they rest on. */
public class ServerTest extends AppTest {

    private SupplierLoginBean login(String user, String pwd, String sign) {
        return RetrofitHelper.queryListInfo().supplierGetLoginListInfo(user, pwd, sign, "").toBlocking().single();
    }

    private static String sign(String user, String pwd) {
        return Md5EncoderUtils.getMD5Str(user + pwd + "<SIGN_SALT>");
    }

    @Test
    public void signInAnswersTheRoleOrAReason() {
        SupplierLoginBean ok = login("sup1", "123456", sign("sup1", "123456"));
        assertEquals(0, ok.getStatus());
        assertEquals("供应商", ok.getData());

        SupplierLoginBean wrongPwd = login("sup1", "654321", sign("sup1", "654321"));
        assertEquals(1, wrongPwd.getStatus());
        assertEquals("用户名或密码错误", wrongPwd.getData());

        // The signature is built from a different password than the one sent. The server therefore
        // sees a correct password with a mismatched sign and answers the sign error, not the
        // password error.
        SupplierLoginBean wrongSign = login("sup1", "123456", sign("sup1", "x"));
        assertEquals(1, wrongSign.getStatus());
        assertEquals("签名错误", wrongSign.getData());
    }

    @Test
    public void orderCountsFollowTheUsersRows() {
        ApplyCountBean supplier = RetrofitHelper.queryListInfo().applyQueryOrderCountListInfo("sup1").toBlocking().single();
        ApplyCountBean buyer = RetrofitHelper.queryListInfo().applyQueryOrderCountListInfo("buyer").toBlocking().single();
        assertEquals(0, supplier.getStatus());
        assertEquals(2, supplier.getData().getUntreatedCount());
        assertEquals(4, buyer.getData().getUntreatedCount());
        assertEquals(2, buyer.getData().getDeliveryCount());
    }

    @Test
    public void helperRules() {
        assertTrue(DataUtil.isEmpty(null));
        assertTrue(DataUtil.isEmpty(""));
        // A single space counts as not empty, so isEmpty does not trim before checking.
        assertFalse(DataUtil.isEmpty(" "));
        // GregorianCalendar months are zero-based, so month 0 is January and formats as 01.
        assertEquals("2026-01-05", DataUtil.getTime(new GregorianCalendar(2026, 0, 5).getTime()));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", Md5EncoderUtils.getMD5Str("123456"));
    }
}
