/*
 * Static helpers that read a whole file into memory and turn raw byte slices into hex text and
 * into short, int and long values in either byte order; ElfParseSource uses them to decode the
 * fields it copies out.
 */
package mrs.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public final class FormatUtil {

	/**
	 * Reads in 1024-byte chunks; on any exception it prints the stack trace and returns null, and
	 * both streams are closed either way.
	 */
	public static byte[] readFile(String fileName) {
		File file = new File(fileName);
		FileInputStream fis = null;
		ByteArrayOutputStream bos = null;
		try {
			fis = new FileInputStream(file);
			bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int size = 0;
			while ((size = fis.read(buffer)) != -1) {
				bos.write(buffer, 0, size);
			}
			return bos.toByteArray();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if(fis != null) {
				try {
					fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (bos != null) {
				try {
					bos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Defaults to little-endian order.
	 */
	public static String bytes2HexString(byte[] bytes) {
		return bytes2HexString(bytes, true);
	}
	
	public static String bytes2HexString(byte[] bytes, boolean le) {
		return le? bytes2HexString_little(bytes) : bytes2HexString_big(bytes);
	}

	private static String bytes2HexString_little(byte[] bytes) {
		StringBuilder result = new StringBuilder();
		for(int i = (bytes.length - 1);i>=0;i--) {
			// Adding 256 maps a negative byte into 0–255, and a single digit gets a leading zero;
			// e.g. bytes {0x34, 0x12} give "1234" here and "3412" from the big-endian form.
			String hex = (bytes[i] < 0)? Integer.toHexString(256 + bytes[i]) : Integer.toHexString(bytes[i]);
			if(hex.length() < 2)
				result.append("0" + hex);
			else
				result.append(hex);
		}
		return result.toString();
	}
	
	private static String bytes2HexString_big(byte[] bytes) {
		StringBuilder result = new StringBuilder();
		for(int i = 0;i < bytes.length;i ++) {
			String hex = (bytes[i] < 0)? Integer.toHexString(256 + bytes[i]) : Integer.toHexString(bytes[i]);
			if(hex.length() < 2)
				result.append("0" + hex);
			else
				result.append(hex);
		}
		return result.toString();
	}
	
	/**
	 * e.g. "000a" gives "a"; an all-zero or empty array gives "0".
	 */
	public static String bytes2NotZeroHeadHexString(byte[] bytes, boolean le) {
		String hexString = bytes2HexString(bytes, le);
		int firstNonZero;
		for(firstNonZero = 0;firstNonZero < hexString.length();firstNonZero ++) {
			if(hexString.charAt(firstNonZero) != '0')
				break;
		}
		if(firstNonZero == hexString.length())
			return "0";
		else
			return hexString.substring(firstNonZero);
	}
	
	/**
	 * Throws ArrayIndexOutOfBoundsException when start + count passes the end of res; a null
	 * source returns null instead.
	 */
	public static byte[] copyBytes(byte[] res, int start, int count) {
		if(res == null)
			return null;
		byte[] result = new byte[count];
		for(int i = 0;i < count;i ++) {
			result[i] = res[start + i];
		}
		return result;
	}
	
	public static int byte2Int(byte[] res, boolean le) {
		return le? byte2Int_little(res) : byte2Int_big(res);
	}
	
	/**
	 * Uses only the first four bytes, so an 8-byte field gives its low 32 bits; fewer than four
	 * bytes throws.
	 */
	public static int byte2Int_little(byte[] res) {
		return (res[0] & 0xff)| // 最低位
				(res[1] & 0xff) << 8 | (res[2] & 0xff) << 16
				| (res[3] & 0xff) << 24; // 最高位
	}
	
	/**
	 * Reads the last four bytes, so an 8-byte field gives its low 32 bits as byte2Int_little does.
	 */
	public static int byte2Int_big(byte[] res) {
		int n = res.length;
		return (res[n - 1] & 0xff)| // 最低位
				(res[n - 2] & 0xff) << 8 | (res[n - 3] & 0xff) << 16
				| (res[n - 4] & 0xff) << 24; // 最高位
	}

	/**
	 * Both forms need at least eight bytes; a 4-byte field throws.
	 */
	public static long byte2Long(byte[] b, boolean le) {
		return le? byte2Long_little(b) : byte2Long_big(b);
	}
	
	public static long byte2Long_little(byte b[]) {  
		long part0 = b[0] & 0xff;  
		long part1 = b[1] & 0xff;  
		long part2 = b[2] & 0xff;  
		long part3 = b[3] & 0xff;  
		long part4 = b[4] & 0xff;
		long part5 = b[5] & 0xff;
		long part6 = b[6] & 0xff;
		long part7 = b[7] & 0xff;
	 
		part1 <<= 8;  
		part2 <<= 16;  
		part3 <<= 24;  
		part4 <<= 32;
		part5 <<= 40;
		part6 <<= 48;
		part7 <<= 56;
		return (part0 | part1 | part2 | part3 | part4 | part5 | part6 | part7);
	} 
	
	public static long byte2Long_big(byte b[]) {  
		long part7 = b[7] & 0xff;  
		long part6 = b[6] & 0xff;  
		long part5 = b[5] & 0xff;  
		long part4 = b[4] & 0xff;  
		long part3 = b[3] & 0xff;
		long part2 = b[2] & 0xff;
		long part1 = b[1] & 0xff;
		long part0 = b[0] & 0xff;
	 
		part6 <<= 8;  
		part5 <<= 16;  
		part4 <<= 24;  
		part3 <<= 32;
		part2 <<= 40;
		part1 <<= 48;
		part0 <<= 56;
		return (part7 | part6 | part5 | part4 | part3 | part2 | part1 | part0);
	}

	/**
	 * The result stays a signed short, so bytes ff ff read as -1 and values from 0x8000 up come
	 * out negative.
	 */
	public static short byte2Short(byte[] b, boolean le) {
		return le? byte2Short_little(b) : byte2Short_big(b);
	}
	
	public static short byte2Short_little(byte b[]) {
		short lo = (short) (b[0] & 0xff);
		short hi = (short) (b[1] & 0xff);
		hi <<= 8;
		return (short) (lo | hi);
	}
	
	public static short byte2Short_big(byte b[]) {
		short lo = (short) (b[1] & 0xff);
		short hi = (short) (b[0] & 0xff);
		hi <<= 8;
		return (short) (lo | hi);
	}
}
