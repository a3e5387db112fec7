/*
 * Declares an empty public class with no members.
 */
package SoltaRix;

public class EmptyStub {}
