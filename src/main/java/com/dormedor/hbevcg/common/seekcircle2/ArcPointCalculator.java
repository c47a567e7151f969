/*
 * Converts a polar position (center, radius, angle in degrees) into x/y coordinates by splitting
 * the circle into quadrants, and stores the result in pointX and pointY on each computePoint call.
 */
package com.dormedor.hbevcg.common.seekcircle2;

/**
 * 计算圆弧指定点坐标类
 * 
 * @param cx 中心x坐标
 * @param cy 中心y坐标
 * @param radius 半径
 * @param angle 角度（从正方向开始逆时针计算）
 */
public class ArcPointCalculator {
	private float pointX = 0;

	private float pointY = 0;

	public void computePoint(float cx, float cy, float radius, float angle) {
		float x_point = 0;
		float y_point = 0;
		float rad = (float) (Math.PI * angle / 180.00);
		// Each quadrant reduces the angle to an acute one and applies the signs by hand. For
		// example, angle 135 with radius 10 and center 0,0 uses 45 degrees and gives x≈-7.07,
		// y≈7.07.
		if (angle < 90) {
			x_point = (float) Math.cos(rad) * radius + cx;
			y_point = (float) Math.sin(rad) * radius + cy;
		} else if (angle == 90) {
			x_point = cx;
			y_point = radius + cy;
		} else if (angle > 90 && angle < 180) {
			rad = (float) (Math.PI * (180 - angle) / 180.00);
			x_point = cx - (float) Math.cos(rad) * radius;
			y_point = (float) Math.sin(rad) * radius + cy;
		} else if (angle == 180) {
			x_point = cx - radius;
			y_point = cy;
		} else if (angle > 180 && angle < 270) {
			rad = (float) (Math.PI * (angle - 180) / 180.00);
			x_point = cx - (float) Math.cos(rad) * radius;
			y_point = cy - (float) Math.sin(rad) * radius;
		} else if (angle == 270) {
			x_point = cx;
			y_point = cy - radius;
		} else {
			rad = (float) (Math.PI * (360 - angle) / 180.00);
			x_point = (float) Math.cos(rad) * radius + cx;
			y_point = cy - (float) Math.sin(rad) * radius;
		}
		pointX = x_point;
		pointY = y_point;
	}
}
