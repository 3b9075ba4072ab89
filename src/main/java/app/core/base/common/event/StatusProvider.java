/*
 * Declares a class with one integer status accessor, getStatus.
 */
package app.core.base.common.event;

public class StatusProvider
{
  public int getStatus()
  {
    throw null;
  }
}
