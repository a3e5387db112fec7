/*
 * Converts byte arrays into lowercase hexadecimal text, two characters per byte, high nibble
 * first.
 */
package SoltaRix;

public class HexUtil {
	/** 用于建立十六进制字符的输出的小写字符数组 */
	private static final char[] DIGITS_LOWER =
		{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
				'e', 'f' };

	/**
	 * 将字节数组转换为小写十六进制字符串
	 * 
	 * @param data byte[]
	 * @return 十六进制字符串，data为null时返回null
	 */
	public static String toHexString(byte[] data) {
		if(data==null)
			return null;
		
		int dataLength=data.length;
		StringBuilder sb=new StringBuilder(dataLength*2);
		
		for (byte byf:data) {
			// The mask after the shift drops sign-extension bits, so byte -1 (0xFF) gives "ff" and
			// 0x0A gives "0a".
			sb.append(DIGITS_LOWER[(byf >> 4) & 0xF]);
			sb.append(DIGITS_LOWER[byf & 0xF]);
		}
		return sb.toString();
	}
}
