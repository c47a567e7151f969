/*
 * Declares a screen with no behaviour beyond its TitleActivity base.
 */
package com.dormedor.hbevcg.charge;

import com.dormedor.hbevcg.common.TitleActivity;

public class ChargeCardActivity extends TitleActivity {
}
