package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A label of the tree: its text, then its element's frequency.
 */
public class TLabel {

	private String text;
	private Element element;

	public TLabel(String _text, Element _element) {
		this.text = _text;
		this.element = _element;
	}

	public String getText() {
		// A double prints with its decimals, as in "HCLK (MHz) 16.0".
		return element == null ? text : text + " " + element.getFrequency();
	}
}
