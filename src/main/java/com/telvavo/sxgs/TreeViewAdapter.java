package com.telvavo.sxgs;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the visible part of the formula tree, one row per node, indented by its level.
 */
public class TreeViewAdapter extends ArrayAdapter<TreeElementBean> {
	/** Every node of the tree, kept by getTreeNodes, where expanding looks up the children. */
	private static ArrayList<TreeElementBean> allNodes = new ArrayList<TreeElementBean>();
	/**
	 * Row layout, inflated per new row; it must hold a TextView with id text.
	 */
	private int resource;

	public TreeViewAdapter(Context context, int resource, List<TreeElementBean> objects) {
		super(context, resource, objects);
		this.resource = resource;
	}

	/**
	 * Keeps every node of nodeList aside and leaves only the roots in it.
	 */
	public static void getTreeNodes(ArrayList<TreeElementBean> nodeList, String path) {
		// Copy first: nodeList is cleared and refilled with the roots, and expanding needs every
		// node.
		allNodes = new ArrayList<TreeElementBean>(nodeList);
		nodeList.clear();
		for (TreeElementBean node : allNodes) {
			if (node.getLevel() == 0) {
				nodeList.add(node);
			}
		}
	}

	/**
	 * Expands a collapsed node, showing its children right below it, or collapses an expanded one,
	 * hiding every node under it. A formula has no children and changes nothing.
	 */
	public void onClick(int position, ArrayList<TreeElementBean> nodeList, TreeViewAdapter adapter) {
		TreeElementBean node = nodeList.get(position);
		if (!node.isHasChild()) {
			return;
		}
		if (node.isExpanded()) {
			// Removes every following row deeper than this node and stops at the first sibling or
			// shallower row.
			while (position + 1 < nodeList.size() && nodeList.get(position + 1).getLevel() > node.getLevel()) {
				// Resetting each hidden node means reopening this node shows only its direct
				// children, not the old deeper rows.
				nodeList.remove(position + 1).setExpanded(false);
			}
			node.setExpanded(false);
		} else {
			// allNodes holds the children in reverse id order, so each insert at position + 1
			// leaves them in id order.
			for (TreeElementBean child : allNodes) {
				if (child.getParentId().equals(node.getId())) {
					nodeList.add(position + 1, child);
				}
			}
			node.setExpanded(true);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		TreeElementBean node = getItem(position);
		TextView text = (TextView) convertView.findViewById(R.id.text);
		text.setText(node.getTitle());
		// Set in px because WordPx is already in screen pixels and must not be scaled by density
		// again.
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, MathStatic.WordPx);
		// Padding is reset on every bind, since a recycled row may come from another level; level
		// 2 with WordPx 28 gives 56 px.
		text.setPadding(MathStatic.WordPx * node.getLevel(), text.getPaddingTop(), text.getPaddingRight(),
				text.getPaddingBottom());
		return convertView;
	}
}
