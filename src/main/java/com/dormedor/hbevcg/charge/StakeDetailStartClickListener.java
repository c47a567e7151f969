/*
 * Starts ChargeReadyActivity for the loaded stake, passing its stake and gun numbers.
 */
package com.dormedor.hbevcg.charge;

import android.content.Intent;
import android.view.View;

class StakeDetailStartClickListener implements View.OnClickListener {

    final StakeDetailActivity activity;

    StakeDetailStartClickListener(StakeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChargeReadyActivity.class);
        // stakeData must already be set by a successful reply. optString gives "" for a missing
        // key instead of throwing.
        intent.putExtra("stakeno", activity.stakeData.optString("stakeno"));
        intent.putExtra("gunno", activity.stakeData.optString("gunno"));
        activity.startActivity(intent);
    }
}
