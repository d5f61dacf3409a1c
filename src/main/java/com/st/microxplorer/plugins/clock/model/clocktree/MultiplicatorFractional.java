package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * Multiplies its input's frequency by the selected value plus its Fractional's value / 8192.
 */
public class MultiplicatorFractional extends ArithmeticOperator {

	private Fractional fractional;

	public MultiplicatorFractional(String _name, Element _input, Fractional _fractional, String... _values) {
		super(_name, _input, _values);
		this.fractional = _fractional;
	}

	@Override
	public double getFrequency() {
		// Crystal 8 with "10" and a fraction of 0 gives 80; a fraction of 4096 gives 84.
		return super.getFrequency() * (Double.parseDouble(getValue()) + fractional.getParameterDisplayValue() / 8192);
	}
}
