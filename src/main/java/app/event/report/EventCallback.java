/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package app.event.report;

public interface EventCallback {
}
