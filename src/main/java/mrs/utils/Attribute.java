/*
 * Stores one attribute as three longs; only the name has a getter, and toString prints all three
 * in hex.
 */
package mrs.utils;

public class Attribute {
	long name;
	long form;
	long value;
	
	public long getName() {
		return name;
	}
	
	Attribute(long n, long f, long v) {
		name = n;
		form = f;
		value= v;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Unpadded hex with no prefix, so a name of 0x03 prints as 3.
		sb.append("name: ").append(Long.toHexString(name));
		sb.append(" form: ").append(Long.toHexString(form));
		sb.append(" value: ").append(Long.toHexString(value));
		
		return sb.toString();
	}
}
