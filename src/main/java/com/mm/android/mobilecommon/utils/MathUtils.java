/*
 * Plane geometry helpers on integer screen points: the distance between two points, the angle from
 * a centre to a point, and the point on a circle in that direction, which getBorderPoint builds
 * from getRadian.
 */
package com.mm.android.mobilecommon.utils;

import android.graphics.Point;

import diagnostics.MethodTrace;

public class MathUtils {
    public static int getLength(float cX, float cY, float pX, float pY) {
        MethodTrace.enter(66213);
        // Euclidean distance, truncated toward zero by the cast; (0,0) to (3,4) gives 5.
        int length = (int) (Math.sqrt(Math.pow(cX - pX, 2) + Math.pow(cY - pY, 2)));
        MethodTrace.exit(66213);
        return length;
    }

    /**
     * The int casts truncate each offset toward zero, so the point can sit slightly inside the
     * circle.
     */
    public static Point getBorderPoint(Point cPoint, Point pPoint, int radios) {
        MethodTrace.enter(66215);
        float rad = getRadian(cPoint, pPoint);//获取圆心到点的角度
        //获取圆周上的点
        Point newPoint = new Point(cPoint.x + (int) (radios * Math.cos(rad)),//获取圆周上的x点
                cPoint.y + (int) (radios * Math.sin(rad)));//获取圆周上的y点
        MethodTrace.exit(66215);
        return newPoint;
    }

    public static float getRadian(Point cPoint, Point pPoint) {
        MethodTrace.enter(66217);
        float lenA = pPoint.x - cPoint.x;
        float lenB = pPoint.y - cPoint.y;
        float lenC = (float) Math.sqrt(lenA * lenA + lenB * lenB);
        // acos gives 0 to π from the x offset alone; coincident points return 0, which avoids
        // dividing by zero.
        float angleA = lenC == 0 ? 0f : (float) Math.acos(lenA / lenC);
        // Negating the angle when the point lies above the centre (smaller y) extends the range to
        // -π..π. With centre (0,0) and point (0,-5), acos(0) gives π/2, which becomes -π/2.
        angleA *= pPoint.y < cPoint.y ? -1 : 1;
        MethodTrace.exit(66217);
        return angleA;
    }
}
