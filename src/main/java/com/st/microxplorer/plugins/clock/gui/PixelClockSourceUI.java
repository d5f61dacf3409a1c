package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.PixelClockSource;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wraps a PixelClockSource: a field where the user types its value.
 */
public class PixelClockSourceUI extends JPanel {

	private PixelClockSource pixelClockSource;
	private ClockTreeUI clockUI;
	private JTextField field = new JTextField(8);

	public PixelClockSourceUI(PixelClockSource _pixelClockSource) {
		this.pixelClockSource = _pixelClockSource;
		setBorder(BorderFactory.createTitledBorder(_pixelClockSource.getElementName()));
		add(field);
		// Fills the field before the listener is added.
		updatePixelClockSourceUI();
		field.addActionListener(e -> {
			try {
				// Text that is no number leaves the model, and its unset state, unchanged.
				refreshPixelClockSource(Double.valueOf(field.getText()), true);
			} catch (NumberFormatException ex) {
				updatePixelClockSourceUI();
			}
		});
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}

	/**
	 * Shows the model's value.
	 */
	public void updatePixelClockSourceUI() {
		field.setText(String.valueOf(pixelClockSource.getParameterDisplayValue()));
	}

	/**
	 * Sets the model's value, then refreshes the tree when _refresh is set.
	 */
	public void refreshPixelClockSource(Double _value, boolean _refresh) {
		// Any accepted value marks the source as set, even one equal to the default. Restore reads
		// that mark. With _refresh false, the caller must refresh.
		pixelClockSource.setParameterValue(_value);
		if (_refresh) {
			clockUI.refreshClockTree();
		}
	}
}
