package mrs.utils;

import java.util.TreeSet;

/**
 * A memory group corresponding to a section: it records the section's name, start and end address,
 * and the symbols whose address range lies within the section.
 */
public class ElfMemoryGroup {
	private String name;
	/**
	 * Addresses are stored as text, for example "0x00001000", and the end address is inclusive.
	 */
	private String startAdr;
	private String endAdr;
	private TreeSet<ElfSymbol> symbolSet = new TreeSet<>();

	/**
	 * Start and end addresses stay null until their setters are called. The given set replaces the
	 * default one.
	 */
	public ElfMemoryGroup(String name, TreeSet<ElfSymbol> symbolSet) {
		super();
		this.name = name;
		this.symbolSet = symbolSet;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public TreeSet<ElfSymbol> getSymbolSet() {
		return symbolSet;
	}

	public void setSymbolSet(TreeSet<ElfSymbol> symbolSet) {
		this.symbolSet = symbolSet;
	}

	public void setStartAdr(String startAdr) {
		this.startAdr = startAdr;
	}

	public String getStartAdr() {
		return startAdr;
	}

	public void setEndAdr(String endAdr) {
		this.endAdr = endAdr;
	}

	public String getEndAdr() {
		return endAdr;
	}

}
