/*
 * Int helpers: keep the low 30 bits, keep the top two bits, flip bit 30, or add two values.
 */
package app.util;

public class IntBits {
    public static int clearTopBits(int value) {
        return value & 1073741823;
    }

    public static int getTopBits(int value) {
        return value & -1073741824;
    }
    public static int add(int a, int b) {
        return a + b;
    }
    public static int toggleBit30(int value) {
        return value ^ 1073741824;
    }
}
