package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * An element that applies one of its allowed values, given as text, to its input's frequency.
 */
public abstract class ArithmeticOperator extends Element {

	private String[] values;
	private String value;

	public ArithmeticOperator(String _name, Element _input, String... _values) {
		super(_name, _input);
		this.values = _values;
		// At least one value is needed; an empty list throws ArrayIndexOutOfBoundsException.
		this.value = _values[0];
	}

	public String[] getValues() {
		return values;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Selects the allowed value equal to _value; another value changes nothing.
	 */
	public void setSelectedValue(double _value) {
		for (String allowed : values) {
			// An exact double comparison. If equal values repeat, the last one wins. An allowed
			// value that is no number throws.
			if (Double.parseDouble(allowed) == _value) {
				this.value = allowed;
			}
		}
	}
}
