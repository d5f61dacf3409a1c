package com.st.microxplorer.plugins.clock.model.clocktree;

import java.util.List;

/**
 * All elements of a clock tree.
 */
public class Tree {

	private List<Element> allElements;

	public Tree(List<Element> _allElements) {
		// Kept as given. The view's wrapper indexes follow this order.
		this.allElements = _allElements;
	}

	public List<Element> getAllElements() {
		return allElements;
	}
}
