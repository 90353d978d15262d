/*
 * The field sizes sum to the 64-byte ELF64 header. Only e_entry, e_phoff and e_shoff grow to 8
 * bytes, so every field after e_entry sits later than in Elf32Ehdr.
 */
package mrs.utils;

/**
 * Raw bytes of an ELF64 file header, with fields in file order. Multi-byte fields stay in the
 * file's byte order until decoded with the endianness flag.
 */
public class Elf64Ehdr {
	public byte[] e_ident = new byte[16];
	public byte[] e_type = new byte[2];
	public byte[] e_machine = new byte[2];
	public byte[] e_version = new byte[4];
	public byte[] e_entry = new byte[8];
	public byte[] e_phoff = new byte[8];
	public byte[] e_shoff = new byte[8];
	public byte[] e_flags = new byte[4];
	public byte[] e_ehsize = new byte[2];
	public byte[] e_phentsize = new byte[2];
	public byte[] e_phnum = new byte[2];
	public byte[] e_shentsize = new byte[2];
	public byte[] e_shnum = new byte[2];
	public byte[] e_shstrndx = new byte[2];
}
