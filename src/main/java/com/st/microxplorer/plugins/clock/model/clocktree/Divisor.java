package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * Divides its input's frequency by the selected value.
 */
public class Divisor extends ArithmeticOperator {

	public Divisor(String _name, Element _input, String... _values) {
		super(_name, _input, _values);
	}

	@Override
	public double getFrequency() {
		// With 84 and "4" this gives 21. A "0" gives Infinity, not an exception.
		return super.getFrequency() / Double.parseDouble(getValue());
	}
}
