/*
 * Empty class declared in this package with no fields or methods.
 */
package SoltaRix;

public class Placeholder {
}
