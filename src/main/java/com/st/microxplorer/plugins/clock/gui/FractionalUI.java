package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.Fractional;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wraps a Fractional: a field where the user types its value.
 */
public class FractionalUI extends JPanel {

	private Fractional fractional;
	private ClockTreeUI clockUI;
	private JTextField field = new JTextField(8);

	public FractionalUI(Fractional _fractional) {
		this.fractional = _fractional;
		setBorder(BorderFactory.createTitledBorder(_fractional.getElementName()));
		add(field);
		// Fills the field before the listener is added.
		updateFractionalUI();
		field.addActionListener(e -> {
			try {
				// Double.valueOf also takes surrounding spaces, "NaN" and "Infinity". Other text
				// leaves the model unchanged and shows its value again.
				refreshFractional(Double.valueOf(field.getText()), true);
			} catch (NumberFormatException ex) {
				updateFractionalUI();
			}
		});
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}

	/**
	 * Shows the model's value.
	 */
	public void updateFractionalUI() {
		field.setText(String.valueOf(fractional.getParameterDisplayValue()));
	}

	/**
	 * Sets the model's value, then refreshes the tree when _refresh is set.
	 */
	public void refreshFractional(Double _value, boolean _refresh) {
		// A null _value throws NullPointerException on unboxing. With _refresh false, the labels
		// stay stale until the caller refreshes.
		fractional.setParameterValue(_value);
		if (_refresh) {
			clockUI.refreshClockTree();
		}
	}
}
