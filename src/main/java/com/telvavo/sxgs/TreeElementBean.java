/*
 * Holds one node of the formula tree: its id, title, parent id, depth and open state. Only the
 * open flag changes after construction.
 */
package com.telvavo.sxgs;

/**
 * One node of the formula tree. A node finds its children by their parent id.
 */
public class TreeElementBean {
	private String id;
	private String title;
	private boolean hasParent;
	private boolean hasChild;
	/**
	 * Matched against another node's id to find that node's children when it is expanded.
	 */
	private String parentId;
	/**
	 * Zero for roots. Rows are indented by it, and collapsing removes every following row that is
	 * deeper than the tapped one.
	 */
	private int level;
	private boolean expanded;

	public TreeElementBean(String id, String title, boolean hasParent, boolean hasChild, String parentId, int level,
			boolean expanded) {
		this.id = id;
		this.title = title;
		this.hasParent = hasParent;
		this.hasChild = hasChild;
		this.parentId = parentId;
		this.level = level;
		this.expanded = expanded;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public boolean isHasChild() {
		return hasChild;
	}

	public String getParentId() {
		return parentId;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Toggled on each tap of a node with children.
	 */
	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
