package com.dormedor.hbevcg.map;

import android.view.View;

class StationQueryActivity$1 implements View.OnClickListener {
    final StationQueryActivity activity;

    StationQueryActivity$1(StationQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
