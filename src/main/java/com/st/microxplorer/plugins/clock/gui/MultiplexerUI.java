/*
 * Offers one radio button per multiplexer input, named after the input's element and grouped so
 * that only one is selected. A click selects that input in the model and refreshes the tree, and
 * updateRadiosButtonState copies the selection and each element's enabled state back onto the
 * radios.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.InputConnection;
import com.st.microxplorer.plugins.clock.model.clocktree.Multiplexer;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Wraps a Multiplexer: one radio button an input.
 */
public class MultiplexerUI extends JPanel {

	private Multiplexer multiplexer;
	private ClockTreeUI clockUI;
	/**
	 * Filled in input order, so index i here matches index i of getInputs(), which
	 * updateRadiosButtonState relies on.
	 */
	private List<JRadioButton> radios = new ArrayList<JRadioButton>();

	public MultiplexerUI(Multiplexer _multiplexer) {
		this.multiplexer = _multiplexer;
		setBorder(BorderFactory.createTitledBorder(_multiplexer.getElementName()));
		ButtonGroup group = new ButtonGroup();
		for (InputConnection input : _multiplexer.getInputs()) {
			JRadioButton radio = new JRadioButton(input.getElement().getElementName());
			// Unlike the combo wrappers, this listener does not check for an update in progress;
			// setSelected on a radio fires no action event, so only clicks and doClick reach it.
			radio.addActionListener(e -> {
				multiplexer.setSelectedInput(input);
				clockUI.refreshClockTree();
			});
			group.add(radio);
			radios.add(radio);
			add(radio);
		}
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}

	/**
	 * Selects the radio of the selected input; enables each only while its element is enabled.
	 */
	public void updateRadiosButtonState() {
		List<InputConnection> inputs = multiplexer.getInputs();
		for (int i = 0; i < inputs.size(); i++) {
			// Compared by identity, since the model stores and returns the very InputConnection
			// objects it lists.
			radios.get(i).setSelected(inputs.get(i) == multiplexer.getSelectedInput());
			// An input whose element is switched off, such as Crystal after its toggle is cleared,
			// gets a disabled radio but keeps its selection state.
			radios.get(i).setEnabled(inputs.get(i).getElement().isEnabled());
		}
	}
}
