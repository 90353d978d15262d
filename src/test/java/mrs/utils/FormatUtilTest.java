/*
 * Pins down FormatUtil's byte conversions: the boolean means little-endian, and the one-argument
 * hex form prints bytes last first.
 */
package mrs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatUtilTest {
	/**
	 * Taking ints lets values above 0x7f be written unsigned, and the cast keeps their low eight
	 * bits.
	 */
	static byte[] bytes(int... values) {
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++)
			result[i] = (byte) values[i];
		return result;
	}

	@Test
	public void byte2IntReadsTheLow32BitsInEitherOrder() {
		assertEquals(0x12345678, FormatUtil.byte2Int(bytes(0x78, 0x56, 0x34, 0x12), true));
		assertEquals(0x12345678, FormatUtil.byte2Int(bytes(0x12, 0x34, 0x56, 0x78), false));
		// Given eight bytes, byte2Int keeps the low 32 bits of the whole value, so
		// 0x0000000112345678 gives 0x12345678 in either order.
		assertEquals(0x12345678, FormatUtil.byte2Int(bytes(0x78, 0x56, 0x34, 0x12, 1, 0, 0, 0), true));
		assertEquals(0x12345678, FormatUtil.byte2Int(bytes(0, 0, 0, 1, 0x12, 0x34, 0x56, 0x78), false));
		// Results are signed: all ones give -1, and 0x81 in the top byte makes the long negative.
		assertEquals(-1, FormatUtil.byte2Int(bytes(0xff, 0xff, 0xff, 0xff), false));
	}

	@Test
	public void byte2LongAndByte2ShortInEitherOrder() {
		assertEquals(0x8102030405060708L, FormatUtil.byte2Long(bytes(8, 7, 6, 5, 4, 3, 2, 0x81), true));
		assertEquals(0x8102030405060708L, FormatUtil.byte2Long(bytes(0x81, 2, 3, 4, 5, 6, 7, 8), false));
		assertEquals(0x1234, FormatUtil.byte2Short(bytes(0x34, 0x12), true));
		assertEquals(0x1234, FormatUtil.byte2Short(bytes(0x12, 0x34), false));
		assertEquals(-1, FormatUtil.byte2Short(bytes(0xff, 0xff), true));
	}

	@Test
	public void hexStringsInEitherOrder() {
		assertEquals("ab01", FormatUtil.bytes2HexString(bytes(0x01, 0xab)));
		assertEquals("01ab", FormatUtil.bytes2HexString(bytes(0x01, 0xab), false));
		// Leading zeros are dropped: 00000a00 becomes a00, the reversed 000a0000 becomes a0000,
		// and all zeros keep a single 0.
		assertEquals("a00", FormatUtil.bytes2NotZeroHeadHexString(bytes(0, 0, 0x0a, 0), false));
		assertEquals("a0000", FormatUtil.bytes2NotZeroHeadHexString(bytes(0, 0, 0x0a, 0), true));
		assertEquals("0", FormatUtil.bytes2NotZeroHeadHexString(bytes(0, 0), true));
	}
}
