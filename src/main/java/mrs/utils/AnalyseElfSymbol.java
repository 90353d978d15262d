package mrs.utils;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Reads an ELF file and builds one memory group per section that has a name and a nonzero address,
 * filled with the symbols that lie inside it.
 */
public class AnalyseElfSymbol {
	private ArrayList<ElfMemoryGroup> memoryList = new ArrayList<>();
	public Elf64 elf_64;
	public Elf32 elf_32;
	private String stringSymbolNames; // String Table section(.strtab)'s content
	private boolean is64Bit;
	private boolean le;
	private boolean arm;

	/**
	 * An unreadable file returns before anything is reset, so results from an earlier call stay in
	 * place. Otherwise the group list is cleared first, so repeated calls do not pile up groups.
	 */
	public void parse(String filepath) {
		ElfParseSource elfParseSource = new ElfParseSource();

		byte[] fileBytes = FormatUtil.readFile(filepath);
		if (fileBytes == null) {
			return;
		}
		// clear
		memoryList.clear();
		elfParseSource.init(fileBytes);

		// Byte order must be known before any multi-byte header or section field is decoded.
		le = elfParseSource.isLittleEndian();
		is64Bit = elfParseSource.isIs64Bit();

		// e_machine 0x28 is EM_ARM
		if (is64Bit){
			elf_64 = elfParseSource.getType_64();
			if (elf_64.hdr.e_machine[0] == 0x28 && elf_64.hdr.e_machine[1] == 0x0) {
				arm = true;
			} else {
				arm = false;
			}
		} else {
			elf_32 = elfParseSource.getType_32();
			if (elf_32.hdr.e_machine[0] == 0x28 && elf_32.hdr.e_machine[1] == 0x0) {
				arm = true;
			} else {
				arm = false;
			}
		}

		int offset_sym = 0;
		int size_sym = 0;
		int shstrndx = 0;
		if (is64Bit) {
			byte[] arr = elf_64.hdr.e_shstrndx;
			if (le) { //小端
				// e_shstrndx is two bytes. For example, little-endian {0x1d, 0x00} gives 29.
				shstrndx = (arr[0] & 0xff) | ((arr[1] & 0xff) << 8);
			} else { // 大端
				shstrndx = (arr[1] & 0xff) | ((arr[0] & 0xff) << 8);
			}
			Elf64Shdr secNameStrSection = elf_64.shdrList
					.get(shstrndx); //get 'Section Header String Table Index', and get the section
			int total_secName = FormatUtil.byte2Int(secNameStrSection.sh_size, le);
			int offset_secName = FormatUtil.byte2Int(secNameStrSection.sh_offset, le);
			byte[] byteSecNameArr = new byte[total_secName];
			for (int i = 0; i < byteSecNameArr.length; i++) {
				byteSecNameArr[i] = fileBytes[offset_secName + i];
			}
			String strSecNames = new String(byteSecNameArr); // all section names, each terminated by '\0'

			// 1. get the .strtab section for getting the names of symbols
			for (int i = 0; i < elf_64.shdrList
					.size(); i++) {
				Elf64Shdr shdr = elf_64.shdrList
						.get(i);
				int index = FormatUtil.byte2Int(shdr.sh_name, le);
				// sh_name is a byte offset into the section-name table.
				String subStr = strSecNames.substring(index); // from one section name to the last section name
				// The '\0' in the match keeps longer names that begin with ".strtab" from
				// matching. If several sections match, the last one wins.
				if (subStr.trim().startsWith(".strtab\0")) { // it is the '.strtab section'
					size_sym = FormatUtil.byte2Int(shdr.sh_size, le);
					offset_sym = FormatUtil.byte2Int(shdr.sh_offset, le);
				}
			}
			// If no .strtab was found, size_sym stays 0 and the table is empty, so every symbol
			// name becomes "Unknown name".
			byte[] byteSymNameArr = new byte[size_sym];
			for (int i = 0; i < byteSymNameArr.length; i++) {
				byteSymNameArr[i] = fileBytes[offset_sym + i];
			}
			stringSymbolNames = new String(byteSymNameArr);

			// 2. get the symbol information
			ArrayList<Elf64Sym> symList = elf_64
					.printSymList(getStrTbl_String(), le);

			// 3. parse every named section with a nonzero "v_addr"
			for (int i = 0; i < elf_64.shdrList
					.size(); i++) {
				Elf64Shdr shdr = elf_64.shdrList
						.get(i);
				int index = FormatUtil.byte2Int(shdr.sh_name, le);
				String subStr = strSecNames.substring(index);
				// A section name runs up to its first '\0'.
				String name_the_section = subStr.substring(0, subStr.indexOf("\0"));

				// create a corresponding memory group for the section
				if (!name_the_section.isEmpty()) {
						int v_addr_the_section = FormatUtil.byte2Int(shdr.sh_addr, le);
						if (v_addr_the_section != 0) {
							ElfMemoryGroup memoryGroup = new ElfMemoryGroup(name_the_section, new TreeSet<ElfSymbol>());
							memoryList.add(memoryGroup);

							int size_the_section = FormatUtil.byte2Int(shdr.sh_size, le);

							memoryGroup.setStartAdr(int2HexStr(v_addr_the_section));
							// The end address is inclusive. For example, address 0x1000 with size
							// 0x20 ends at 0x101f.
							memoryGroup.setEndAdr(int2HexStr(v_addr_the_section + size_the_section - 1));

							// add symbols belonging to the section
							for (Elf64Sym elf64sym : symList) {
								int strIndex = FormatUtil.byte2Int(elf64sym.st_name, le);
								String symName = getStringName(stringSymbolNames, strIndex);
								int symBind = elf64sym.st_info >> 4; // 4 high bits
								int symType = elf64sym.st_info & 0xf; // 4 low bits
								int symSize = FormatUtil.byte2Int(elf64sym.st_size, le);
								int symAdrInt = FormatUtil.byte2Int(elf64sym.st_value, le);
								if (symType == 2 && arm) { //STT_FUNC(2)
									symAdrInt = symAdrInt & ~1; // clear the Thumb bit; ARM-state functions have none
								}
								// A visibility value of 2 (STV_HIDDEN) marks the symbol as hidden.
								boolean symHidden = ((elf64sym.st_other & 0xf) == 2);
								String hexStr = Integer.toHexString(symAdrInt);
								int count = hexStr.length();
								// Pads to eight hex digits without a "0x" prefix. For example,
								// 0x1f4 becomes "000001f4".
								while (count < 8) {
									hexStr = "0" + hexStr;
									count++;
								}

								// Keeps the symbol only if its whole range [addr, addr+size-1]
								// fits in the inclusive section range. A zero-size symbol passes
								// anywhere from the start through end+1.
								if (v_addr_the_section <= symAdrInt
										&& (symAdrInt + symSize - 1) <= (v_addr_the_section + size_the_section - 1)) {
									memoryGroup.getSymbolSet().add(
											new ElfSymbol(hexStr, symName, symBind, symType, symSize, symHidden));
								}
							}
						}
				}
			}
		}else {
			byte[] arr = elf_32.hdr.e_shstrndx;
			if (le) { // 小端
				shstrndx = (arr[0] & 0xff) | ((arr[1] & 0xff) << 8);
			} else { // 大端
				shstrndx = (arr[1] & 0xff) | ((arr[0] & 0xff) << 8);
			}
			Elf32Shdr secNameStrSection = elf_32.shdrList
					.get(shstrndx); // get 'Section Header String Table Index', and get the section
			int total_secName = FormatUtil.byte2Int(secNameStrSection.sh_size, le);
			int offset_secName = FormatUtil.byte2Int(secNameStrSection.sh_offset, le);
			byte[] byteSecNameArr = new byte[total_secName];
			for (int i = 0; i < byteSecNameArr.length; i++) {
				byteSecNameArr[i] = fileBytes[offset_secName + i];
			}
			String strSecNames = new String(byteSecNameArr); // all section names, each terminated by '\0'

			// 1. get the .strtab section for getting the names of symbols
			for (int i = 0; i < elf_32.shdrList
					.size(); i++) {
				Elf32Shdr shdr = elf_32.shdrList
						.get(i);
				int index = FormatUtil.byte2Int(shdr.sh_name, le);
				String subStr = strSecNames.substring(index); // from one section name to the last section name
				if (subStr.trim().startsWith(".strtab\0")) { // it is the '.strtab section'
					size_sym = FormatUtil.byte2Int(shdr.sh_size, le);
					offset_sym = FormatUtil.byte2Int(shdr.sh_offset, le);
				}
			}
			byte[] byteSymNameArr = new byte[size_sym];
			for (int i = 0; i < byteSymNameArr.length; i++) {
				byteSymNameArr[i] = fileBytes[offset_sym + i];
			}
			stringSymbolNames = new String(byteSymNameArr);

			// 2. get the symbol information list
			ArrayList<Elf32Sym> symList = elf_32
					.printSymList(getStrTbl_String(), le);

			// 3. parse every named section with a nonzero "v_addr"
			for (int i = 0; i < elf_32.shdrList
					.size(); i++) {
				Elf32Shdr shdr = elf_32.shdrList
						.get(i);
				int index = FormatUtil.byte2Int(shdr.sh_name, le);
				String subStr = strSecNames.substring(index);
				String name_the_section = subStr.substring(0, subStr.indexOf("\0"));

				// create a corresponding memory group for the section
				if (!name_the_section.isEmpty()) {
						int v_addr_the_section = FormatUtil.byte2Int(shdr.sh_addr, le);
						if (v_addr_the_section != 0) {
							ElfMemoryGroup memoryGroup = new ElfMemoryGroup(name_the_section, new TreeSet<ElfSymbol>());
							memoryList.add(memoryGroup);

							memoryGroup.setStartAdr(int2HexStr(v_addr_the_section));

							int size_the_section = FormatUtil.byte2Int(shdr.sh_size, le);
							memoryGroup.setEndAdr(int2HexStr(v_addr_the_section + size_the_section - 1));

							// add symbols belonging to the section
							for (Elf32Sym elf32sym : symList) {
								int strIndex = FormatUtil.byte2Int(elf32sym.st_name, le);
								String symName = getStringName(stringSymbolNames, strIndex);
								int symBind = elf32sym.st_info >> 4; // 4 high bits
								int symType = elf32sym.st_info & 0xf; // 4 low bits
								int symSize = FormatUtil.byte2Int(elf32sym.st_size, le);
								int symAdrInt = FormatUtil.byte2Int(elf32sym.st_value, le);
								if (symType == 2 && arm) { //STT_FUNC(2)
									symAdrInt = symAdrInt & ~1; // clear the Thumb bit; ARM-state functions have none
								}
								boolean symHidden = ((elf32sym.st_other & 0xf) == 2);
								String hexStr = Integer.toHexString(symAdrInt);
								int count = hexStr.length();
								while (count < 8) {
									hexStr = "0" + hexStr;
									count++;
								}

								if (v_addr_the_section <= symAdrInt
										&& (symAdrInt + symSize - 1) <= (v_addr_the_section + size_the_section - 1)) {
									memoryGroup.getSymbolSet().add(
											new ElfSymbol(hexStr, symName, symBind, symType, symSize, symHidden));
								}
							}
						}
				}
			}
		}
	}

	/**
	 * Pads to at least eight hex digits and adds a "0x" prefix. For example, 4096 becomes
	 * "0x00001000". Negative values print as eight two's-complement digits.
	 */
	public static String int2HexStr(int num) {
		String str = Integer.toHexString(num);
		String padded = str;
		if (str.length() < 8) {
			for (int i = str.length(); i < 8; i++) {
				padded = '0' + padded;
			}
		}
		return "0x" + padded;
	}

	/**
	 * Returns the '\0'-terminated name at index. Returns null for a null table, and "Unknown name"
	 * when index is past the end or no terminator follows.
	 */
	public String getStringName(String str, int index) {

		if (str == null) {
			return null;
		} else {
			if (str.length() > index) {
				String substr = str.substring(index);
				for (int i = 0; i < substr.length(); i++) {
					if (substr.charAt(i) == '\0') { // if a character is '\0', return the previous substr
						return substr.substring(0, i);
					}
				}
				return "Unknown name";
			}
		}
		return "Unknown name";
	}

	public String getStrTbl_String() {
		return stringSymbolNames;
	}

	public boolean isLittleEndian() {
		return le;
	}

	/**
	 * This is the live list, which the next parse call clears.
	 */
	public ArrayList<ElfMemoryGroup> getMemoryList() {
		return memoryList;
	}
}
