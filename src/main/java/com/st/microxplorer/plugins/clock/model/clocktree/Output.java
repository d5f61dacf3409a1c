package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A clock output of the tree.
 */
public class Output extends Element {

	/**
	 * Gives its input's frequency, with no maximum check.
	 */
	public Output(String _name, Element _input) {
		super(_name, _input);
	}
}
