/*
 * Interface with no members, usable only as a type marker.
 */
package app.core.base.common.contract.mvp;

public abstract interface EmptyContract
{
}
