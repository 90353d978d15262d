/*
 * printSymList prints a name line and then the field lines of the symbol's toString for each entry
 * in symList; for 64-bit files st_value and st_size print as sixteen hex digits.
 */
package mrs.utils;

import java.util.ArrayList;

/**
 * A 64-bit ELF file: its header and its lists of program headers, section headers and symbols, all
 * present from the start so that the parser can fill them.
 */
public class Elf64 {
	public Elf64Ehdr hdr = new Elf64Ehdr();
	public ArrayList<Elf64Phdr> phdrList = new ArrayList<>();
	public ArrayList<Elf64Shdr> shdrList = new ArrayList<>();
	public ArrayList<Elf64Sym> symList = new ArrayList<>();

	/**
	 * Prints each symbol's name, read from strtab at its st_name offset, then its fields, and
	 * returns symList.
	 */
	public ArrayList<Elf64Sym> printSymList(String strtab, boolean le) {
		// A fresh analyser is used only for its getStringName lookup, and le sets how st_name's
		// bytes decode into the strtab offset.
		AnalyseElfSymbol names = new AnalyseElfSymbol();
		for (Elf64Sym sym : symList) {
			System.out.println(names.getStringName(strtab, FormatUtil.byte2Int(sym.st_name, le)));
			System.out.println(sym);
		}
		return symList;
	}
}
