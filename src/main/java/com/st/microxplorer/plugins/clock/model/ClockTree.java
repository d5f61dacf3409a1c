/*
 * Groups a Tree of elements with the labels and toggle buttons drawn for it. The constructor
 * stores the given lists without copying, so the getters return those same objects and later
 * changes to them show through.
 */
package com.st.microxplorer.plugins.clock.model;

import com.st.microxplorer.plugins.clock.model.clocktree.TButton;
import com.st.microxplorer.plugins.clock.model.clocktree.TLabel;
import com.st.microxplorer.plugins.clock.model.clocktree.Tree;

import java.util.List;

/**
 * An MCU's clock tree with its labels and buttons.
 */
public class ClockTree {

	private Tree tree;
	private List<TLabel> labels;
	private List<TButton> tButtons;

	public ClockTree(Tree _tree, List<TLabel> _labels, List<TButton> _tButtons) {
		this.tree = _tree;
		this.labels = _labels;
		this.tButtons = _tButtons;
	}

	public Tree getTree() {
		return tree;
	}

	public List<TLabel> getLabels() {
		return labels;
	}

	public List<TButton> getTButtons() {
		return tButtons;
	}
}
