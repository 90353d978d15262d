/*
 * Pairs a DWARF attribute with a value whose Java type varies by entry, so readers must check the
 * type before casting.
 */
package mrs.utils;

/**
 * One attribute of a DWARF entry with its decoded value, such as a String, Short or Long.
 */
public class AttributeValue {
	private Attribute attribute;
	private Object value;

	public AttributeValue(Attribute attribute, Object value) {
		this.attribute = attribute;
		this.value = value;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public Object getValue() {
		return value;
	}
}
