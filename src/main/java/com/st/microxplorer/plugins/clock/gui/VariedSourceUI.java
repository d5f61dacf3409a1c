package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.VariedSource;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wraps a VariedSource: a field where the user types its value.
 */
public class VariedSourceUI extends JPanel {

	private VariedSource variedSource;
	private ClockTreeUI clockUI;
	private JTextField field = new JTextField(8);

	public VariedSourceUI(VariedSource _variedSource) {
		this.variedSource = _variedSource;
		setBorder(BorderFactory.createTitledBorder(_variedSource.getElementName()));
		// Fills the field before the listener is added.
		add(field);
		updateVariedSourceUI();
		field.addActionListener(e -> {
			try {
				// Text that is no number shows the model's value again; typing "abc" after 25
				// shows "25.0".
				refreshVariedSource(Double.valueOf(field.getText()), true);
			} catch (NumberFormatException ex) {
				updateVariedSourceUI();
			}
		});
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}

	/**
	 * Shows the model's value.
	 */
	public void updateVariedSourceUI() {
		field.setText(String.valueOf(variedSource.getParameterDisplayValue()));
	}

	/**
	 * Enables the field only while the source is enabled.
	 */
	public void updateSourceMode() {
		// Switching the element off through its TButton greys the field. The source's frequency
		// still counts.
		field.setEnabled(variedSource.isEnabled());
	}

	/**
	 * Sets the model's value, then refreshes the tree when _refresh is set.
	 */
	public void refreshVariedSource(Double _value, boolean _refresh) {
		// A null _value throws NullPointerException on unboxing. With _refresh false, the caller
		// must refresh.
		variedSource.setParameterValue(_value);
		if (_refresh) {
			clockUI.refreshClockTree();
		}
	}
}
