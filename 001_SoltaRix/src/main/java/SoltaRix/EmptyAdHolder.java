/*
 * Empty class with no fields or methods; instances carry no state.
 */
package SoltaRix;

public class EmptyAdHolder {
}
