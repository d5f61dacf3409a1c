/*
 * Holds a numerator that MultiplicatorFractional divides by 8192; for example, 4096 adds 0.5 to
 * the factor. It has no input and no getFrequency of its own, so its frequency is 0.
 */
package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * The fractional part, in 1/8192, of a MultiplicatorFractional's factor.
 */
public class Fractional extends Element {

	private double value;

	public Fractional(String _name, double _value) {
		super(_name, null);
		this.value = _value;
	}

	public double getParameterDisplayValue() {
		return value;
	}

	public void setParameterValue(double _value) {
		this.value = _value;
	}
}
