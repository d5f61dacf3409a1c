package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * An output with a maximum frequency, whose frequency the user can ask for.
 */
public class ActiveOutput extends Output {

	public boolean islocked;
	private double maximum;

	public ActiveOutput(String _name, Element _input, double _maximum) {
		super(_name, _input);
		this.maximum = _maximum;
	}

	public double getParameterDisplayValue() {
		return getFrequency();
	}

	public boolean isEnabledElement() {
		return isEnabled();
	}

	/**
	 * Equal counts as within. With a maximum of 180, 180 passes and 180.1 fails.
	 */
	public boolean getCheckedConstraints() {
		return getFrequency() <= maximum;
	}

	/**
	 * On the nearest ArithmeticOperator above this output, selects the allowed value that brings
	 * the output closest to the asked frequency.
	 */
	public void setParameterValue(String _frequency) {
		// Text that is no number throws NumberFormatException here, before any change.
		double asked = Double.parseDouble(_frequency);
		Element element = input;
		// A Multiplexer has no input, so the walk stops there. SYSCLK, fed by SysClkMux, changes
		// nothing.
		while (element != null && !(element instanceof ArithmeticOperator)) {
			element = element.input;
		}
		if (element == null) {
			return;
		}
		ArithmeticOperator operator = (ArithmeticOperator) element;
		String best = null;
		double bestDistance = Double.MAX_VALUE;
		// Tries each value in turn; ties keep the earlier one. From 84 asked 42: 1, 2, 4 and 8
		// give 84, 42, 21 and 10.5, so 2 wins.
		for (String value : operator.getValues()) {
			operator.setSelectedValue(Double.parseDouble(value));
			double distance = Math.abs(getFrequency() - asked);
			if (distance < bestDistance) {
				best = value;
				bestDistance = distance;
			}
		}
		// The loop left the last value selected, so the best must be selected again.
		operator.setSelectedValue(Double.parseDouble(best));
	}
}
