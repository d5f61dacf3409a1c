package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A pixel clock source: its default frequency until a value is set.
 */
public class PixelClockSource extends Element {

	private double defaultValue;
	private double value;
	private boolean valueSet;

	public PixelClockSource(String _name, double _defaultValue) {
		super(_name, null);
		this.defaultValue = _defaultValue;
		this.value = _defaultValue;
	}

	public double getParameterDisplayValue() {
		return value;
	}

	public void setParameterValue(double _value) {
		this.value = _value;
		// Marks the value as set even when it equals the default.
		this.valueSet = true;
	}

	public boolean valueIsSetOnLoad() {
		return valueSet;
	}

	/**
	 * Goes back to the default value, unset.
	 */
	public void resetPixelState() {
		this.value = defaultValue;
		// 25 becomes the value again, and the value is no longer set.
		this.valueSet = false;
	}

	@Override
	public double getFrequency() {
		return value;
	}
}
