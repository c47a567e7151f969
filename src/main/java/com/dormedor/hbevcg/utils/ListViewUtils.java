package com.dormedor.hbevcg.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
    /**
     * Every row is inflated and measured. Needs the ListView to already have layout params.
     */
    public void fitHeightToContent(ListView listView) {
        // get listview adapter
        ListAdapter adapter = listView.getAdapter();
        if (null != adapter) {
            // calculate total height
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View item = adapter.getView(i, null, listView);
                // Zero specs are UNSPECIFIED, so each row reports its natural height.
                item.measure(0, 0);
                totalHeight += item.getMeasuredHeight();
            }
            // new height is all the height for each item here add the divider
            // height
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // n rows have n-1 dividers: 3 rows of 100 px with 2 px dividers give 304.
            int dividersHeight = listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
            params.height = totalHeight + dividersHeight;
            listView.setLayoutParams(params);
        }
    }
}
