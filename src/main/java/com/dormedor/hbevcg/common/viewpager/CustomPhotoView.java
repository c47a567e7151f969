package com.dormedor.hbevcg.common.viewpager;

import android.content.Context;
import android.graphics.Bitmap;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CustomPhotoView extends PhotoView {

    public CustomPhotoView(Context context) {
        super(context);
    }

    /**
     * The bitmap is set first. The attacher's update() runs only when the attacher is non-null.
     */
    public void setImage(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if(getIPhotoViewImplementation()!=null) {
            ((PhotoViewAttacher) getIPhotoViewImplementation()).update();
        }
    }
}
