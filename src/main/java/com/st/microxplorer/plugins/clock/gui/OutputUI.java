/*
 * Shows an Output's name as a titled border and its frequency as a label read once at
 * construction; the label is kept in no field, so nothing here updates it.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.Output;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wraps an Output: its label shows the frequency.
 */
public class OutputUI extends JPanel {

	public OutputUI(Output _output) {
		setBorder(BorderFactory.createTitledBorder(_output.getElementName()));
		add(new JLabel(String.valueOf(_output.getFrequency())));
	}
}
