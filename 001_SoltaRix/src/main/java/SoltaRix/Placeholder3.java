/*
 * Empty class with no members, state or behaviour.
 */
package SoltaRix;

public class Placeholder3 {
}
