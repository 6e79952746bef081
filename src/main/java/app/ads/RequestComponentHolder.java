/*
 * Declares an empty generic marker interface with no members to implement.
 */
package app.ads;

public interface RequestComponentHolder<RequestComponentT> {}
