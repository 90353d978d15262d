/*
 * Holds one symbol's address text, name, bind, type, size, hidden flag and file location, and
 * orders symbols by address and then by name.
 */
package mrs.utils;

public class ElfSymbol implements Comparable<ElfSymbol>{
	private String address;
	private String name;
	private int bind;
	private int type;
	private int size;
	private boolean isHidden;//标记该符号是否隐藏
	/**
	 * Not set by the constructor, so it is null until setFileLoc is called.
	 */
	private String fileLoc;
	
	public ElfSymbol(String address, String name, int bind, int type, int size, boolean isHidden) {
		this.address = address;
		this.name = name;
		this.bind = bind;
		this.type = type;
		this.size = size;
		this.isHidden = isHidden;
	}
	
	public void setBind(int bind) {
		this.bind = bind;
	}
	
	public int getBind() {
		return this.bind;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return this.type;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}

	public boolean isHidden() {
		return isHidden;
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	public void setFileLoc(String fileLoc) {
		this.fileLoc = fileLoc;
	}

	public String getFileLoc() {
		return fileLoc;
	}

	/**
	 * Compares address strings as text, not numbers, so "0x9" sorts after "0x10"; equal addresses
	 * fall back to name order. A null address or name throws NullPointerException.
	 */
	@Override
	public int compareTo(ElfSymbol other) {
		int addressCompare = address.compareTo(other.getAddress());
		if(addressCompare == 0)
			return name.compareTo(other.getName());
		else
			return addressCompare;
	}
	
}
