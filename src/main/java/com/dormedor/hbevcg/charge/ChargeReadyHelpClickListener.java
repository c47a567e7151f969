/*
 * On click, opens the charging help page and passes the stake number read from the activity at
 * that moment.
 */
package com.dormedor.hbevcg.charge;

import android.content.Intent;
import android.view.View;

class ChargeReadyHelpClickListener implements View.OnClickListener {

    final ChargeReadyActivity activity;

    ChargeReadyHelpClickListener(ChargeReadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChargeStartHelpActivity.class);
        intent.putExtra("stakeno", activity.stakeNo);
        activity.startActivity(intent);
    }
}
