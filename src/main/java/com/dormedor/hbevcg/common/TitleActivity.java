/*
 * Screen that only shows a title made from its label and an optional "id" extra.
 */
package com.dormedor.hbevcg.common;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dormedor.hbevcg.R;

/**
 * 只显示标题(及收到的id)的界面
 */
public class TitleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        // With an id of "42" the title becomes the label followed by " 42". Without the extra it
        // is the label alone.
        String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title)).setText(id == null ? getTitle() : getTitle() + " " + id);
    }
}
