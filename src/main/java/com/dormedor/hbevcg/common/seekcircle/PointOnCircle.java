/*
 * Computes the point at a given angle in degrees on a circle around (startX, startY) and stores it
 * in pointX and pointY. Each branch reduces the angle to an acute one and applies the quadrant's
 * signs. Because y grows downward on screen, angles increase clockwise.
 */
package com.dormedor.hbevcg.common.seekcircle;

/**
 * 拖拽圆xy运动
 */
public class PointOnCircle {

    private float pointX = 0, pointY = 0;

    /**
     * 移动到目标角度
     */
    public void moveToAngle(float startX, float startY, float radius, float toAngle) {
        float angle = (float) (toAngle * Math.PI / 180);
        // For example, 30° with radius 10 around (0,0) gives (8.66, 5). Negative angles also land
        // here.
        if (toAngle < 90) {
            pointX = (float) Math.cos(angle) * radius + startX;
            pointY = (float) Math.sin(angle) * radius + startY;
        } else if (toAngle == 90) {
            pointX = startX;
            pointY = startY + radius;
        } else if (toAngle > 90 && toAngle < 180) {
            angle = (float) ((180 - toAngle) * Math.PI / 180);
            pointX = startX - (float) Math.cos(angle) * radius;
            pointY = (float) Math.sin(angle) * radius + startY;
        } else if (toAngle == 180) {
            pointX = startX - radius;
            pointY = startY;
        } else if (toAngle > 180 && toAngle < 270) {
            angle = (float) ((toAngle - 180) * Math.PI / 180);
            pointX = startX - (float) Math.cos(angle) * radius;
            pointY = startY - (float) Math.sin(angle) * radius;
        } else if (toAngle == 270) {
            pointX = startX;
            pointY = startY - radius;
        } else {
            angle = (float) ((360 - toAngle) * Math.PI / 180);
            pointX = (float) Math.cos(angle) * radius + startX;
            pointY = startY - (float) Math.sin(angle) * radius;
        }
    }
}
