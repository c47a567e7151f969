package com.dormedor.hbevcg.common.viewpager;

import android.content.Context;
import android.graphics.Bitmap;

import uk.co.senab.photoview.PhotoView;

public class CustomPhotoView extends PhotoView {

    public CustomPhotoView(Context context) {
        super(context);
    }

    /**
     * The bitmap is set first. a.i() runs only when a is non-null.
     */
    public void setImage(Bitmap b) {
        super.setImageBitmap(b);
        if(a!=null) {
            a.i();
        }
    }
}
