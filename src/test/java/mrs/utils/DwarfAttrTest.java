/*
 * Checks that DwarfAttr.parseDieType copies a DIE's attributes into named string fields by
 * attribute code, and that a CU's entry set stays sorted by offset.
 */
package mrs.utils;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DwarfAttrTest {

	/**
	 * Arguments must come in code-and-value pairs.
	 */
	static DIEType die(int offset, Object... codesAndValues) {
		ArrayList<AttributeValue> list = new ArrayList<>();
		for (int i = 0; i < codesAndValues.length; i += 2)
			list.add(new AttributeValue(new Attribute((Integer) codesAndValues[i], 0, 0), codesAndValues[i + 1]));
		DIEType die = new DIEType();
		die.setOffset(offset);
		die.setList(list);
		return die;
	}

	@Test
	public void parseDieTypeFillsTheNamedFields() throws Exception {
		// Codes 0x03, 0x0b and 0x3a are DW_AT_name, DW_AT_byte_size and DW_AT_decl_file. The
		// repeated 0x3a keeps the later value, 2.
		DwarfAttr attr = DwarfAttr.parseDieType(die(0, 0x03, "main", 0x0b, (short) -2, 0x3a, 1L, 0x3a, 2L, 0x99, "lost"));
		assertEquals("main", attr.getDW_AT_name());
		// A Short byte size reads as unsigned: -2 gives 65536 - 2 = 65534.
		assertEquals("65534", attr.getDW_AT_byte_size());
		assertEquals("2", attr.getDW_AT_decl_file());
		// the unknown code 0x99 is in no field
		int set = 0;
		for (Field field : DwarfAttr.class.getDeclaredFields()) {
			field.setAccessible(true);
			if (field.get(attr) != null)
				set++;
		}
		assertEquals(3, set);
	}

	@Test
	public void byteSizeKeepsNonNegativeShortsAndOtherTypes() {
		assertEquals("16", DwarfAttr.parseDieType(die(0, 0x0b, (short) 16)).getDW_AT_byte_size());
		// Only Short values are widened this way, so the Long -2 stays "-2".
		assertEquals("-2", DwarfAttr.parseDieType(die(0, 0x0b, -2L)).getDW_AT_byte_size());
	}

	@Test
	public void compilationUnitSortsEntriesByOffsetAndCollapsesEqualOnes() {
		CU cu = new CU();
		cu.getFolderSet().add(die(30));
		cu.getFolderSet().add(die(10));
		cu.getFolderSet().add(die(30, 0x03, "other"));
		ArrayList<Integer> offsets = new ArrayList<>();
		for (DIEType die : cu.getFolderSet())
			offsets.add(die.getOffset());
		// The two offset-30 entries collapse into one whatever their attributes, and iteration
		// gives ascending offsets.
		assertEquals(Arrays.asList(10, 30), offsets);
	}
}
