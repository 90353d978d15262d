package mrs.utils;

import java.util.TreeSet;

/**
 * Entries sort by DIEType offset, so two entries with equal offsets collapse into one.
 */
public class CU {
	TreeSet<DIEType> folderSet = new TreeSet<>(); // every compilation unit has a treeSet to store every offset and its children
	String headOffset;

	public TreeSet<DIEType> getFolderSet() {
		return folderSet;
	}

	public void setFolderSet(TreeSet<DIEType> folderSet) {
		this.folderSet = folderSet;
	}

	public String getHeadOffset() {
		return headOffset;
	}

	public void setHeadOffset(String headOffset) {
		this.headOffset = headOffset;
	}
}
