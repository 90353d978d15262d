/*
 * The field sizes sum to the 16-byte ELF32 symbol entry.
 */
package mrs.utils;

/**
 * Raw bytes of one ELF32 symbol entry, with fields in file order. Multi-byte fields stay in the
 * file's byte order until decoded with the endianness flag.
 */
public class Elf32Sym {
	public byte[] st_name = new byte[4];
	public byte[] st_value = new byte[4];
	public byte[] st_size = new byte[4];
	/**
	 * The high nibble holds the binding and the low nibble the type, so 0x11 reads as 1/1, a
	 * global object.
	 */
	public byte st_info;
	/**
	 * The low two bits give visibility, and 2 means hidden.
	 */
	public byte st_other;
	public byte[] st_shndx = new byte[2];

	@Override
	public String toString() {
		// The one-argument bytes2HexString prints bytes last to first, so the stored bytes 45 00
		// 00 00 show as 00000045.
		return "st_name:" + FormatUtil.bytes2HexString(st_name) + "\n" + "st_value:"
				+ FormatUtil.bytes2HexString(st_value) + "\n" + "st_size:" + FormatUtil.bytes2HexString(st_size) + "\n"
				+ "st_info:" + FormatUtil.bytes2HexString(new byte[] { st_info }) + "\n" + "st_other:" + FormatUtil.bytes2HexString(new byte[] { st_other }) + "\n"
				+ "st_shndx:" + FormatUtil.bytes2HexString(st_shndx);
	}
}
