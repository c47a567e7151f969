package com.dormedor.hbevcg.charge;

import android.content.Intent;
import android.view.View;

class StakeDetailActivity$4 implements View.OnClickListener {

    final StakeDetailActivity activity;

    StakeDetailActivity$4(StakeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChargeReadyActivity.class);
        intent.putExtra("stakeno", activity.stakeData.optString("stakeno"));
        intent.putExtra("gunno", activity.stakeData.optString("gunno"));
        activity.startActivity(intent);
    }
}
