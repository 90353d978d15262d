/*
 * Checks ElfParseSource in two ways. init decodes an in-memory file into a 32-bit or 64-bit model
 * and records its byte order. getEntryPointAddress, getStartAddressArr and loadSectionBytes each
 * read a file by path. A source that has already parsed a 64-bit file shows the path helpers still
 * handle 32-bit input, and a truncated temporary file shows they return null.
 */
package mrs.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Expected values come from readelf on the files in src/test/resources.
 */
public class ElfParseSourceTest {
	static final String ARM = AnalyseElfSymbolTest.DIR + "arm.elf";
	static final String PPC = AnalyseElfSymbolTest.DIR + "ppc.elf";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void init32BitLittleEndian() {
		ElfParseSource source = new ElfParseSource();
		source.init(FormatUtil.readFile(ARM));
		assertEquals(false, source.isIs64Bit());
		assertEquals(true, source.isLittleEndian());
		Elf32 elf = source.getType_32();
		assertEquals(0x10075, FormatUtil.byte2Int(elf.hdr.e_entry, true));
		assertEquals(Arrays.asList(2, 7, 20), Arrays.asList(elf.phdrList.size(), elf.shdrList.size(), elf.symList.size()));
	}

	@Test
	public void init64BitBigEndian() {
		ElfParseSource source = after64Bit();
		assertEquals(true, source.isIs64Bit());
		assertEquals(false, source.isLittleEndian());
		Elf64 elf = source.getType_64();
		// The 8-byte e_entry of the 64-bit header decodes with byte2Long, big-endian.
		assertEquals(0x100000b0L, FormatUtil.byte2Long(elf.hdr.e_entry, false));
		assertEquals(Arrays.asList(2, 7, 9), Arrays.asList(elf.phdrList.size(), elf.shdrList.size(), elf.symList.size()));
	}

	@Test
	public void initReturnsEarlyOnShortInputWrongClassOrWrongMagic() {
		ElfParseSource source = new ElfParseSource();
		// Fifteen bytes fall one short of the 16-byte e_ident, so no model is built.
		source.init(new byte[15]);
		assertNull(source.getType_32());
		assertNull(source.getType_64());

		byte[] wrongClass = FormatUtil.readFile(ARM);
		// Byte 4 is the ELF class, and 3 is neither 1 nor 2, so init builds neither model.
		wrongClass[4] = 3;
		source.init(wrongClass);
		assertNull(source.getType_32());
		assertNull(source.getType_64());

		byte[] wrongMagic = FormatUtil.readFile(ARM);
		// With a bad magic byte, init still creates the Elf32 model but leaves all three of its
		// lists empty.
		wrongMagic[1] = 'X';
		source.init(wrongMagic);
		Elf32 elf = source.getType_32();
		assertTrue(elf.phdrList.isEmpty() && elf.shdrList.isEmpty() && elf.symList.isEmpty());
	}

	/** A source that has parsed a 64-bit file with init, so the 32-bit helpers must reset its class. */
	private static ElfParseSource after64Bit() {
		ElfParseSource source = new ElfParseSource();
		source.init(FormatUtil.readFile(AnalyseElfSymbolTest.DIR + "ppc64.elf"));
		return source;
	}

	@Test
	public void entryStartAddressesAndSegmentBytesOf32BitFiles() {
		// Entry addresses are hex strings without leading zeros. Start addresses are segment
		// virtual addresses: arm.elf's first segment begins at 0x10000, below .text at 0x10074.
		assertEquals("0x10075", after64Bit().getEntryPointAddress(ARM));
		assertEquals("0x10000074", new ElfParseSource().getEntryPointAddress(PPC));
		assertEquals(Arrays.asList(0x10000L, 0x11080L), after64Bit().getStartAddressArr(ARM));
		assertEquals(Arrays.asList(0x10000000L, 0x10010080L), new ElfParseSource().getStartAddressArr(PPC));
		// Each pair gives one segment's file offset and size: arm.elf has 0x80 bytes at 0 and 8
		// bytes at 0x80, while ppc.elf's second segment holds only 4.
		assertSegments(after64Bit(), ARM, 0, 0x80, 0x80, 8);
		assertSegments(new ElfParseSource(), PPC, 0, 0x80, 0x80, 4);
	}

	/** Each segment's bytes are the file's bytes at p_offset for p_filesz, given as offset/size pairs. */
	private static void assertSegments(ElfParseSource source, String file, int... offsetAndSize) {
		byte[] bytes = FormatUtil.readFile(file);
		ArrayList<byte[]> segments = source.loadSectionBytes(file);
		assertEquals(offsetAndSize.length / 2, segments.size());
		for (int i = 0; i < segments.size(); i++) {
			int offset = offsetAndSize[2 * i];
			assertArrayEquals(Arrays.copyOfRange(bytes, offset, offset + offsetAndSize[2 * i + 1]), segments.get(i));
		}
	}

	@Test
	public void fileShorterThanTheHeaderGivesNull() throws Exception {
		// TemporaryFolder deletes this file once the test ends.
		File file = folder.newFile("short.elf");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// 51 bytes is one short of the 52-byte ELF32 header, so all three path helpers must
			// return null.
			out.write(Arrays.copyOf(FormatUtil.readFile(ARM), 51));
		}
		ElfParseSource source = new ElfParseSource();
		assertNull(source.getEntryPointAddress(file.getPath()));
		assertNull(source.getStartAddressArr(file.getPath()));
		assertNull(source.loadSectionBytes(file.getPath()));
	}
}
