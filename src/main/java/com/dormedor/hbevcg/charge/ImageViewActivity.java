/*
 * Image viewer. A background runnable downloads one image from SERVER_URL plus the intent's
 * filePath, adds it to imageList and signals the handler, which syncs the adapter's page count and
 * the indicator text. The pager adapter builds a zoomable photo view for each page, and the page
 * listener updates the indicator while scrolling.
 */
package com.dormedor.hbevcg.charge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.viewpager.BitmapHolder;
import com.dormedor.hbevcg.common.viewpager.CustomViewPager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览：后台线程下载图片，可缩放、翻页
 */
public class ImageViewActivity extends Activity {

    List<BitmapHolder> imageList = new ArrayList<BitmapHolder>();
    TextView indicatorText;
    Handler handler;
    String filePath;
    ImageViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        filePath = getIntent().getStringExtra("filePath");
        indicatorText = (TextView) findViewById(R.id.indicator);
        handler = new ImageViewHandler(this);
        adapter = new ImageViewPagerAdapter(this);
        CustomViewPager pager = (CustomViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ImageViewPageChangeListener(this));
        new Thread(new ImageViewLoadRunnable(this)).start();
    }

    /** 下载失败返回null */
    Bitmap loadBitmap(String url) {
        // Connect and read timeouts are 20 s each. Any exception, including either timeout, is
        // caught and yields null. The finally block closes the stream and disconnects even when
        // decoding throws.
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
