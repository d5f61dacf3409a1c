/*
 * Starts with no text; updateLabelText copies the TLabel's current text, so a frequency shows only
 * after that call.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.TLabel;

import javax.swing.JLabel;

/**
 * Shows a TLabel's text.
 */
public class LabelUI extends JLabel {

	private TLabel label;

	public LabelUI(TLabel _label) {
		this.label = _label;
	}

	public void updateLabelText() {
		setText(label.getText());
	}
}
