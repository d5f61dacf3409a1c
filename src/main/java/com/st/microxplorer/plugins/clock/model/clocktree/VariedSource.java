/*
 * A source with no input whose frequency is the value last set; getFrequency returns it whether or
 * not the element is enabled.
 */
package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A source whose frequency the user types.
 */
public class VariedSource extends Element {

	private double value;

	public VariedSource(String _name, double _value) {
		super(_name, null);
		this.value = _value;
	}

	public double getParameterDisplayValue() {
		return value;
	}

	public void setParameterValue(double _value) {
		this.value = _value;
	}

	@Override
	public double getFrequency() {
		return value;
	}
}
