package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A button that switches its element on or off.
 */
public class TButton {

	private String id;
	private Element element;

	public TButton(String _id, Element _element) {
		this.id = _id;
		this.element = _element;
	}

	public String getId() {
		return id;
	}

	public boolean isSelected() {
		// Keeps no state of its own. Buttons on one element share it.
		return element.isEnabled();
	}

	public void setSelected(boolean _selected) {
		element.setEnabled(_selected);
	}
}
