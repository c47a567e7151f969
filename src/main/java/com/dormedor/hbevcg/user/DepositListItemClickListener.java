/*
 * Opens the deposit detail screen for a tapped deposit record, passing the record's id and asking
 * for a result back.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

/**
 * 充值记录list点击事件处理类
 */
class DepositListItemClickListener implements AdapterView.OnItemClickListener {

    final DepositListActivity activity;

    DepositListItemClickListener(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Adapter position 1 maps to dataList index 0, so the list's first row is not a data row.
        HashMap<String, String> item = activity.dataList.get(position - 1);
        Intent intent = new Intent(activity, DepositDetailActivity.class);
        intent.putExtra("id", item.get("id"));//充值ID
        // Request code 1 identifies this launch when the detail screen hands its result back to
        // the list activity.
        activity.startActivityForResult(intent, 1);//请求码1
        NBSEventTraceEngine.onItemClickExit();
    }
}
