/*
 * Turns the attribute list of one debugging-information entry into an object with one String field
 * per known attribute code. parseDieType walks the entry's AttributeValue list in order and
 * switches on each attribute's numeric code. For each matching code it calls the setter of the
 * same-named field with the value's text, so that switch is the only place inside the class that
 * fills fields. Fields whose code never appears stay null, and a code seen more than once keeps
 * only its last value. Only the byte size code gets extra handling, turning a negative Short into
 * its unsigned 16-bit value; callers then read the results through the getters.
 */
package mrs.utils;

import java.util.ArrayList;

/**
 * A plain holder with only the default constructor, so a new instance starts with every field
 * null. No rule ties one field to another, so any mix of set and unset fields is a valid state.
 */
public class DwarfAttr {
	/**
	 * Each field holds the text form of one attribute value, or null when no entry with that
	 * field's code was parsed and no setter has been called for it.
	 */
	private String DW_AT_sibling;
	private String DW_AT_location;
	private String DW_AT_name;
	private String DW_AT_ordering;
	private String DW_AT_subscr_data;
	/**
	 * After parsing, this holds decimal text that is never negative when the source value was a
	 * Short; other source types are stored exactly as their toString gave them.
	 */
	private String DW_AT_byte_size;
	private String DW_AT_bit_offset;
	private String DW_AT_bit_size;
	private String DW_AT_element_list;
	private String DW_AT_stmt_list;
	/**
	 * Low and high pc are kept as two separate strings; nothing in this class checks that high is
	 * at or above low, or works out a range from them.
	 */
	private String DW_AT_low_pc;
	private String DW_AT_high_pc;
	private String DW_AT_language;
	private String DW_AT_member;
	private String DW_AT_discr;
	private String DW_AT_discr_value;
	private String DW_AT_visibility;
	private String DW_AT_import;
	private String DW_AT_string_length;
	private String DW_AT_common_reference;
	private String DW_AT_comp_dir;
	/**
	 * A constant of any type ends up as text here, so its numeric type is lost and a caller must
	 * parse it back if it needs a number.
	 */
	private String DW_AT_const_value;
	private String DW_AT_containing_type;
	private String DW_AT_default_value;
	private String DW_AT_inline;
	private String DW_AT_is_optional;
	private String DW_AT_lower_bound;
	private String DW_AT_producer;
	private String DW_AT_prototyped;
	private String DW_AT_return_addr;
	private String DW_AT_start_scope;
	private String DW_AT_stride_size;
	private String DW_AT_upper_bound;
	private String DW_AT_abstract_origin;
	private String DW_AT_accessibility;
	private String DW_AT_address_class;
	private String DW_AT_artificial;
	private String DW_AT_base_types;
	private String DW_AT_calling_convention;
	private String DW_AT_count;
	private String DW_AT_data_member_location;
	private String DW_AT_decl_column;
	private String DW_AT_decl_file;
	private String DW_AT_decl_line;
	private String DW_AT_declaration;
	private String DW_AT_discr_list;
	private String DW_AT_encoding;
	private String DW_AT_external;
	private String DW_AT_frame_base;
	private String DW_AT_friend;
	private String DW_AT_identifier_case;
	private String DW_AT_macro_info;
	private String DW_AT_namelist_items;
	private String DW_AT_priority;
	private String DW_AT_segment;
	private String DW_AT_specification;
	private String DW_AT_static_link;
	private String DW_AT_type;
	private String DW_AT_use_location;
	private String DW_AT_variable_parameter;
	private String DW_AT_virtuality;
	private String DW_AT_vtable_elem_location;
	/**
	 * Unlike a range bound, this field is filled only when a code equals 0x2000 exactly; codes
	 * above it go to their own cases or are dropped.
	 */
	private String DW_AT_lo_user;
	private String DW_AT_MIPS_fde;
	private String DW_AT_MIPS_loop_begin;
	private String DW_AT_MIPS_tail_loop_begin;
	private String DW_AT_MIPS_epilog_begin;
	private String DW_AT_MIPS_loop_unroll_factor;
	private String DW_AT_MIPS_software_pipeline_depth;
	private String DW_AT_MIPS_linkage_name;
	private String DW_AT_MIPS_stride;
	private String DW_AT_MIPS_abstract_name;
	private String DW_AT_MIPS_clone_origin;
	private String DW_AT_MIPS_has_inlines;
	private String DW_AT_MIPS_stride_byte;
	private String DW_AT_MIPS_stride_elem;
	private String DW_AT_MIPS_ptr_dopetype;
	private String DW_AT_MIPS_allocatable_dopetype;
	private String DW_AT_MIPS_assumed_shape_dopetype;
	private String DW_AT_MIPS_assumed_size;
	private String DW_AT_sf_names;
	private String DW_AT_src_info;
	private String DW_AT_mac_info;
	private String DW_AT_src_coords;
	private String DW_AT_body_begin;
	private String DW_AT_body_end;
	/**
	 * Filled only when a code equals 0x3fff exactly, which is the largest code the switch lists;
	 * codes below it that have no case of their own are not collected here.
	 */
	private String DW_AT_hi_user;

	/**
	 * Builds a fresh DwarfAttr from one entry and returns it; nothing is cached, so each call
	 * gives a separate instance. The die and the list it returns must be non-null, because both
	 * are dereferenced with no check, and an empty list yields an object with every field null.
	 */
	public static DwarfAttr parseDieType(DIEType die) {
		DwarfAttr da = new DwarfAttr();

		// The list is only read, never changed. It is walked by index, so its order decides which
		// value wins when the same code appears twice.
		ArrayList<AttributeValue> list = die.getList();
		
		// With an empty list the body never runs and the new object is returned as it was made.
		for (int i = 0; i < list.size(); i++) {
			// Each element and its attribute must be non-null, since av and a are dereferenced at
			// once with no check.
			AttributeValue av = list.get(i);
			Attribute a = av.getAttribute();
			
			// The attribute's name is used as its numeric code. The cast keeps only the low 32
			// bits of the long, so the switch sees only that part of the code. There is no default
			// branch, so any code not listed here is skipped without error and leaves no trace in
			// the result.
			switch ((int) a.getName()) {
			// Every case has the same shape: getValue, then toString, then the setter, then break
			// so no case runs into the next one. A null value would throw NullPointerException at
			// toString, ending the whole parse and losing the fields already filled.
			case 0x01:
				da.setDW_AT_sibling(av.getValue().toString());
				break;
			case 0x02:
				da.setDW_AT_location(av.getValue().toString());
				break;
			case 0x03:
				da.setDW_AT_name(av.getValue().toString());
				break;
			case 0x09:
				da.setDW_AT_ordering(av.getValue().toString());
				break;
			case 0x0a:
				da.setDW_AT_subscr_data(av.getValue().toString());
				break;
			// Only this code looks at the runtime type of its value; every other case turns the
			// value to text without checking what it is.
			case 0x0b:
				if(av.getValue() instanceof Short){
					// a signed short value is turned into its unsigned 16-bit size; widened to int,
					// its range is -32768 to 32767.
					int shortInt = (Short) av.getValue();
					// Adding 65536 moves the negative half back into 32768 to 65535. A stored -1
					// gives -1 + 65536 = 65535 and -32768 gives 32768, while a non-negative short
					// such as 100 passes through as 100, so the text always lies in 0 to 65535.
					if(shortInt < 0){
						da.setDW_AT_byte_size((shortInt + 65535 + 1) + "");
					} else {
						da.setDW_AT_byte_size(shortInt + "");
					}
				} else {
				// Reached for any value that is not a Short, such as an Integer or a Long; a
				// negative number of those types is stored as negative text with no adjustment.
				da.setDW_AT_byte_size(av.getValue().toString());
				}
				break;
			case 0x0c:
				da.setDW_AT_bit_offset(av.getValue().toString());
				break;
			case 0x0d:
				da.setDW_AT_bit_size(av.getValue().toString());
				break;
			case 0x0f:
				da.setDW_AT_element_list(av.getValue().toString());
				break;
			case 0x10:
				da.setDW_AT_stmt_list(av.getValue().toString());
				break;
			case 0x11:
				da.setDW_AT_low_pc(av.getValue().toString());
				break;
			case 0x12:
				da.setDW_AT_high_pc(av.getValue().toString());
				break;
			case 0x13:
				da.setDW_AT_language(av.getValue().toString());
				break;
			case 0x14:
				da.setDW_AT_member(av.getValue().toString());
				break;
			case 0x15:
				da.setDW_AT_discr(av.getValue().toString());
				break;
			case 0x16:
				da.setDW_AT_discr_value(av.getValue().toString());
				break;
			case 0x17:
				da.setDW_AT_visibility(av.getValue().toString());
				break;
			case 0x18:
				da.setDW_AT_import(av.getValue().toString());
				break;
			case 0x19:
				da.setDW_AT_string_length(av.getValue().toString());
				break;
			case 0x1a:
				da.setDW_AT_common_reference(av.getValue().toString());
				break;
			case 0x1b:
				da.setDW_AT_comp_dir(av.getValue().toString());
				break;
			case 0x1c:
				da.setDW_AT_const_value(av.getValue().toString());
				break;
			case 0x1d:
				da.setDW_AT_containing_type(av.getValue().toString());
				break;
			case 0x1e:
				da.setDW_AT_default_value(av.getValue().toString());
				break;
			// The listed codes are not contiguous. For example, 0x1f sits between this case and
			// the one before it, and 0x23 and 0x24 sit between the cases below, so entries with
			// those codes are dropped.
			case 0x20:
				da.setDW_AT_inline(av.getValue().toString());
				break;
			case 0x21:
				da.setDW_AT_is_optional(av.getValue().toString());
				break;
			case 0x22:
				da.setDW_AT_lower_bound(av.getValue().toString());
				break;
			case 0x25:
				da.setDW_AT_producer(av.getValue().toString());
				break;
			case 0x27:
				da.setDW_AT_prototyped(av.getValue().toString());
				break;
			case 0x2a:
				da.setDW_AT_return_addr(av.getValue().toString());
				break;
			case 0x2c:
				da.setDW_AT_start_scope(av.getValue().toString());
				break;
			case 0x2e:
				da.setDW_AT_stride_size(av.getValue().toString());
				break;
			case 0x2f:
				da.setDW_AT_upper_bound(av.getValue().toString());
				break;
			case 0x31:
				da.setDW_AT_abstract_origin(av.getValue().toString());
				break;
			case 0x32:
				da.setDW_AT_accessibility(av.getValue().toString());
				break;
			case 0x33:
				da.setDW_AT_address_class(av.getValue().toString());
				break;
			case 0x34:
				da.setDW_AT_artificial(av.getValue().toString());
				break;
			case 0x35:
				da.setDW_AT_base_types(av.getValue().toString());
				break;
			case 0x36:
				da.setDW_AT_calling_convention(av.getValue().toString());
				break;
			case 0x37:
				da.setDW_AT_count(av.getValue().toString());
				break;
			case 0x38:
				da.setDW_AT_data_member_location(av.getValue().toString());
				break;
			case 0x39:
				da.setDW_AT_decl_column(av.getValue().toString());
				break;
			case 0x3a:
				da.setDW_AT_decl_file(av.getValue().toString());
				break;
			case 0x3b:
				da.setDW_AT_decl_line(av.getValue().toString());
				break;
			case 0x3c:
				da.setDW_AT_declaration(av.getValue().toString());
				break;
			case 0x3d:
				da.setDW_AT_discr_list(av.getValue().toString());
				break;
			case 0x3e:
				da.setDW_AT_encoding(av.getValue().toString());
				break;
			case 0x3f:
				da.setDW_AT_external(av.getValue().toString());
				break;
			case 0x40:
				da.setDW_AT_frame_base(av.getValue().toString());
				break;
			case 0x41:
				da.setDW_AT_friend(av.getValue().toString());
				break;
			case 0x42:
				da.setDW_AT_identifier_case(av.getValue().toString());
				break;
			case 0x43:
				da.setDW_AT_macro_info(av.getValue().toString());
				break;
			case 0x44:
				da.setDW_AT_namelist_items(av.getValue().toString());
				break;
			case 0x45:
				da.setDW_AT_priority(av.getValue().toString());
				break;
			case 0x46:
				da.setDW_AT_segment(av.getValue().toString());
				break;
			case 0x47:
				da.setDW_AT_specification(av.getValue().toString());
				break;
			case 0x48:
				da.setDW_AT_static_link(av.getValue().toString());
				break;
			case 0x49:
				da.setDW_AT_type(av.getValue().toString());
				break;
			case 0x4a:
				da.setDW_AT_use_location(av.getValue().toString());
				break;
			case 0x4b:
				da.setDW_AT_variable_parameter(av.getValue().toString());
				break;
			case 0x4c:
				da.setDW_AT_virtuality(av.getValue().toString());
				break;
			case 0x4d:
				da.setDW_AT_vtable_elem_location(av.getValue().toString());
				break;
			// From here the codes jump to a second block starting at 0x2000. Each matches only
			// exactly, so a code such as 0x2012 or 0x2050, which falls between listed values,
			// stores nothing.
			case 0x2000:
				da.setDW_AT_lo_user(av.getValue().toString());
				break;
			case 0x2001:
				da.setDW_AT_MIPS_fde(av.getValue().toString());
				break;
			case 0x2002:
				da.setDW_AT_MIPS_loop_begin(av.getValue().toString());
				break;
			case 0x2003:
				da.setDW_AT_MIPS_tail_loop_begin(av.getValue().toString());
				break;
			case 0x2004:
				da.setDW_AT_MIPS_epilog_begin(av.getValue().toString());
				break;
			case 0x2005:
				da.setDW_AT_MIPS_loop_unroll_factor(av.getValue().toString());
				break;
			case 0x2006:
				da.setDW_AT_MIPS_software_pipeline_depth(av.getValue().toString());
				break;
			case 0x2007:
				da.setDW_AT_MIPS_linkage_name(av.getValue().toString());
				break;
			case 0x2008:
				da.setDW_AT_MIPS_stride(av.getValue().toString());
				break;
			case 0x2009:
				da.setDW_AT_MIPS_abstract_name(av.getValue().toString());
				break;
			case 0x200a:
				da.setDW_AT_MIPS_clone_origin(av.getValue().toString());
				break;
			case 0x200b:
				da.setDW_AT_MIPS_has_inlines(av.getValue().toString());
				break;
			case 0x200c:
				da.setDW_AT_MIPS_stride_byte(av.getValue().toString());
				break;
			case 0x200d:
				da.setDW_AT_MIPS_stride_elem(av.getValue().toString());
				break;
			case 0x200e:
				da.setDW_AT_MIPS_ptr_dopetype(av.getValue().toString());
				break;
			case 0x200f:
				da.setDW_AT_MIPS_allocatable_dopetype(av.getValue().toString());
				break;
			case 0x2010:
				da.setDW_AT_MIPS_assumed_shape_dopetype(av.getValue().toString());
				break;
			case 0x2011:
				da.setDW_AT_MIPS_assumed_size(av.getValue().toString());
				break;
			// These six consecutive codes, 0x2101 to 0x2106, form their own block; 0x2100 and
			// 0x2107 have no case and are dropped.
			case 0x2101:
				da.setDW_AT_sf_names(av.getValue().toString());
				break;
			case 0x2102:
				da.setDW_AT_src_info(av.getValue().toString());
				break;
			case 0x2103:
				da.setDW_AT_mac_info(av.getValue().toString());
				break;
			case 0x2104:
				da.setDW_AT_src_coords(av.getValue().toString());
				break;
			case 0x2105:
				da.setDW_AT_body_begin(av.getValue().toString());
				break;
			case 0x2106:
				da.setDW_AT_body_end(av.getValue().toString());
				break;
			case 0x3fff:
				da.setDW_AT_hi_user(av.getValue().toString());
				break;

			}
		}
		// Returned even when no code matched, so callers must test each getter for null rather
		// than expect a filled object.
		return da;
	}

	/**
	 * Each getter returns the stored text or null. Null means that parseDieType met no entry with
	 * this code, or that the last setter call passed null.
	 */
	public String getDW_AT_sibling() {
		return DW_AT_sibling;
	}

	/**
	 * Each setter stores the reference it is given with no parsing or checks, replacing any
	 * earlier value. parseDieType relies on this, so a repeated code leaves the later value in
	 * place.
	 */
	public void setDW_AT_sibling(String dW_AT_sibling) {
		DW_AT_sibling = dW_AT_sibling;
	}

	public String getDW_AT_location() {
		return DW_AT_location;
	}

	public void setDW_AT_location(String dW_AT_location) {
		DW_AT_location = dW_AT_location;
	}

	public String getDW_AT_name() {
		return DW_AT_name;
	}

	public void setDW_AT_name(String dW_AT_name) {
		DW_AT_name = dW_AT_name;
	}

	public String getDW_AT_ordering() {
		return DW_AT_ordering;
	}

	public void setDW_AT_ordering(String dW_AT_ordering) {
		DW_AT_ordering = dW_AT_ordering;
	}

	public String getDW_AT_subscr_data() {
		return DW_AT_subscr_data;
	}

	public void setDW_AT_subscr_data(String dW_AT_subscr_data) {
		DW_AT_subscr_data = dW_AT_subscr_data;
	}

	/**
	 * For a Short source the text is the unsigned size, such as "65535" for a stored -1; for any
	 * other source type it is whatever that value's toString produced.
	 */
	public String getDW_AT_byte_size() {
		return DW_AT_byte_size;
	}

	/**
	 * The unsigned adjustment happens only in parseDieType, not here, so a direct call stores the
	 * string unchanged, negative or not.
	 */
	public void setDW_AT_byte_size(String dW_AT_byte_size) {
		DW_AT_byte_size = dW_AT_byte_size;
	}

	public String getDW_AT_bit_offset() {
		return DW_AT_bit_offset;
	}

	public void setDW_AT_bit_offset(String dW_AT_bit_offset) {
		DW_AT_bit_offset = dW_AT_bit_offset;
	}

	public String getDW_AT_bit_size() {
		return DW_AT_bit_size;
	}

	public void setDW_AT_bit_size(String dW_AT_bit_size) {
		DW_AT_bit_size = dW_AT_bit_size;
	}

	public String getDW_AT_element_list() {
		return DW_AT_element_list;
	}

	public void setDW_AT_element_list(String dW_AT_element_list) {
		DW_AT_element_list = dW_AT_element_list;
	}

	public String getDW_AT_stmt_list() {
		return DW_AT_stmt_list;
	}

	public void setDW_AT_stmt_list(String dW_AT_stmt_list) {
		DW_AT_stmt_list = dW_AT_stmt_list;
	}

	/**
	 * The text comes from the value object's toString; if that object is a Long, the text is
	 * decimal rather than hexadecimal, so a caller comparing it with hex strings must convert
	 * first.
	 */
	public String getDW_AT_low_pc() {
		return DW_AT_low_pc;
	}

	public void setDW_AT_low_pc(String dW_AT_low_pc) {
		DW_AT_low_pc = dW_AT_low_pc;
	}

	public String getDW_AT_high_pc() {
		return DW_AT_high_pc;
	}

	public void setDW_AT_high_pc(String dW_AT_high_pc) {
		DW_AT_high_pc = dW_AT_high_pc;
	}

	public String getDW_AT_language() {
		return DW_AT_language;
	}

	public void setDW_AT_language(String dW_AT_language) {
		DW_AT_language = dW_AT_language;
	}

	public String getDW_AT_member() {
		return DW_AT_member;
	}

	public void setDW_AT_member(String dW_AT_member) {
		DW_AT_member = dW_AT_member;
	}

	public String getDW_AT_discr() {
		return DW_AT_discr;
	}

	public void setDW_AT_discr(String dW_AT_discr) {
		DW_AT_discr = dW_AT_discr;
	}

	public String getDW_AT_discr_value() {
		return DW_AT_discr_value;
	}

	public void setDW_AT_discr_value(String dW_AT_discr_value) {
		DW_AT_discr_value = dW_AT_discr_value;
	}

	public String getDW_AT_visibility() {
		return DW_AT_visibility;
	}

	public void setDW_AT_visibility(String dW_AT_visibility) {
		DW_AT_visibility = dW_AT_visibility;
	}

	public String getDW_AT_import() {
		return DW_AT_import;
	}

	public void setDW_AT_import(String dW_AT_import) {
		DW_AT_import = dW_AT_import;
	}

	public String getDW_AT_string_length() {
		return DW_AT_string_length;
	}

	public void setDW_AT_string_length(String dW_AT_string_length) {
		DW_AT_string_length = dW_AT_string_length;
	}

	public String getDW_AT_common_reference() {
		return DW_AT_common_reference;
	}

	public void setDW_AT_common_reference(String dW_AT_common_reference) {
		DW_AT_common_reference = dW_AT_common_reference;
	}

	public String getDW_AT_comp_dir() {
		return DW_AT_comp_dir;
	}

	public void setDW_AT_comp_dir(String dW_AT_comp_dir) {
		DW_AT_comp_dir = dW_AT_comp_dir;
	}

	/**
	 * A caller that needs the constant as a number must parse this text back, and must allow for
	 * the text format of whatever type the source value had.
	 */
	public String getDW_AT_const_value() {
		return DW_AT_const_value;
	}

	public void setDW_AT_const_value(String dW_AT_const_value) {
		DW_AT_const_value = dW_AT_const_value;
	}

	public String getDW_AT_containing_type() {
		return DW_AT_containing_type;
	}

	public void setDW_AT_containing_type(String dW_AT_containing_type) {
		DW_AT_containing_type = dW_AT_containing_type;
	}

	public String getDW_AT_default_value() {
		return DW_AT_default_value;
	}

	public void setDW_AT_default_value(String dW_AT_default_value) {
		DW_AT_default_value = dW_AT_default_value;
	}

	public String getDW_AT_inline() {
		return DW_AT_inline;
	}

	public void setDW_AT_inline(String dW_AT_inline) {
		DW_AT_inline = dW_AT_inline;
	}

	public String getDW_AT_is_optional() {
		return DW_AT_is_optional;
	}

	public void setDW_AT_is_optional(String dW_AT_is_optional) {
		DW_AT_is_optional = dW_AT_is_optional;
	}

	public String getDW_AT_lower_bound() {
		return DW_AT_lower_bound;
	}

	public void setDW_AT_lower_bound(String dW_AT_lower_bound) {
		DW_AT_lower_bound = dW_AT_lower_bound;
	}

	public String getDW_AT_producer() {
		return DW_AT_producer;
	}

	public void setDW_AT_producer(String dW_AT_producer) {
		DW_AT_producer = dW_AT_producer;
	}

	public String getDW_AT_prototyped() {
		return DW_AT_prototyped;
	}

	public void setDW_AT_prototyped(String dW_AT_prototyped) {
		DW_AT_prototyped = dW_AT_prototyped;
	}

	public String getDW_AT_return_addr() {
		return DW_AT_return_addr;
	}

	public void setDW_AT_return_addr(String dW_AT_return_addr) {
		DW_AT_return_addr = dW_AT_return_addr;
	}

	public String getDW_AT_start_scope() {
		return DW_AT_start_scope;
	}

	public void setDW_AT_start_scope(String dW_AT_start_scope) {
		DW_AT_start_scope = dW_AT_start_scope;
	}

	public String getDW_AT_stride_size() {
		return DW_AT_stride_size;
	}

	public void setDW_AT_stride_size(String dW_AT_stride_size) {
		DW_AT_stride_size = dW_AT_stride_size;
	}

	public String getDW_AT_upper_bound() {
		return DW_AT_upper_bound;
	}

	public void setDW_AT_upper_bound(String dW_AT_upper_bound) {
		DW_AT_upper_bound = dW_AT_upper_bound;
	}

	public String getDW_AT_abstract_origin() {
		return DW_AT_abstract_origin;
	}

	public void setDW_AT_abstract_origin(String dW_AT_abstract_origin) {
		DW_AT_abstract_origin = dW_AT_abstract_origin;
	}

	public String getDW_AT_accessibility() {
		return DW_AT_accessibility;
	}

	public void setDW_AT_accessibility(String dW_AT_accessibility) {
		DW_AT_accessibility = dW_AT_accessibility;
	}

	public String getDW_AT_address_class() {
		return DW_AT_address_class;
	}

	public void setDW_AT_address_class(String dW_AT_address_class) {
		DW_AT_address_class = dW_AT_address_class;
	}

	public String getDW_AT_artificial() {
		return DW_AT_artificial;
	}

	public void setDW_AT_artificial(String dW_AT_artificial) {
		DW_AT_artificial = dW_AT_artificial;
	}

	public String getDW_AT_base_types() {
		return DW_AT_base_types;
	}

	public void setDW_AT_base_types(String dW_AT_base_types) {
		DW_AT_base_types = dW_AT_base_types;
	}

	public String getDW_AT_calling_convention() {
		return DW_AT_calling_convention;
	}

	public void setDW_AT_calling_convention(String dW_AT_calling_convention) {
		DW_AT_calling_convention = dW_AT_calling_convention;
	}

	public String getDW_AT_count() {
		return DW_AT_count;
	}

	public void setDW_AT_count(String dW_AT_count) {
		DW_AT_count = dW_AT_count;
	}

	public String getDW_AT_data_member_location() {
		return DW_AT_data_member_location;
	}

	public void setDW_AT_data_member_location(String dW_AT_data_member_location) {
		DW_AT_data_member_location = dW_AT_data_member_location;
	}

	public String getDW_AT_decl_column() {
		return DW_AT_decl_column;
	}

	public void setDW_AT_decl_column(String dW_AT_decl_column) {
		DW_AT_decl_column = dW_AT_decl_column;
	}

	public String getDW_AT_decl_file() {
		return DW_AT_decl_file;
	}

	public void setDW_AT_decl_file(String dW_AT_decl_file) {
		DW_AT_decl_file = dW_AT_decl_file;
	}

	public String getDW_AT_decl_line() {
		return DW_AT_decl_line;
	}

	public void setDW_AT_decl_line(String dW_AT_decl_line) {
		DW_AT_decl_line = dW_AT_decl_line;
	}

	public String getDW_AT_declaration() {
		return DW_AT_declaration;
	}

	public void setDW_AT_declaration(String dW_AT_declaration) {
		DW_AT_declaration = dW_AT_declaration;
	}

	public String getDW_AT_discr_list() {
		return DW_AT_discr_list;
	}

	public void setDW_AT_discr_list(String dW_AT_discr_list) {
		DW_AT_discr_list = dW_AT_discr_list;
	}

	public String getDW_AT_encoding() {
		return DW_AT_encoding;
	}

	public void setDW_AT_encoding(String dW_AT_encoding) {
		DW_AT_encoding = dW_AT_encoding;
	}

	public String getDW_AT_external() {
		return DW_AT_external;
	}

	public void setDW_AT_external(String dW_AT_external) {
		DW_AT_external = dW_AT_external;
	}

	public String getDW_AT_frame_base() {
		return DW_AT_frame_base;
	}

	public void setDW_AT_frame_base(String dW_AT_frame_base) {
		DW_AT_frame_base = dW_AT_frame_base;
	}

	public String getDW_AT_friend() {
		return DW_AT_friend;
	}

	public void setDW_AT_friend(String dW_AT_friend) {
		DW_AT_friend = dW_AT_friend;
	}

	public String getDW_AT_identifier_case() {
		return DW_AT_identifier_case;
	}

	public void setDW_AT_identifier_case(String dW_AT_identifier_case) {
		DW_AT_identifier_case = dW_AT_identifier_case;
	}

	public String getDW_AT_macro_info() {
		return DW_AT_macro_info;
	}

	public void setDW_AT_macro_info(String dW_AT_macro_info) {
		DW_AT_macro_info = dW_AT_macro_info;
	}

	public String getDW_AT_namelist_items() {
		return DW_AT_namelist_items;
	}

	public void setDW_AT_namelist_items(String dW_AT_namelist_items) {
		DW_AT_namelist_items = dW_AT_namelist_items;
	}

	public String getDW_AT_priority() {
		return DW_AT_priority;
	}

	public void setDW_AT_priority(String dW_AT_priority) {
		DW_AT_priority = dW_AT_priority;
	}

	public String getDW_AT_segment() {
		return DW_AT_segment;
	}

	public void setDW_AT_segment(String dW_AT_segment) {
		DW_AT_segment = dW_AT_segment;
	}

	public String getDW_AT_specification() {
		return DW_AT_specification;
	}

	public void setDW_AT_specification(String dW_AT_specification) {
		DW_AT_specification = dW_AT_specification;
	}

	public String getDW_AT_static_link() {
		return DW_AT_static_link;
	}

	public void setDW_AT_static_link(String dW_AT_static_link) {
		DW_AT_static_link = dW_AT_static_link;
	}

	/**
	 * Only the text of the value is kept; nothing here resolves it to another entry, so a caller
	 * that needs the referenced entry must look it up from this text itself.
	 */
	public String getDW_AT_type() {
		return DW_AT_type;
	}

	public void setDW_AT_type(String dW_AT_type) {
		DW_AT_type = dW_AT_type;
	}

	public String getDW_AT_use_location() {
		return DW_AT_use_location;
	}

	public void setDW_AT_use_location(String dW_AT_use_location) {
		DW_AT_use_location = dW_AT_use_location;
	}

	public String getDW_AT_variable_parameter() {
		return DW_AT_variable_parameter;
	}

	public void setDW_AT_variable_parameter(String dW_AT_variable_parameter) {
		DW_AT_variable_parameter = dW_AT_variable_parameter;
	}

	public String getDW_AT_virtuality() {
		return DW_AT_virtuality;
	}

	public void setDW_AT_virtuality(String dW_AT_virtuality) {
		DW_AT_virtuality = dW_AT_virtuality;
	}

	public String getDW_AT_vtable_elem_location() {
		return DW_AT_vtable_elem_location;
	}

	public void setDW_AT_vtable_elem_location(String dW_AT_vtable_elem_location) {
		DW_AT_vtable_elem_location = dW_AT_vtable_elem_location;
	}

	/**
	 * Non-null only after an entry with code exactly 0x2000 was parsed, or after a direct setter
	 * call.
	 */
	public String getDW_AT_lo_user() {
		return DW_AT_lo_user;
	}

	/**
	 * Stores the text with no check that it came from code 0x2000; a direct call can put any
	 * string here.
	 */
	public void setDW_AT_lo_user(String dW_AT_lo_user) {
		DW_AT_lo_user = dW_AT_lo_user;
	}

	public String getDW_AT_MIPS_fde() {
		return DW_AT_MIPS_fde;
	}

	public void setDW_AT_MIPS_fde(String dW_AT_MIPS_fde) {
		DW_AT_MIPS_fde = dW_AT_MIPS_fde;
	}

	public String getDW_AT_MIPS_loop_begin() {
		return DW_AT_MIPS_loop_begin;
	}

	public void setDW_AT_MIPS_loop_begin(String dW_AT_MIPS_loop_begin) {
		DW_AT_MIPS_loop_begin = dW_AT_MIPS_loop_begin;
	}

	public String getDW_AT_MIPS_tail_loop_begin() {
		return DW_AT_MIPS_tail_loop_begin;
	}

	public void setDW_AT_MIPS_tail_loop_begin(String dW_AT_MIPS_tail_loop_begin) {
		DW_AT_MIPS_tail_loop_begin = dW_AT_MIPS_tail_loop_begin;
	}

	public String getDW_AT_MIPS_epilog_begin() {
		return DW_AT_MIPS_epilog_begin;
	}

	public void setDW_AT_MIPS_epilog_begin(String dW_AT_MIPS_epilog_begin) {
		DW_AT_MIPS_epilog_begin = dW_AT_MIPS_epilog_begin;
	}

	public String getDW_AT_MIPS_loop_unroll_factor() {
		return DW_AT_MIPS_loop_unroll_factor;
	}

	public void setDW_AT_MIPS_loop_unroll_factor(
			String dW_AT_MIPS_loop_unroll_factor) {
		DW_AT_MIPS_loop_unroll_factor = dW_AT_MIPS_loop_unroll_factor;
	}

	public String getDW_AT_MIPS_software_pipeline_depth() {
		return DW_AT_MIPS_software_pipeline_depth;
	}

	public void setDW_AT_MIPS_software_pipeline_depth(
			String dW_AT_MIPS_software_pipeline_depth) {
		DW_AT_MIPS_software_pipeline_depth = dW_AT_MIPS_software_pipeline_depth;
	}

	public String getDW_AT_MIPS_linkage_name() {
		return DW_AT_MIPS_linkage_name;
	}

	public void setDW_AT_MIPS_linkage_name(String dW_AT_MIPS_linkage_name) {
		DW_AT_MIPS_linkage_name = dW_AT_MIPS_linkage_name;
	}

	public String getDW_AT_MIPS_stride() {
		return DW_AT_MIPS_stride;
	}

	public void setDW_AT_MIPS_stride(String dW_AT_MIPS_stride) {
		DW_AT_MIPS_stride = dW_AT_MIPS_stride;
	}

	public String getDW_AT_MIPS_abstract_name() {
		return DW_AT_MIPS_abstract_name;
	}

	public void setDW_AT_MIPS_abstract_name(String dW_AT_MIPS_abstract_name) {
		DW_AT_MIPS_abstract_name = dW_AT_MIPS_abstract_name;
	}

	public String getDW_AT_MIPS_clone_origin() {
		return DW_AT_MIPS_clone_origin;
	}

	public void setDW_AT_MIPS_clone_origin(String dW_AT_MIPS_clone_origin) {
		DW_AT_MIPS_clone_origin = dW_AT_MIPS_clone_origin;
	}

	public String getDW_AT_MIPS_has_inlines() {
		return DW_AT_MIPS_has_inlines;
	}

	public void setDW_AT_MIPS_has_inlines(String dW_AT_MIPS_has_inlines) {
		DW_AT_MIPS_has_inlines = dW_AT_MIPS_has_inlines;
	}

	public String getDW_AT_MIPS_stride_byte() {
		return DW_AT_MIPS_stride_byte;
	}

	public void setDW_AT_MIPS_stride_byte(String dW_AT_MIPS_stride_byte) {
		DW_AT_MIPS_stride_byte = dW_AT_MIPS_stride_byte;
	}

	public String getDW_AT_MIPS_stride_elem() {
		return DW_AT_MIPS_stride_elem;
	}

	public void setDW_AT_MIPS_stride_elem(String dW_AT_MIPS_stride_elem) {
		DW_AT_MIPS_stride_elem = dW_AT_MIPS_stride_elem;
	}

	public String getDW_AT_MIPS_ptr_dopetype() {
		return DW_AT_MIPS_ptr_dopetype;
	}

	public void setDW_AT_MIPS_ptr_dopetype(String dW_AT_MIPS_ptr_dopetype) {
		DW_AT_MIPS_ptr_dopetype = dW_AT_MIPS_ptr_dopetype;
	}

	public String getDW_AT_MIPS_allocatable_dopetype() {
		return DW_AT_MIPS_allocatable_dopetype;
	}

	public void setDW_AT_MIPS_allocatable_dopetype(
			String dW_AT_MIPS_allocatable_dopetype) {
		DW_AT_MIPS_allocatable_dopetype = dW_AT_MIPS_allocatable_dopetype;
	}

	public String getDW_AT_MIPS_assumed_shape_dopetype() {
		return DW_AT_MIPS_assumed_shape_dopetype;
	}

	public void setDW_AT_MIPS_assumed_shape_dopetype(
			String dW_AT_MIPS_assumed_shape_dopetype) {
		DW_AT_MIPS_assumed_shape_dopetype = dW_AT_MIPS_assumed_shape_dopetype;
	}

	public String getDW_AT_MIPS_assumed_size() {
		return DW_AT_MIPS_assumed_size;
	}

	public void setDW_AT_MIPS_assumed_size(String dW_AT_MIPS_assumed_size) {
		DW_AT_MIPS_assumed_size = dW_AT_MIPS_assumed_size;
	}

	public String getDW_AT_sf_names() {
		return DW_AT_sf_names;
	}

	public void setDW_AT_sf_names(String dW_AT_sf_names) {
		DW_AT_sf_names = dW_AT_sf_names;
	}

	public String getDW_AT_src_info() {
		return DW_AT_src_info;
	}

	public void setDW_AT_src_info(String dW_AT_src_info) {
		DW_AT_src_info = dW_AT_src_info;
	}

	public String getDW_AT_mac_info() {
		return DW_AT_mac_info;
	}

	public void setDW_AT_mac_info(String dW_AT_mac_info) {
		DW_AT_mac_info = dW_AT_mac_info;
	}

	public String getDW_AT_src_coords() {
		return DW_AT_src_coords;
	}

	public void setDW_AT_src_coords(String dW_AT_src_coords) {
		DW_AT_src_coords = dW_AT_src_coords;
	}

	public String getDW_AT_body_begin() {
		return DW_AT_body_begin;
	}

	public void setDW_AT_body_begin(String dW_AT_body_begin) {
		DW_AT_body_begin = dW_AT_body_begin;
	}

	public String getDW_AT_body_end() {
		return DW_AT_body_end;
	}

	public void setDW_AT_body_end(String dW_AT_body_end) {
		DW_AT_body_end = dW_AT_body_end;
	}

	/**
	 * Non-null only after an entry with code exactly 0x3fff was parsed, or after a direct setter
	 * call.
	 */
	public String getDW_AT_hi_user() {
		return DW_AT_hi_user;
	}

	/**
	 * Like every setter, this can be called after parseDieType to overwrite a parsed value. The
	 * object is mutable, so the change is seen by anyone else holding the same instance.
	 */
	public void setDW_AT_hi_user(String dW_AT_hi_user) {
		DW_AT_hi_user = dW_AT_hi_user;
	}

}
