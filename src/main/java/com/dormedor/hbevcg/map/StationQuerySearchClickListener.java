/*
 * Forwards search-button clicks to search, which checks the keyword before posting.
 */
package com.dormedor.hbevcg.map;

import android.view.View;

class StationQuerySearchClickListener implements View.OnClickListener {
    final StationQueryActivity activity;

    StationQuerySearchClickListener(StationQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
