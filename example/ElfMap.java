/*
 * Parses the ELF file named by the first argument, which must be given, then walks the groups in
 * the order getMemoryList returns them, printing each group's address range and then its symbols,
 * tab-indented, with a hidden mark where set.
 */
import mrs.utils.AnalyseElfSymbol;
import mrs.utils.ElfMemoryGroup;
import mrs.utils.ElfSymbol;

/**
 * Prints the memory groups of an ELF file with the symbols in each.
 * Run after the build: java -cp target/classes example/ElfMap.java FILE
 */
public class ElfMap {
	public static void main(String[] args) {
		AnalyseElfSymbol analyser = new AnalyseElfSymbol();
		analyser.parse(args[0]);
		for (ElfMemoryGroup group : analyser.getMemoryList()) {
			System.out.println(group.getName() + " " + group.getStartAdr() + " - " + group.getEndAdr());
			for (ElfSymbol symbol : group.getSymbolSet()) {
				System.out.println("\t" + symbol.getAddress() + " " + symbol.getName() + " size " + symbol.getSize()
						+ (symbol.isHidden() ? " hidden" : ""));
			}
		}
	}
}
