/*
 * Password reset screen that adds nothing to TitleActivity and inherits all its behaviour.
 */
package com.dormedor.hbevcg.user;

import com.dormedor.hbevcg.common.TitleActivity;

public class ResetPwActivity extends TitleActivity {
}
