package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * Multiplies its input's frequency by the selected value.
 */
public class Multiplicator extends ArithmeticOperator {

	public Multiplicator(String _name, Element _input, String... _values) {
		super(_name, _input, _values);
	}

	@Override
	public double getFrequency() {
		// 16 MHz through a PLLM of 16 gives 1, then 168 with "168".
		return super.getFrequency() * Double.parseDouble(getValue());
	}
}
