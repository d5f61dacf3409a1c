/*
 * Shows a DistinctValsSource's values in a combo box and writes a user's choice back to the source
 * as text before refreshing the tree.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.DistinctValsSource;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Wraps a DistinctValsSource: a combo box of its values.
 */
public class DistinctValsSourceUI extends JPanel {

	private ClockTreeUI clockUI;

	public DistinctValsSourceUI(DistinctValsSource _source) {
		setBorder(BorderFactory.createTitledBorder(_source.getElementName()));
		JComboBox<String> comboBox = new JComboBox<String>(_source.getValues());
		// Made before the listener exists, so it fires nothing and the null clockUI is not
		// touched.
		comboBox.setSelectedItem(_source.getSelectedValue());
		comboBox.addActionListener(e -> {
			// Changes made while the ClockTreeUI reports an update in progress are not written to
			// the source.
			if (!clockUI.isUpdateOnGoing()) {
				_source.setSelectedValue((String) comboBox.getSelectedItem());
				clockUI.refreshClockTree();
			}
		});
		add(comboBox);
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}
}
