/*
 * Runs AnalyseElfSymbol end to end on four ELF files covering both classes and both byte orders.
 * Each test renders the analyser's groups and symbols into one string through groups and compares
 * that string whole, so any change in order, format or membership fails. Further tests check that
 * a failed parse keeps the earlier result, the printed symbol dump, and ElfSymbol's ordering.
 */
package mrs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Expected values come from readelf on the files in src/test/resources.
 */
public class AnalyseElfSymbolTest {
	static final String DIR = "src/test/resources/";

	/** Each group as "name start-end", then its symbols as "address name bind/type size [hidden]". */
	static String groups(AnalyseElfSymbol analyser) {
		StringBuilder sb = new StringBuilder();
		for (ElfMemoryGroup group : analyser.getMemoryList()) {
			sb.append(group.getName() + " " + group.getStartAdr() + "-" + group.getEndAdr() + "\n");
			for (ElfSymbol s : group.getSymbolSet()) {
				sb.append(" " + s.getAddress() + " " + s.getName() + " " + s.getBind() + "/" + s.getType() + " "
						+ s.getSize() + (s.isHidden() ? " hidden" : "") + "\n");
			}
		}
		return sb.toString();
	}

	/**
	 * Each call uses a fresh analyser, so no result carries over from an earlier file.
	 */
	static String parse(String file) {
		AnalyseElfSymbol analyser = new AnalyseElfSymbol();
		analyser.parse(DIR + file);
		return groups(analyser);
	}

	@Test
	public void groupsOf64BitLittleEndian() {
		// The expected ranges read as start to start plus size minus one: .text holds _start's 12
		// bytes and helper's 1, giving 0x00401000 + 13 - 1 = 0x0040100c. Symbols at 00402004, just
		// past the end of .data, are still listed under .data.
		assertEquals(".text 0x00401000-0x0040100c\n"
				+ " 00401000 _start 1/2 12\n"
				+ " 0040100c helper 1/2 1 hidden\n"
				+ ".data 0x00402000-0x00402003\n"
				+ " 00402000 value 1/1 4\n"
				+ " 00402004 __bss_start 1/0 0\n"
				+ " 00402004 _edata 1/0 0\n", parse("x86_64.elf"));
	}

	@Test
	public void groupsOf32BitLittleEndianArmClearTheThumbBit() {
		// The entry point is 0x10075, yet _start is expected at 00010074, so the low bit that
		// marks Thumb code is cleared. Empty-named 0/3 entries are section symbols, and $t, $d and
		// $a are ARM mapping symbols.
		assertEquals(".text 0x00010074-0x0001007f\n"
				+ " 00010074  0/3 0\n"
				+ " 00010074 $t 0/0 0\n"
				+ " 00010074 _start 1/2 4\n"
				+ " 00010078 $d 0/0 0\n"
				+ " 0001007c $a 0/0 0\n"
				+ " 0001007c arm_fn 1/2 4\n"
				+ ".data 0x00011080-0x00011087\n"
				+ " 00011080  0/3 0\n"
				+ " 00011080 $d 0/0 0\n"
				+ " 00011080 value 1/1 4\n"
				+ " 00011084 count 1/1 4 hidden\n"
				+ " 00011088 __bss_end__ 1/0 0\n"
				+ " 00011088 __bss_start 1/0 0\n"
				+ " 00011088 __bss_start__ 1/0 0\n"
				+ " 00011088 __end__ 1/0 0\n"
				+ " 00011088 _bss_end__ 1/0 0\n"
				+ " 00011088 _edata 1/0 0\n"
				+ " 00011088 _end 1/0 0\n", parse("arm.elf"));
	}

	@Test
	public void groupsOf32BitBigEndian() {
		assertEquals(".text 0x10000074-0x1000007f\n"
				+ " 10000074  0/3 0\n"
				+ " 10000074 _start 1/2 12\n"
				+ ".data 0x10010080-0x10010083\n"
				+ " 10010080  0/3 0\n"
				+ " 10010080 value 1/1 4\n"
				+ " 10010084 __bss_start 1/0 0\n"
				+ " 10010084 _edata 1/0 0\n"
				+ " 10010084 _end 1/0 0\n", parse("ppc.elf"));
	}

	@Test
	public void groupsOf64BitBigEndian() {
		// The empty .eh_frame group is expected to end one below its start, and the section symbol
		// at 100000bc appears under both .text and .eh_frame.
		assertEquals(".text 0x100000b0-0x100000bb\n"
				+ " 100000b0  0/3 0\n"
				+ " 100000b0 _start 1/2 12\n"
				+ " 100000bc  0/3 0\n"
				+ ".eh_frame 0x100000bc-0x100000bb\n"
				+ " 100000bc  0/3 0\n"
				+ ".data 0x100100c0-0x100100c3\n"
				+ " 100100c0  0/3 0\n"
				+ " 100100c0 value 1/1 4\n"
				+ " 100100c4 __bss_start 1/0 0\n"
				+ " 100100c4 _edata 1/0 0\n", parse("ppc64.elf"));
	}

	@Test
	public void missingFileKeepsTheGroupsAndAGoodParseReplacesThem() {
		AnalyseElfSymbol analyser = new AnalyseElfSymbol();
		// A missing file must leave the earlier groups untouched, and the next good parse must
		// replace them rather than add to them, matching a fresh analyser's output.
		analyser.parse(DIR + "x86_64.elf");
		String first = groups(analyser);
		analyser.parse(DIR + "missing.elf");
		assertEquals(first, groups(analyser));
		analyser.parse(DIR + "ppc.elf");
		assertEquals(parse("ppc.elf"), groups(analyser));
	}

	@Test
	public void parsePrintsEachSymbolNameAndFields() {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failing parse can't
		// leave later tests printing into it.
		System.setOut(new PrintStream(bytes));
		try {
			new AnalyseElfSymbol().parse(DIR + "x86_64.elf");
			new AnalyseElfSymbol().parse(DIR + "arm.elf");
		} finally {
			System.setOut(out);
		}
		// Stripping carriage returns keeps the comparison independent of the platform's line
		// separator.
		String printed = bytes.toString().replace("\r", "");
		// Each printed symbol has one st_name: marker: 7 come from x86_64.elf and 20 from arm.elf,
		// the same 20 ElfParseSourceTest finds in its symList.
		assertEquals(7 + 20, printed.split("st_name:").length - 1);
		// helper's st_info 0x12 is bind 1, type 2, and st_other 02 is hidden, matching the groups
		// test. Its 64-bit st_value prints as sixteen hex digits.
		assertTrue(printed, printed.contains("\nhelper\nst_name:00000001\nst_value:000000000040100c\n"
				+ "st_size:0000000000000001\nst_info:12\nst_other:02\nst_shndx:0001\n"));
		assertTrue(printed, printed.contains("\ncount\nst_name:00000045\nst_value:00011084\n"
				+ "st_size:00000004\nst_info:11\nst_other:02\nst_shndx:0002\n"));
	}

	@Test
	public void groupSymbolsOrderByAddressThenName() {
		// The TreeSet keeps the first of two symbols with equal address and name, so the later
		// size-8 hidden "a" is dropped. Bind, type, size and hidden play no part in the order.
		TreeSet<ElfSymbol> set = new TreeSet<>();
		set.add(new ElfSymbol("00000010", "b", 1, 1, 4, false));
		set.add(new ElfSymbol("00000008", "z", 1, 1, 4, false));
		set.add(new ElfSymbol("00000010", "a", 1, 1, 4, false));
		set.add(new ElfSymbol("00000010", "a", 0, 0, 8, true));
		StringBuilder order = new StringBuilder();
		for (ElfSymbol s : set)
			order.append(s.getAddress() + s.getName() + s.getSize() + " ");
		assertEquals("00000008z4 00000010a4 00000010b4 ", order.toString());
	}
}
