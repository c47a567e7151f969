/*
 * Mutable holder for one Bitmap reference, read and replaced through its getter and setter.
 */
package com.dormedor.hbevcg.common.viewpager;

import android.graphics.Bitmap;

/**
 * 持有加载到内存中的Bitmap
 */
public class BitmapHolder {
	private Bitmap bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
