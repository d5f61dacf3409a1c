package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.plugins.clock.model.clocktree.TButton;

import javax.swing.JToggleButton;

/**
 * Wraps a TButton in a toggle button that switches its element on or off.
 */
public class TButtonUI {

	private TButton tButton;
	private ClockTreeUI clockUI;
	private JToggleButton toggleButton;

	public TButtonUI(TButton _tButton) {
		this.tButton = _tButton;
		// Labelled with the id. Its starting state follows the element's enabled flag.
		toggleButton = new JToggleButton(_tButton.getId(), _tButton.isSelected());
		toggleButton.addActionListener(e -> {
			// A click has already flipped the toggle, so this reads the new state.
			if (toggleButton.isSelected()) {
				selectButton(true);
			} else {
				unselectButton(true);
			}
		});
	}

	public TButton getTButton() {
		return tButton;
	}

	public JToggleButton getToggleButton() {
		return toggleButton;
	}

	public void setClockUI(ClockTreeUI _clockUI) {
		this.clockUI = _clockUI;
	}

	/**
	 * Switches the element on, then refreshes the tree when _refresh is set.
	 */
	public void selectButton(boolean _refresh) {
		// Changes only the model, not the toggle. A caller other than the listener must set the
		// toggle itself. clockUI must be set when _refresh is true.
		tButton.setSelected(true);
		if (_refresh) {
			clockUI.refreshClockTree();
		}
	}

	/**
	 * Switches the element off, then refreshes the tree when _refresh is set.
	 */
	public void unselectButton(boolean _refresh) {
		tButton.setSelected(false);
		if (_refresh) {
			clockUI.refreshClockTree();
		}
	}
}
