/*
 * Builds the clock configuration panel by handing the tree and the panel itself to a new
 * ClockTreeUI, then adding that object's element wrappers, labels and toggle buttons, in that
 * order, to one grid. The panel is passed on before any child is added to it.
 */
package com.st.microxplorer.plugins.clock;

import com.st.microxplorer.plugins.clock.gui.ClockTreeUI;
import com.st.microxplorer.plugins.clock.gui.LabelUI;
import com.st.microxplorer.plugins.clock.gui.TButtonUI;
import com.st.microxplorer.plugins.clock.model.ClockTree;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * The clock configuration panel: every element wrapper, label and button of a clock tree.
 */
public class ClockConfigurationView extends JPanel {

	private ClockTreeUI clockTreeUI;

	public ClockConfigurationView(ClockTree _clockTree) {
		// Zero rows lets the grid add rows as needed, four components per row, and wrappers,
		// labels and buttons all flow through the same grid.
		super(new GridLayout(0, 4));
		this.clockTreeUI = new ClockTreeUI(_clockTree, this);
		// Elements come back untyped, so each is cast to Component; an element that is not a
		// Component would throw ClassCastException here.
		for (Object element : clockTreeUI.getAllGuiElements()) {
			add((Component) element);
		}
		for (LabelUI label : clockTreeUI.getLabelsUI()) {
			add(label);
		}
		for (TButtonUI button : clockTreeUI.getButtonsUI()) {
			add(button.getToggleButton());
		}
	}

	public ClockTreeUI getClockTreeUI() {
		return clockTreeUI;
	}
}
