/*
 * Eight 4-byte fields make each entry 32 bytes, and p_flags sits seventh here, unlike Elf64Phdr.
 */
package mrs.utils;

/**
 * Raw bytes of one ELF32 program header, with fields in file order. Multi-byte fields stay in the
 * file's byte order until decoded with the endianness flag.
 */
public class Elf32Phdr {
	public byte[] p_type = new byte[4];
	public byte[] p_offset = new byte[4];
	public byte[] p_vaddr = new byte[4];
	public byte[] p_paddr = new byte[4];
	public byte[] p_filesz = new byte[4];
	public byte[] p_memsz = new byte[4];
	public byte[] p_flags = new byte[4];
	public byte[] p_align = new byte[4];
}
