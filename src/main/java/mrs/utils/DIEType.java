/*
 * Holds an int tag, an attribute list and an int offset, and orders instances by offset, so sorted
 * sets such as TreeSet keep them in offset order.
 */
package mrs.utils;

import java.util.ArrayList;

public class DIEType implements Comparable<DIEType> {
	int tag;
	ArrayList<AttributeValue> list;
	int offset;

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public ArrayList<AttributeValue> getList() {
		return list;
	}

	public void setList(ArrayList<AttributeValue> list) {
		this.list = list;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public int compareTo(DIEType o) {
		// Offsets 5 and 9 give -4, so 5 sorts first; equal offsets count as duplicates in a
		// TreeSet.
		return this.offset - o.offset;
	}
}
