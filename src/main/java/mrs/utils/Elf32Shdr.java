/*
 * Ten 4-byte fields make each entry 40 bytes, and sh_name is an offset into the section-name
 * string table that e_shstrndx selects.
 */
package mrs.utils;

/**
 * Raw bytes of one ELF32 section header, with fields in file order. Multi-byte fields stay in the
 * file's byte order until decoded with the endianness flag.
 */
public class Elf32Shdr {
	public byte[] sh_name = new byte[4];
	public byte[] sh_type = new byte[4];
	public byte[] sh_flags = new byte[4];
	public byte[] sh_addr = new byte[4];
	public byte[] sh_offset = new byte[4];
	public byte[] sh_size = new byte[4];
	public byte[] sh_link = new byte[4];
	public byte[] sh_info = new byte[4];
	public byte[] sh_addralign = new byte[4];
	public byte[] sh_entsize = new byte[4];
}
