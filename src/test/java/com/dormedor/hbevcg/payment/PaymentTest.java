/*
 * Checks how PayResult parses payment result strings and tests SignUtil's signing and nonce
 * helpers, with no activity involved.
 */
package com.dormedor.hbevcg.payment;

import static org.junit.Assert.*;

import com.dormedor.hbevcg.payment.result.PayResult;
import com.dormedor.hbevcg.payment.sign.SignUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Test
    public void payResult() throws Exception {
        Field success = PayResult.class.getDeclaredField("success");
        success.setAccessible(true); // no getter
        // Fields come from the resultStatus={..};memo={..};result={..} layout, and total_fee and
        // success are read from the quoted pairs inside result.
        PayResult r = new PayResult("resultStatus={9000};memo={};result={partner=\"2088\"&total_fee=\"0.01\""
                + "&notify_url=\"http://n\"&success=\"true\"&sign_type=\"RSA\"&sign=\"s\"}");
        assertEquals("9000", r.getResultStatus());
        assertEquals("true", success.get(r));
        assertEquals("0.01", r.getTotalFee());
        assertTrue(r.toString().startsWith("resultStatus={9000};memo={};result={partner="));
        // Status 4000 with no result part leaves success as "false" and both the total fee and the
        // result null. A blank input is not parsed at all and leaves success null.
        r = new PayResult("resultStatus={4000};memo={取消}");
        assertEquals("false", success.get(r));
        assertNull(r.getTotalFee());
        assertNull(r.getResult());
        assertNull(success.get(new PayResult("")));
    }

    @Test
    public void signAndNonce() {
        List<NameValuePair> p = Arrays.asList(new BasicNameValuePair("a", "1"), new BasicNameValuePair("b", "2"));
        assertEquals("711e7c9b71e39b01df704ac7ca5a8029", SignUtil.createSign(p));
        // Swapping the pair order changes the signature, so createSign is order-sensitive and
        // callers must keep the parameter order fixed.
        assertEquals("3f0dd4b9de2a9b32d3acc545f6ec666a", SignUtil.createSign(Arrays.asList(p.get(1), p.get(0))));
        String n = SignUtil.createNonce();
        assertTrue(n.matches("[0-9a-f]{32}"));
        assertNotEquals(n, SignUtil.createNonce());
    }
}
