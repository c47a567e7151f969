/*
 * Screen with no behavior beyond TitleActivity's title display.
 */
package com.dormedor.hbevcg.user;

import com.dormedor.hbevcg.common.TitleActivity;

public class CardChgStatActivity extends TitleActivity {
}
