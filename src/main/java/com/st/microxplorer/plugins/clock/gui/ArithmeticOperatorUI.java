/*
 * Shows an ArithmeticOperator's allowed values in a combo box. A user's choice is parsed to a
 * double, written to the operator and followed by a refresh through the ClockTreeUI given by
 * setClockUI, which must be set before the first user action.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.ArithmeticOperator;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Wraps a Divisor, Multiplicator or MultiplicatorFractional: a combo box of its allowed values.
 */
public class ArithmeticOperatorUI extends JPanel {

	private ArithmeticOperator operator;
	private ClockTreeUI clockUI;
	private JComboBox<String> comboBox;

	public ArithmeticOperatorUI(ArithmeticOperator _operator) {
		this.operator = _operator;
		setBorder(BorderFactory.createTitledBorder(_operator.getElementName()));
		comboBox = new JComboBox<String>(_operator.getValues());
		// Runs before the listener is attached, so the first selection fires nothing and the
		// still-null clockUI is never reached.
		updateArithmeticOperatorUI();
		comboBox.addActionListener(e -> {
			// While the ClockTreeUI reports an update in progress, selections are not written back
			// to the operator.
			if (!clockUI.isUpdateOnGoing()) {
				operator.setSelectedValue(Double.parseDouble((String) comboBox.getSelectedItem()));
				clockUI.refreshClockTree();
			}
		});
		add(comboBox);
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}

	/**
	 * Selects the model's value.
	 */
	public void updateArithmeticOperatorUI() {
		// Selects by the operator's value string, which always comes from the same array the box
		// was built from.
		comboBox.setSelectedItem(operator.getValue());
	}
}
