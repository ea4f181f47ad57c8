/*
 * Turns the first four bytes of an array into an int, most significant byte first.
 */
package Utility;

public class ByteUtility {
	
	/// <summary>
	/// バイトを整数に変換します。
	/// </summary>
	/// <param name="b"></param>
	/// <returns></returns>
	public static int Bytes2Int(byte[] b){
		int result = 0;
		result = (short)(b[0] & 0xff);
		// Bytes {0, 0, 1, 2} give 1*256 + 2 = 258.
		result = result * 256 + (short)(b[1] & 0xff);
		result = result * 256 + (short)(b[2] & 0xff);
		result = result * 256 + (short)(b[3] & 0xff);
		return result;
	}

}
