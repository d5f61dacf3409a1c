package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A node of the clock tree, fed by at most one input. Frequencies are in MHz.
 */
public abstract class Element {

	private String name;
	/**
	 * getFrequency here does not read this flag.
	 */
	private boolean enabled = true;
	protected Element input;

	public Element(String _name, Element _input) {
		this.name = _name;
		this.input = _input;
	}

	public String getElementName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean _enabled) {
		this.enabled = _enabled;
	}

	/**
	 * The input's frequency, 0 without an input.
	 */
	public double getFrequency() {
		// Passes the input's frequency on unchanged; a node without an input gives 0.
		return input == null ? 0 : input.getFrequency();
	}
}
