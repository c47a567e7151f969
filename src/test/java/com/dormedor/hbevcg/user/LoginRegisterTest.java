/*
 * Checks that the login screen links to registration and password reset. It also checks that the
 * registration submit button is clickable only while the agreement box is checked.
 */
package com.dormedor.hbevcg.user;

import static org.junit.Assert.*;

import android.widget.CheckBox;

import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.R;

import org.junit.Test;

public class LoginRegisterTest extends AppTestBase {

    @Test
    public void loginLinksOpenRegisterAndReset() {
        LoginActivity l = start(LoginActivity.class);
        l.findViewById(R.id.register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(l).getComponent().getClassName());
        l.findViewById(R.id.reset_pw).performClick();
        assertEquals(ResetPwActivity.class.getName(), next(l).getComponent().getClassName());
    }

    @Test
    public void agreementGatesSubmitAndProtocolOpens() {
        RegisterActivity r = start(RegisterActivity.class);
        CheckBox agree = r.findViewById(R.id.agree);
        // Submit starts unclickable and then follows each toggle of the box in both directions.
        assertFalse(r.submitButton.isClickable());
        agree.performClick();
        assertTrue(r.submitButton.isClickable());
        agree.performClick();
        assertFalse(r.submitButton.isClickable());
        r.findViewById(R.id.protocol).performClick();
        assertEquals(ProtocolActivity.class.getName(), next(r).getComponent().getClassName());
    }
}
