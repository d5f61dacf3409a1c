package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.customgui.STGraphicChart;
import com.st.microxplorer.plugins.clock.ClockConfigurationView;
import com.st.microxplorer.plugins.clock.model.clocktree.ActiveOutput;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wraps an ActiveOutput: a field showing its frequency, where the user asks for another, and a
 * lock box.
 */
public class ActiveOutputUI extends JPanel {

	ActiveOutput activeOutput;
	/**
	 * Null until setClockConfig is called. An accepted edit, or lock and unlock with _refresh set,
	 * need it set first.
	 */
	private ClockConfigurationView clockConfig;
	private JTextField field = new JTextField(8);
	private JCheckBox lockBox = new JCheckBox("lock");

	public ActiveOutputUI(ActiveOutput _activeOutput) {
		this.activeOutput = _activeOutput;
		setBorder(BorderFactory.createTitledBorder(_activeOutput.getElementName()));
		field.setText(String.valueOf(activeOutput.getParameterDisplayValue()));
		// White while the frequency is at or under the output's maximum, fuchsia above it.
		field.setBackground(activeOutput.getCheckedConstraints() ? Color.WHITE : STGraphicChart.Fuchsia.getColor());
		field.addActionListener(e -> {
			try {
				// Text that is no number throws here, before any model change, so the refresh is
				// skipped.
				activeOutput.setParameterValue(field.getText());
				clockConfig.getClockTreeUI().refreshClockTree();
			} catch (NumberFormatException ex) {
				// Not a number: nothing changes.
			}
			// Runs on both paths. Rejected text is replaced by the current frequency, and an
			// accepted one by the frequency reached, which can differ from the asked one.
			field.setText(String.valueOf(activeOutput.getParameterDisplayValue()));
			field.setBackground(activeOutput.getCheckedConstraints() ? Color.WHITE : STGraphicChart.Fuchsia.getColor());
		});
		lockBox.addActionListener(e -> {
			if (lockBox.isSelected()) {
				lock(true);
			} else {
				unlock(true);
			}
		});
		add(field);
		add(lockBox);
	}

	public void setClockConfig(ClockConfigurationView _clockConfig) {
		this.clockConfig = _clockConfig;
	}

	/**
	 * Returns the text field, not the ActiveOutput.
	 */
	public JTextField getActiveOutput() {
		return field;
	}

	/**
	 * Locks the output's frequency, then refreshes the tree when _refresh is set.
	 */
	public void lock(boolean _refresh) {
		// setSelected fires no action event, so this does not re-enter the box's listener. With
		// _refresh false, the caller must refresh the tree itself.
		activeOutput.islocked = true;
		field.setEditable(false);
		lockBox.setSelected(true);
		if (_refresh) {
			clockConfig.getClockTreeUI().refreshClockTree();
		}
	}

	/**
	 * Unlocks the output's frequency, then refreshes the tree when _refresh is set.
	 */
	public void unlock(boolean _refresh) {
		activeOutput.islocked = false;
		field.setEditable(true);
		lockBox.setSelected(false);
		if (_refresh) {
			clockConfig.getClockTreeUI().refreshClockTree();
		}
	}
}
