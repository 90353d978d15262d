/*
 * printSymList prints a name line and then the field lines of Elf32Sym.toString for each entry in
 * symList; AnalyseElfSymbolTest counts these entries by their st_name: prefix.
 */
package mrs.utils;

import java.util.ArrayList;

/**
 * A 32-bit ELF file: its header and its lists of program headers, section headers and symbols, all
 * present from the start so that the parser can fill them.
 */
public class Elf32 {
	public Elf32Ehdr hdr = new Elf32Ehdr();
	public ArrayList<Elf32Phdr> phdrList = new ArrayList<>();
	public ArrayList<Elf32Shdr> shdrList = new ArrayList<>();
	public ArrayList<Elf32Sym> symList = new ArrayList<>();

	/**
	 * Prints each symbol's name, read from strtab at its st_name offset, then its fields, and
	 * returns symList.
	 */
	public ArrayList<Elf32Sym> printSymList(String strtab, boolean le) {
		// A fresh analyser is used only for its getStringName lookup, and le sets how st_name's
		// bytes decode into the strtab offset.
		AnalyseElfSymbol names = new AnalyseElfSymbol();
		for (Elf32Sym sym : symList) {
			System.out.println(names.getStringName(strtab, FormatUtil.byte2Int(sym.st_name, le)));
			System.out.println(sym);
		}
		return symList;
	}
}
