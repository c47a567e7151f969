/*
 * Opens the stake detail screen for the tapped stake in a favorite's detail list.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dormedor.hbevcg.map.StakeDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

/**
 * 收藏桩详情list点击事件处理类
 */
class FavoriteDetailItemClickListener implements AdapterView.OnItemClickListener {

    final FavoriteDetailActivity activity;

    FavoriteDetailItemClickListener(FavoriteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The index is position minus one: position 1 reads dataList[0], so the first row is not a
        // data row.
        HashMap<String,String> item = activity.dataList.get(position-1);
        Intent intent = new Intent();
        // The stake number is wrapped in "#" marks, e.g. stakeno "A01" gives "#A01#"; a row
        // without stakeno gives "#null#".
        intent.putExtra("result", "#" + item.get("stakeno") + "#");
        intent.setClass(activity, StakeDetailActivity.class);
        activity.startActivity(intent);
        NBSEventTraceEngine.onItemClickExit();
    }
}
