/*
 * Message screen that shows only its title, all inherited from TitleActivity.
 */
package com.dormedor.hbevcg.msg;

import com.dormedor.hbevcg.common.TitleActivity;

public class MessageActivity extends TitleActivity {
}
