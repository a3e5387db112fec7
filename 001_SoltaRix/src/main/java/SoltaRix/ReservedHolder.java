/*
 * Empty class that declares no fields and no methods.
 */
package SoltaRix;

public class ReservedHolder {}
