/*
 * Empty class with only a default constructor and no state.
 */
package SoltaRix;

public class PlaceholderTwo {
	public PlaceholderTwo() {
		super();
	}

}
