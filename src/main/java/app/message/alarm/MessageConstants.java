/*
 * Holds the extras key under which routes carry the message catalog id.
 */
package app.message.alarm;

public class MessageConstants {

    public static String catalog = "Message_Catalog";
}
