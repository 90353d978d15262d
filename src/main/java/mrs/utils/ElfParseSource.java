/*
 * Turns raw ELF file bytes into header, program-header, section-header and symbol records held in
 * type_32 or type_64, keeping each field as a raw byte slice and decoding only the offsets and
 * counts needed to walk the file. init picks the 32- or 64-bit layout from the class byte, then
 * parses the ELF header, the program headers, the section headers and the entries of the first
 * symbol-table section, in that order, since each step reads offsets or counts the one before
 * produced. loadSectionBytes, getStartAddressArr and getEntryPointAddress each reread a file from
 * disk and take the 32-bit layout, replacing type_32, is64Bit and isLittleEndian as they go.
 */
package mrs.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ElfParseSource {
	private String strTbl_String;
	/**
	 * Returned by getVaribaleMap; no method here assigns it, so it stays null unless set from
	 * outside.
	 */
	public HashMap<Integer, byte[]> varibaleMap;
	/**
	 * Starts false, so decoding is big-endian until a parse sets it from e_ident[5].
	 */
	private boolean isLittleEndian = false;
	private boolean is64Bit = false;
	/**
	 * A parse rebuilds only the model for the class it reads; the other one keeps whatever an
	 * earlier call left.
	 */
	public Elf32 type_32;
	public Elf64 type_64;
	
	/**
	 * Returns quietly, with partial or no state, when the input is null or shorter than 16 bytes,
	 * the class byte is unknown, the header is shorter than 52 (32-bit) or 64 (64-bit) bytes, or
	 * the magic is wrong.
	 */
	public void init(byte[] fileBytes) {
		if(fileBytes == null || fileBytes.length < 16)
			return;
		byte[] e_ident = FormatUtil.copyBytes(fileBytes, 0, 16);
		// e_ident[4] is the ELF class: 1 = 32-bit, 2 = 64-bit
		if(e_ident[4] == 1) {
			if(fileBytes.length < 52)
				return;
			// is64Bit must be set before parseHeader, which chooses the field layout from it.
			is64Bit = false;
			type_32 = new Elf32();
			parseHeader(fileBytes, 0);
			// e_ident[5] is the data encoding: 1 = little endian
			isLittleEndian = (type_32.hdr.e_ident[5] == 1);
		} else if(e_ident[4] == 2) {
			if(fileBytes.length < 64)
				return;
			is64Bit = true;
			type_64 = new Elf64();
			parseHeader(fileBytes, 0);
			isLittleEndian = (type_64.hdr.e_ident[5] == 1);
		} else {
			return;
		}
		if(is64Bit) {
			// The magic is checked only after the header is parsed, so a rejected file still
			// leaves is64Bit and the header filled in.
			if(!judgeIsElf(type_64.hdr.e_ident)) {
				return;
			}
			long p_header_offset = FormatUtil.byte2Long(type_64.hdr.e_phoff, isLittleEndian);
			parseProgramHeaderList64(fileBytes, p_header_offset);
			long s_header_offset = FormatUtil.byte2Long(type_64.hdr.e_shoff, isLittleEndian);
			parseSectionHeaderList64(fileBytes, (int) s_header_offset);
			int offset_sym = 0;
			int total_sym = 0;
			// Only the first section of type 2 is used; if none exists total_sym stays 0 and no
			// symbols are parsed.
			for(Elf64Shdr shdr : type_64.shdrList) {
				// section type 2 is the symbol table
				if(FormatUtil.byte2Int(shdr.sh_type, isLittleEndian) == 2) {
					total_sym = (int) FormatUtil.byte2Long(shdr.sh_size, isLittleEndian);
					offset_sym = (int) FormatUtil.byte2Long(shdr.sh_offset, isLittleEndian);
					break;
				}
			}
			// 64-bit symbol entries are 24 bytes, so an sh_size of 480 gives 20 entries; any
			// remainder is dropped.
			int num_sym = total_sym / 24;
			parseSymbolTableList64(fileBytes, num_sym, offset_sym);
		} else {
			if(!judgeIsElf(type_32.hdr.e_ident)) {
				return;
			}
			int p_header_offset = FormatUtil.byte2Int(type_32.hdr.e_phoff, isLittleEndian);
			parseProgramHeaderList(fileBytes, p_header_offset);
			int s_header_offset = FormatUtil.byte2Int(type_32.hdr.e_shoff, isLittleEndian);
			parseSectionHeaderList(fileBytes, s_header_offset);
			int offset_sym = 0;
			int total_sym = 0;
			for(Elf32Shdr shdr : type_32.shdrList) {
				// section type 2 is the symbol table
				if(FormatUtil.byte2Int(shdr.sh_type, isLittleEndian) == 2) {
					total_sym = FormatUtil.byte2Int(shdr.sh_size, isLittleEndian);
					offset_sym = FormatUtil.byte2Int(shdr.sh_offset, isLittleEndian);
					break;
				}
			}
			// 32-bit entries are 16 bytes, so an sh_size of 160 gives 10.
			int num_sym = total_sym / 16;
			parseSymbolTableList(fileBytes, num_sym, offset_sym);
		}
	}
	
	// checks the magic bytes 0x7f 'E' 'L' 'F'
	private boolean judgeIsElf(byte[] e_ident) {
		if(e_ident[0] == 127 && 
		   e_ident[1] == 69 && 
		   e_ident[2] == 76 &&
		   e_ident[3] == 70) {
			return true;
		}
		return false;
	}

	/**
	 * Subtracts rather than adding offset and length so the check cannot overflow; e.g. 100 bytes,
	 * offset 90, length 16 gives 90 <= 84, false. Null data or a negative offset or length also
	 * fails.
	 */
	private static boolean inBounds(byte[] data, long offset, long length) {
		return data != null && offset >= 0 && length >= 0 && offset <= data.length - length;
	}

	/**
	 * Fields are copied from fixed positions starting at byte 0; in the 64-bit layout e_entry,
	 * e_phoff and e_shoff grow to 8 bytes, which moves e_flags from 36 to 48. Callers must have
	 * checked the length first, since copyBytes throws on a short array.
	 */
	private void parseHeader(byte[] header, int offset) {
		if(header == null)
			return;
		if(is64Bit) {
			type_64.hdr.e_ident = FormatUtil.copyBytes(header, 0, 16);
			type_64.hdr.e_type = FormatUtil.copyBytes(header, 16, 2);
			type_64.hdr.e_machine = FormatUtil.copyBytes(header, 18, 2);
			type_64.hdr.e_version = FormatUtil.copyBytes(header, 20, 4);
			type_64.hdr.e_entry = FormatUtil.copyBytes(header, 24, 8);
			type_64.hdr.e_phoff = FormatUtil.copyBytes(header, 32, 8);
			type_64.hdr.e_shoff = FormatUtil.copyBytes(header, 40, 8);
			type_64.hdr.e_flags = FormatUtil.copyBytes(header, 48, 4);
			type_64.hdr.e_ehsize = FormatUtil.copyBytes(header, 52, 2);
			type_64.hdr.e_phentsize = FormatUtil.copyBytes(header, 54, 2);
			type_64.hdr.e_phnum = FormatUtil.copyBytes(header, 56, 2);
			type_64.hdr.e_shentsize = FormatUtil.copyBytes(header, 58, 2);
			type_64.hdr.e_shnum = FormatUtil.copyBytes(header, 60, 2);
			type_64.hdr.e_shstrndx = FormatUtil.copyBytes(header, 62, 2);
		} else {
			type_32.hdr.e_ident = FormatUtil.copyBytes(header, 0, 16);
			type_32.hdr.e_type = FormatUtil.copyBytes(header, 16, 2);
			type_32.hdr.e_machine = FormatUtil.copyBytes(header, 18, 2);
			type_32.hdr.e_version = FormatUtil.copyBytes(header, 20, 4);
			type_32.hdr.e_entry = FormatUtil.copyBytes(header, 24, 4);
			type_32.hdr.e_phoff = FormatUtil.copyBytes(header, 28, 4);
			type_32.hdr.e_shoff = FormatUtil.copyBytes(header, 32, 4);
			type_32.hdr.e_flags = FormatUtil.copyBytes(header, 36, 4);
			type_32.hdr.e_ehsize = FormatUtil.copyBytes(header, 40, 2);
			type_32.hdr.e_phentsize = FormatUtil.copyBytes(header, 42, 2);
			type_32.hdr.e_phnum = FormatUtil.copyBytes(header, 44, 2);
			type_32.hdr.e_shentsize = FormatUtil.copyBytes(header, 46, 2);
			type_32.hdr.e_shnum = FormatUtil.copyBytes(header, 48, 2);
			type_32.hdr.e_shstrndx = FormatUtil.copyBytes(header, 50, 2);
		}
	}
	
	/**
	 * Appends e_phnum 32-byte entries, read from offset, to type_32.phdrList and stops at the
	 * first entry that would run past the array, keeping those before it. Needs type_32 and
	 * isLittleEndian set by an earlier header parse.
	 */
	public void parseProgramHeaderList(byte[] fileBytes, int offset) {
		int header_size = 32;
		int header_count = FormatUtil.byte2Short(type_32.hdr.e_phnum, isLittleEndian);
		// One scratch buffer serves every entry; this works because parseProgramHeader copies each
		// field into a new array.
		byte[] des = new byte[header_size];
		for(int i = 0;i < header_count;++ i) {
			// Computed as long so i * size + offset cannot wrap before the bounds check.
			long start = (long) i * header_size + offset;
			if(!inBounds(fileBytes, start, header_size))
				break;
			System.arraycopy(fileBytes, (int) start, des, 0, header_size);
			type_32.phdrList.add(parseProgramHeader(des));
		}
	}
	
	/**
	 * Same walk with 56-byte entries, filling type_64.phdrList.
	 */
	public void parseProgramHeaderList64(byte[] fileBytes, long offset) {
		int header_size = 56;
		int header_count = FormatUtil.byte2Short(type_64.hdr.e_phnum, isLittleEndian);
		byte[] des = new byte[header_size];
		for(int i = 0;i < header_count;++ i) {
			long start = (long) i * header_size + offset;
			if(!inBounds(fileBytes, start, header_size))
				break;
			System.arraycopy(fileBytes, (int) start, des, 0, header_size);
			type_64.phdrList.add(parseProgramHeader64(des));
		}
	}
	
	private Elf32Phdr parseProgramHeader(byte[] header) {
		Elf32Phdr phdr = new Elf32Phdr();
		phdr.p_type = FormatUtil.copyBytes(header, 0, 4);
		phdr.p_offset = FormatUtil.copyBytes(header, 4, 4);
		phdr.p_vaddr = FormatUtil.copyBytes(header, 8, 4);
		phdr.p_paddr = FormatUtil.copyBytes(header, 12, 4);
		phdr.p_filesz = FormatUtil.copyBytes(header, 16, 4);
		phdr.p_memsz = FormatUtil.copyBytes(header, 20, 4);
		phdr.p_flags = FormatUtil.copyBytes(header, 24, 4);
		phdr.p_align = FormatUtil.copyBytes(header, 28, 4);
		return phdr;
	}

	/**
	 * In the 64-bit layout p_flags comes right after p_type, ahead of the 8-byte fields, while the
	 * 32-bit layout puts it seventh.
	 */
	private Elf64Phdr parseProgramHeader64(byte[] header) {
	    Elf64Phdr phdr = new Elf64Phdr();
	    phdr.p_type = FormatUtil.copyBytes(header,  0, 4);
	    phdr.p_flags = FormatUtil.copyBytes(header,  4, 4);
	    phdr.p_offset = FormatUtil.copyBytes(header,  8, 8);
	    phdr.p_vaddr = FormatUtil.copyBytes(header,  16, 8);
	    phdr.p_paddr = FormatUtil.copyBytes(header,  24, 8);
	    phdr.p_filesz = FormatUtil.copyBytes(header,  32, 8);
	    phdr.p_memsz = FormatUtil.copyBytes(header,  40, 8);
	    phdr.p_align = FormatUtil.copyBytes(header,  48, 8);
	    return phdr;
	}
	
	/**
	 * Reads e_shnum 40-byte section headers into type_32.shdrList, stopping at the first one past
	 * the array.
	 */
	public void parseSectionHeaderList(byte[] fileBytes, int offset) {
		int header_size = 40;
		int header_count = FormatUtil.byte2Short(type_32.hdr.e_shnum, isLittleEndian);
		byte[] des = new byte[header_size];
		for(int i = 0;i < header_count;++ i) {
			long start = (long) i * header_size + offset;
			if(!inBounds(fileBytes, start, header_size))
				break;
			System.arraycopy(fileBytes, (int) start, des, 0, header_size);
			type_32.shdrList.add(parseSectionHeader(des));
		}
	}
	
	public void parseSectionHeaderList64(byte[] fileBytes, int offset) {
		int header_size = 64;
		int header_count = FormatUtil.byte2Short(type_64.hdr.e_shnum, isLittleEndian);
		byte[] des = new byte[header_size];
		for(int i = 0;i < header_count;++ i) {
			long start = (long) i * header_size + offset;
			if(!inBounds(fileBytes, start, header_size))
				break;
			System.arraycopy(fileBytes, (int) start, des, 0, header_size);
			type_64.shdrList.add(parseSectionHeader64(des));
		}
	}
	
	private Elf32Shdr parseSectionHeader(byte[] header) {
		Elf32Shdr shdr = new Elf32Shdr();
		shdr.sh_name = FormatUtil.copyBytes(header, 0, 4);
		shdr.sh_type = FormatUtil.copyBytes(header, 4, 4);
		shdr.sh_flags = FormatUtil.copyBytes(header, 8, 4);
		shdr.sh_addr = FormatUtil.copyBytes(header, 12, 4);
		shdr.sh_offset = FormatUtil.copyBytes(header, 16, 4);
		shdr.sh_size = FormatUtil.copyBytes(header, 20, 4);
		shdr.sh_link = FormatUtil.copyBytes(header, 24, 4);
		shdr.sh_info = FormatUtil.copyBytes(header, 28, 4);
		shdr.sh_addralign = FormatUtil.copyBytes(header, 32, 4);
		shdr.sh_entsize = FormatUtil.copyBytes(header, 36, 4);
		return shdr;
	}
	
	/**
	 * sh_link and sh_info stay 4 bytes here while the size, address and flag fields become 8.
	 */
	private Elf64Shdr parseSectionHeader64(byte[] header) {
	    Elf64Shdr shdr = new Elf64Shdr();
	    shdr.sh_name = FormatUtil.copyBytes(header,  0, 4);
	    shdr.sh_type = FormatUtil.copyBytes(header,  4, 4);
	    shdr.sh_flags = FormatUtil.copyBytes(header,  8, 8);
	    shdr.sh_addr = FormatUtil.copyBytes(header,  16, 8);
	    shdr.sh_offset = FormatUtil.copyBytes(header, 24, 8);
	    shdr.sh_size = FormatUtil.copyBytes(header,  32, 8);
	    shdr.sh_link = FormatUtil.copyBytes(header,  40, 4);
	    shdr.sh_info = FormatUtil.copyBytes(header,  44, 4);
	    shdr.sh_addralign = FormatUtil.copyBytes(header,  48, 8);
	    shdr.sh_entsize = FormatUtil.copyBytes(header,  56, 8);
		return shdr;
	}
	
	/**
	 * header_count is the entry count init computed, not a header field; copying stops at the
	 * first entry past the array.
	 */
	public void parseSymbolTableList(byte[] fileBytes, int header_count, int offset) {
		int header_size = 16;
		byte[] des = new byte[header_size];
		for(int i = 0;i < header_count;++ i) {
			long start = (long) i * header_size + offset;
			if(!inBounds(fileBytes, start, header_size))
				break;
			System.arraycopy(fileBytes, (int) start, des, 0, header_size);
			type_32.symList.add(parseSymbolTable(des));
		}
	}
	
	public void parseSymbolTableList64(byte[] fileBytes, int header_count, int offset) {
		int header_size = 24;
		byte[] des = new byte[header_size];
		for(int i = 0;i < header_count;++ i) {
			long start = (long) i * header_size + offset;
			if(!inBounds(fileBytes, start, header_size))
				break;
			System.arraycopy(fileBytes, (int) start, des, 0, header_size);
			type_64.symList.add(parseSymbolTable64(des));
		}
	}
	
	/**
	 * st_info and st_other are single bytes stored as byte values, not copied slices.
	 */
	private Elf32Sym parseSymbolTable(byte[] header) {
		Elf32Sym sym = new Elf32Sym();
		sym.st_name = FormatUtil.copyBytes(header, 0, 4);
		sym.st_value = FormatUtil.copyBytes(header, 4, 4);
		sym.st_size = FormatUtil.copyBytes(header, 8, 4);
		sym.st_info = header[12];
		sym.st_other = header[13];
		sym.st_shndx = FormatUtil.copyBytes(header, 14, 2);
		return sym;
	}
	
	/**
	 * The 64-bit symbol puts name, info, other and section index first, then the 8-byte value and
	 * size.
	 */
	private Elf64Sym parseSymbolTable64(byte[] header) {
	    Elf64Sym sym = new Elf64Sym();
	    sym.st_name = FormatUtil.copyBytes(header, 0, 4);
	    sym.st_info = header[4];
	    sym.st_other = header[5];
	    sym.st_shndx = FormatUtil.copyBytes(header, 6, 2);
	    sym.st_value = FormatUtil.copyBytes(header, 8, 8);
	    sym.st_size = FormatUtil.copyBytes(header, 16, 8);
	    return sym;
	}
	
	/**
	 * Returns each program-header segment's file bytes in header order, or null if the file is
	 * unreadable, shorter than 52 bytes, or any segment lies outside it. No magic or class check
	 * is made.
	 */
	public ArrayList<byte[]> loadSectionBytes(String file) {
		ArrayList<byte[]> bytesArr = new ArrayList<byte[]>();
		byte[] fileBytes = FormatUtil.readFile(file);
		if(fileBytes == null || fileBytes.length < 52)
			return null;
		is64Bit = false;
		type_32 = new Elf32();
		parseHeader(fileBytes, 0);
		isLittleEndian = (type_32.hdr.e_ident[5] == 1);
		int p_header_offset = FormatUtil.byte2Int(type_32.hdr.e_phoff, isLittleEndian);
		parseProgramHeaderList(fileBytes, p_header_offset);
		for(Elf32Phdr phdr : type_32.phdrList) {
			// An offset or size of 2 GiB or more decodes as a negative int, which inBounds
			// rejects, so the whole call returns null.
			int offset = FormatUtil.byte2Int(phdr.p_offset, isLittleEndian);
			int fileSize = FormatUtil.byte2Int(phdr.p_filesz, isLittleEndian);
			if(!inBounds(fileBytes, offset, fileSize))
				return null;
			byte[] des = new byte[fileSize];
			System.arraycopy(fileBytes, offset, des, 0, fileSize);
			bytesArr.add(des);
		}
		return bytesArr;
	}

	/**
	 * Gives each program header's p_paddr as a number in header order, or null for an unreadable
	 * or too-short file.
	 */
	public ArrayList<Long> getStartAddressArr(String file) {
		ArrayList<Long> startAddressArr = new ArrayList<Long>();
		byte[] fileBytes = FormatUtil.readFile(file);
		if(fileBytes == null || fileBytes.length < 52)
			return null;
		is64Bit = false;
		type_32 = new Elf32();
		parseHeader(fileBytes, 0);
		isLittleEndian = (type_32.hdr.e_ident[5] == 1);
		int p_header_offset = FormatUtil.byte2Int(type_32.hdr.e_phoff, isLittleEndian);
		parseProgramHeaderList(fileBytes, p_header_offset);
		for(Elf32Phdr phdr : type_32.phdrList) {
			// Hex text without leading zeros parses back to the unsigned value; e.g. little-endian
			// bytes 00 80 00 00 give "00008000", then "8000", then 32768. An all-zero field gives
			// "0", so parseLong never sees an empty string.
			String p_paddr_hex = FormatUtil.bytes2NotZeroHeadHexString(phdr.p_paddr, isLittleEndian);
			startAddressArr.add(Long.parseLong(p_paddr_hex, 16));
		}
		return startAddressArr;
	}

	/**
	 * Decodes e_entry from the 32-bit header; e.g. little-endian bytes 00 10 40 00 read as
	 * "00401000" and return "0x401000". Returns null for an unreadable or too-short file.
	 */
	public String getEntryPointAddress(String file) {
		byte[] fileBytes = FormatUtil.readFile(file);
		if(fileBytes == null || fileBytes.length < 52)
			return null;
		is64Bit = false;
		type_32 = new Elf32();
		parseHeader(fileBytes, 0);
		isLittleEndian = (type_32.hdr.e_ident[5] == 1);
		return "0x" + FormatUtil.bytes2NotZeroHeadHexString(type_32.hdr.e_entry, isLittleEndian);
	}
	
	public String getStrTbl_String() {
		return strTbl_String;
	}

	public void setStrTbl_String(String strTbl_String) {
		this.strTbl_String = strTbl_String;
	}

	public HashMap<Integer, byte[]> getVaribaleMap() {
		return varibaleMap;
	}
	
	public Elf32 getType_32() {
		return type_32;
	}

	public Elf64 getType_64() {
		return type_64;
	}

	public boolean isLittleEndian() {
		return isLittleEndian;
	}
	
	public boolean isIs64Bit() {
        return is64Bit;
    }
}
