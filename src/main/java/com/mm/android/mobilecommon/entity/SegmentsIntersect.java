/*
 * Uses orientation tests. cross(o, a, b) is the z-component of (a−o)×(b−o): its sign tells which
 * side of the line o→a the point b lies on, and 0 means b is collinear with it. The check returns
 * false for a null edge or end point, rejects shared end points, reports a proper crossing, and
 * finally counts a touch where one end lies on the other segment.
 */
package com.mm.android.mobilecommon.entity;

/**
 * Tells whether two edges of a drawn region cross. Edges that only share an end point (the
 * neighbours in a polygon) do not count as crossing.
 */
public class SegmentsIntersect {

    private final PointLine first;
    private final PointLine second;

    public SegmentsIntersect(PointLine first, PointLine second) {
        this.first = first;
        this.second = second;
    }

    private static double cross(Point o, Point a, Point b) {
        // The differences are computed in float; only the products and their difference are in
        // double.
        return (double) (a.x - o.x) * (b.y - o.y) - (double) (a.y - o.y) * (b.x - o.x);
    }

    private static boolean same(Point a, Point b) {
        return a.x == b.x && a.y == b.y;
    }

    /**
     * Only a bounding-box test. It means "on the segment" because every caller first requires the
     * cross product to be 0.
     */
    private static boolean onSegment(Point p, Point a, Point b) {
        return Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x)
                && Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y);
    }

    public boolean isSegmentsIntersect() {
        if (first == null || second == null) {
            return false;
        }
        Point a = first.getStart(), b = first.getEnd(), c = second.getStart(), d = second.getEnd();
        if (a == null || b == null || c == null || d == null) {
            return false;
        }
        // Uses exact float equality, so ends that differ by a tiny amount are not treated as
        // shared.
        if (same(a, c) || same(a, d) || same(b, c) || same(b, d)) {
            return false;
        }
        double d1 = cross(c, d, a), d2 = cross(c, d, b), d3 = cross(a, b, c), d4 = cross(a, b, d);
        // Example: a(0,0), b(2,2), c(0,2), d(2,0) give d1=−4, d2=4, d3=4, d4=−4, so each segment
        // straddles the other and the method returns true.
        if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
            return true;
        }
        return (d1 == 0 && onSegment(a, c, d)) || (d2 == 0 && onSegment(b, c, d))
                || (d3 == 0 && onSegment(c, a, b)) || (d4 == 0 && onSegment(d, a, b));
    }
}
