/*
 * A source with no input whose getFrequency returns the constructor's value, unchanged since no
 * setter exists.
 */
package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A source of one fixed frequency.
 */
public class FixedSource extends Element {

	private double frequency;

	public FixedSource(String _name, double _frequency) {
		super(_name, null);
		this.frequency = _frequency;
	}

	@Override
	public double getFrequency() {
		return frequency;
	}
}
