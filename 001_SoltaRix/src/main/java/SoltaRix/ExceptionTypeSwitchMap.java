/*
 * Static table filled once when the class loads, keyed by ErrorType ordinal.
 */
package SoltaRix;

// Ordinal lookup table for switch statements over ErrorType.
public class ExceptionTypeSwitchMap {
	
	public static final int[] errorTypeOrdinals;
	
	static {
		errorTypeOrdinals = new int[ErrorType.values().length];
		// Each entry is guarded separately, so a constant missing at run time leaves its slot 0
		// and the others are still filled, giving JAVA 1, ANR 2 and CUSTOM_JAVA 3.
		try {
			errorTypeOrdinals[ErrorType.JAVA.ordinal()] = 1;
		} catch (NoSuchFieldError localNoSuchFieldError1) {
		}
		try {
			errorTypeOrdinals[ErrorType.ANR.ordinal()] = 2;
		} catch (NoSuchFieldError localNoSuchFieldError2) {
		}
		try {
			errorTypeOrdinals[ErrorType.CUSTOM_JAVA.ordinal()] = 3;
		} catch (NoSuchFieldError localNoSuchFieldError3) {
		}
	}
}
