/*
 * Pager adapter whose page count is a plain field set by the image handler rather than read from
 * imageList, so the pager only sees images after that update. Each page is a new CustomPhotoView
 * filled from the holder at that position and removed from the container when destroyed.
 */
package com.dormedor.hbevcg.charge;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dormedor.hbevcg.common.viewpager.CustomPhotoView;

class ImageViewPagerAdapter extends PagerAdapter {

    final ImageViewActivity activity;
    int count;

    ImageViewPagerAdapter(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CustomPhotoView view = new CustomPhotoView(container.getContext());
        view.setImage(activity.imageList.get(position).getBitmap());
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
