package com.st.microxplorer.plugins.clock.model.clocktree;

/**
 * A source whose frequency is one of a few values, given as text.
 */
public class DistinctValsSource extends Element {

	private String[] values;
	private String selectedValue;

	public DistinctValsSource(String _name, String... _values) {
		super(_name, null);
		this.values = _values;
		// At least one value is needed; the first is selected.
		this.selectedValue = _values[0];
	}

	public String[] getValues() {
		return values;
	}

	public String getSelectedValue() {
		return selectedValue;
	}

	public void setSelectedValue(String _selectedValue) {
		// Not checked against the values. Text that is no number throws only in getFrequency.
		this.selectedValue = _selectedValue;
	}

	@Override
	public double getFrequency() {
		return Double.parseDouble(selectedValue);
	}
}
