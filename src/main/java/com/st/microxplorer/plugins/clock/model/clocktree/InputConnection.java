/*
 * Wraps one element fed into a Multiplexer; selection is tracked by these wrappers, not their
 * elements.
 */
package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * One input of a multiplexer.
 */
public class InputConnection {

	private Element element;

	public InputConnection(Element _element) {
		this.element = _element;
	}

	public Element getElement() {
		return element;
	}
}
