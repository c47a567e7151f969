/*
 * Builds the user center menu from a flat table of id and title pairs and shows only the titles in
 * a plain list. Item clicks go to UserCenterItemClickListener with this activity. A
 * UserCenterHandler created with the activity handles messages on the main thread.
 */
package com.dormedor.hbevcg.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dormedor.hbevcg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户中心
 */
public class UserCenterActivity extends Activity {

    /**
     * Flat pairs, menu id followed by title; the length must stay even because onCreate reads
     * MENU[i + 1] for each even i.
     */
    private static final String[] MENU = {"chghis", "充电记录", "message", "消息提醒", "deposit", "账户充值",
            "deposithis", "充值记录", "card", "充电卡管理", "staticinfo", "资产统计", "cardstat", "充电卡统计",
            "suggest", "意见反馈", "version", "版本检测", "about", "关于我们", "contact", "联系客服",
            "quit", "退出", "logout", "注销"};

    List<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
    Map<String, String> currentMenu;
    AlertDialog quitDialog;
    AlertDialog logoutDialog;
    /**
     * Created with the activity itself, so a message sent to it can start screens from this
     * activity.
     */
    Handler handler = new UserCenterHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        // Steps by two: i = 0 yields {menuid=chghis, title=充电记录}, i = 2 the next pair, and so on
        // for 13 items.
        for (int i = 0; i < MENU.length; i += 2) {
            Map<String, String> menu = new HashMap<String, String>();
            menu.put("menuid", MENU[i]);
            menu.put("title", MENU[i + 1]);
            menuList.add(menu);
        }
        ListView listView = (ListView) findViewById(R.id.menu_list);
        // Only title is bound to text1; menuid stays in each map but is not displayed.
        listView.setAdapter(new SimpleAdapter(this, menuList, android.R.layout.simple_list_item_1,
                new String[]{"title"}, new int[]{android.R.id.text1}));
        listView.setOnItemClickListener(new UserCenterItemClickListener(this));
    }
}
