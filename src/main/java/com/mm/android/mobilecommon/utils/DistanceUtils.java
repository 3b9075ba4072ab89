/*
 * Geometry on integer-coordinate points: a point-in-polygon test and a point extended past the end
 * of a segment.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.Point;

import java.util.List;

public class DistanceUtils {
    public DistanceUtils() {
    }

    // Ray casting: the point is inside when a horizontal ray from it crosses an odd number of edges
    public static boolean containsPoint(Point point, List<Point> polygon) {
        MethodTrace.enter(59204);
        boolean isThere = false;
        // The polygon closes itself, because the modulo below links the last vertex back to the
        // first. An empty list gives false.
        int size = polygon.size();

        for(int i = 0; i < size; i++) {
            int j = (i + 1) % size;
            // Horizontal edges are skipped, and the half-open y range counts a shared vertex once.
            // The last test compares the edge's x at the point's y. For the square
            // (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the edge at x=10 lies right of
            // 5, so one crossing gives inside.
            if (polygon.get(i).getY() != polygon.get(j).getY() && point.getY() >= Math.min(polygon.get(i).getY(), polygon.get(j).getY()) && point.getY() < Math.max(polygon.get(i).getY(), polygon.get(j).getY()) && (float)(point.getY() - polygon.get(i).getY()) * (polygon.get(j).getX() - polygon.get(i).getX()) / (float)(polygon.get(j).getY() - polygon.get(i).getY()) + (float)polygon.get(i).getX() > (float)point.getX()) {
                isThere = !isThere;
            }
        }

        MethodTrace.exit(59204);
        return isThere;
    }

    // Returns the point 40 units beyond secondPoint on the line from firstPoint through secondPoint
    public static Point getOverLinePoint(Point firstPoint, Point secondPoint) {
        MethodTrace.enter(59203);
        float length = (float)Math.sqrt((secondPoint.getX() - firstPoint.getX()) * (secondPoint.getX() - firstPoint.getX()) + (secondPoint.getY() - firstPoint.getY()) * (secondPoint.getY() - firstPoint.getY()));
        // For (0,0) to (3,4), the length is 5 and the scale is 8, giving (27,36), which lies 40
        // from (3,4). Equal points make the scale 0, so the result is a new point at secondPoint.
        float newX = secondPoint.getX() + (length == 0.0F ? 0.0F : 40.0F / length) * (secondPoint.getX() - firstPoint.getX());
        float newY = secondPoint.getY() + (length == 0.0F ? 0.0F : 40.0F / length) * (secondPoint.getY() - firstPoint.getY());
        // Casting to int truncates toward zero.
        Point managePoint = new Point((int)newX, (int)newY);
        MethodTrace.exit(59203);
        return managePoint;
    }
}
