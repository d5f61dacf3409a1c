/*
 * Shows a FixedSource's name as a titled border and its frequency as a label, read once at
 * construction with no listener, since a FixedSource has no setter.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.FixedSource;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wraps a FixedSource: shows its frequency.
 */
public class FixedSourceUI extends JPanel {

	public FixedSourceUI(FixedSource _fixedSource) {
		setBorder(BorderFactory.createTitledBorder(_fixedSource.getElementName()));
		add(new JLabel(String.valueOf(_fixedSource.getFrequency())));
	}
}
