/*
 * Builds the example view, then drives its Swing parts directly, typing into fields, clicking
 * radios, lock boxes and toggles, and choosing combo items, and checks the labels, fields and
 * colours that follow. Helpers reach a wrapper by its index in getAllGuiElements and a part by its
 * child index, so they depend on the order in which each wrapper adds its components.
 */
package com.st.microxplorer.plugins.clock.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.st.microxplorer.customgui.STGraphicChart;
import com.st.microxplorer.mxsystem.ClockExample;
import com.st.microxplorer.plugins.clock.ClockConfigurationView;
import com.st.microxplorer.plugins.clock.model.ClockTree;
import com.st.microxplorer.plugins.clock.model.clocktree.DistinctValsSource;
import com.st.microxplorer.plugins.clock.model.clocktree.Element;
import com.st.microxplorer.plugins.clock.model.clocktree.PixelClockSource;
import com.st.microxplorer.plugins.clock.model.clocktree.TButton;
import com.st.microxplorer.plugins.clock.model.clocktree.TLabel;
import com.st.microxplorer.plugins.clock.model.clocktree.Tree;

import java.util.Arrays;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.junit.Test;

/**
 * Drives the example tree's view as a user would. Element indexes: 1 Crystal, 3 PLLSource,
 * 4 PLLM, 5 PLLN, 7 SysClkMux, 9 AHB, 10 HCLK, 14 PixelClock.
 */
public class ClockTreeUITest {

	/**
	 * JUnit creates a new instance for each test method, so each test starts from a fresh view.
	 */
	private ClockConfigurationView view = new ClockConfigurationView(ClockExample.createClockTree());
	private ClockTreeUI clockUI = view.getClockTreeUI();

	private JPanel gui(int _index) {
		return (JPanel) clockUI.getAllGuiElements().get(_index);
	}

	/**
	 * For example, part 0 of a MultiplexerUI is its first input's radio, and part 1 of an
	 * ActiveOutputUI is its lock box.
	 */
	private AbstractButton button(int _index, int _part) {
		return (AbstractButton) gui(_index).getComponent(_part);
	}

	private JComboBox<?> combo(int _index) {
		return (JComboBox<?>) gui(_index).getComponent(0);
	}

	private JTextField field(int _index) {
		return (JTextField) gui(_index).getComponent(0);
	}

	private void type(int _index, String _text) {
		field(_index).setText(_text);
		// postActionEvent fires the field's action listeners as the Enter key would.
		field(_index).postActionEvent();
	}

	private String labels() {
		String text = "";
		for (LabelUI label : clockUI.getLabelsUI()) {
			text += label.getText() + "; ";
		}
		return text;
	}

	/**
	 * With InternalRC selected in both multiplexers, SYSCLK and HCLK read 16, and I2S reads
	 * Crystal's 8 times PLL2N's first factor of 10, which is 80.
	 */
	private static final String OPENED = "SYSCLK (MHz) 16.0; HCLK (MHz) 16.0; I2S (MHz) 80.0; LCD (MHz) 25.0; RTC (MHz) 0.032768; ";

	@Test
	public void openingWrapsEachElementByKindAndShowsTheFrequencies() {
		// ArithmeticOperatorUI serves Divisor, Multiplicator and MultiplicatorFractional alike, so
		// five entries name it, while the Fractional at index 11 gets its own FractionalUI.
		Class<?>[] kinds = { FixedSourceUI.class, VariedSourceUI.class, DistinctValsSourceUI.class, MultiplexerUI.class,
				ArithmeticOperatorUI.class, ArithmeticOperatorUI.class, ArithmeticOperatorUI.class, MultiplexerUI.class,
				ActiveOutputUI.class, ArithmeticOperatorUI.class, ActiveOutputUI.class, FractionalUI.class,
				ArithmeticOperatorUI.class, OutputUI.class, PixelClockSourceUI.class, OutputUI.class, OutputUI.class };
		assertEquals(kinds.length, clockUI.getAllGuiElements().size());
		for (int i = 0; i < kinds.length; i++) {
			assertEquals(kinds[i], gui(i).getClass());
		}
		assertEquals(OPENED, labels());
		// The CrystalOn toggle starts pressed because TButton.isSelected reads Crystal's enabled
		// flag, and elements start enabled.
		assertTrue(clockUI.getButtonsUI().get(0).getToggleButton().isSelected());
	}

	@Test
	public void typedSourceValueRefreshesLabelsAndTextThatIsNoNumberChangesNothing() {
		// Crystal becomes 25, so I2S reads 25 × 10 = 250, while SYSCLK is unaffected because
		// InternalRC is still selected.
		type(1, "25");
		assertEquals("I2S (MHz) 250.0", clockUI.getLabelsUI().get(2).getText());
		// Double.valueOf throws on abc, so the wrapper shows the model's 25.0 again and the labels
		// stay as they were.
		type(1, "abc");
		assertEquals("25.0", field(1).getText());
		assertEquals("I2S (MHz) 250.0", clockUI.getLabelsUI().get(2).getText());
	}

	@Test
	public void choosingAnInputAndADividerRefreshesLabels() {
		// Part 2 of SysClkMux is its third input, PLLP: 16 / PLLM 16 × PLLN 168 / PLLP 2 gives 84.
		button(7, 2).doClick();
		assertTrue(labels().startsWith("SYSCLK (MHz) 84.0; HCLK (MHz) 84.0;"));
		// An AHB divisor of 4 gives HCLK 84 / 4 = 21.
		combo(9).setSelectedItem("4");
		assertTrue(labels().startsWith("SYSCLK (MHz) 84.0; HCLK (MHz) 21.0;"));
		// With the update flag raised, the combo change to 8 is not written to AHB, and the test
		// expects the refresh to show the model's 4 again.
		clockUI.clockTreeUpdateOnGoing(true);
		combo(9).setSelectedItem("8");
		clockUI.refreshClockTree();
		assertEquals("4", combo(9).getSelectedItem());
	}

	@Test
	public void switchingAnElementOffDisablesItsFieldAndRadios() {
		AbstractButton crystalOn = clockUI.getButtonsUI().get(0).getToggleButton();
		// Clicking the CrystalOn toggle disables Crystal; the test expects Crystal's field and its
		// radios in PLLSource and SysClkMux, part 1 of each, to go disabled.
		crystalOn.doClick();
		assertFalse(field(1).isEnabled() || button(3, 1).isEnabled() || button(7, 1).isEnabled());
		crystalOn.doClick();
		assertTrue(field(1).isEnabled() && button(3, 1).isEnabled() && button(7, 1).isEnabled());
	}

	@Test
	public void askedOutputFrequencySelectsTheClosestDividerAndOverTheMaximumShowsFuchsia() {
		button(7, 2).doClick();
		// With SYSCLK at 84, asking for 42 makes ActiveOutput try AHB's values 1, 2, 4 and 8,
		// giving distances of 42, 0, 21 and 31.5, so it keeps 2.
		type(10, "42");
		assertEquals("2", combo(9).getSelectedItem());
		assertEquals("42.0", field(10).getText());
		// PLLM 1 makes SYSCLK 16 × 168 / 2 = 1344, so asking for 2000 picks AHB 1 as closest and
		// HCLK shows 1344, above its 180 maximum, which turns the field fuchsia.
		combo(4).setSelectedItem("1");
		type(10, "2000");
		assertEquals("1344.0", field(10).getText());
		assertEquals(STGraphicChart.Fuchsia.getColor(), field(10).getBackground());
	}

	@Test
	public void restoreBringsBackTheStoredConfiguration() {
		// StoreConfig returns an opaque snapshot; the next steps change Crystal, SysClkMux, AHB,
		// the Crystal toggle and HCLK's lock before restoring it.
		Object stored = clockUI.StoreConfig();
		type(1, "25");
		button(7, 1).doClick();
		combo(9).setSelectedItem("8");
		clockUI.getButtonsUI().get(0).getToggleButton().doClick();
		button(10, 1).doClick();
		clockUI.restoreClock(stored);
		assertEquals(OPENED, labels());
		// Restore is expected to bring back Crystal 8, InternalRC on SysClkMux, Crystal switched
		// on, AHB 1 and HCLK unlocked.
		assertEquals("8.0", field(1).getText());
		assertTrue(button(7, 0).isSelected() && field(1).isEnabled());
		assertEquals("1", combo(9).getSelectedItem());
		assertTrue(field(10).isEditable() && !button(10, 1).isSelected());
	}

	@Test
	public void restoreResetsAPixelClockWhoseValueIsNotSet() {
		// Index 14 is the PixelClock element, whose default in the example is 25.
		PixelClockSource pixelClock = (PixelClockSource) clockUI.getClockTree().getTree().getAllElements().get(14);
		// Typing 30 marks the value as set, so the snapshot taken next is expected to restore 30.
		type(14, "30");
		Object stored = clockUI.StoreConfig();
		type(14, "40");
		clockUI.restoreClock(stored);
		assertEquals("30.0", field(14).getText());
		// After the reset the value counts as unset, and restoring the same snapshot is expected
		// to give the default 25 instead of 30.
		pixelClock.resetPixelState();
		clockUI.restoreClock(stored);
		assertEquals("25.0", field(14).getText());
	}

	@Test
	public void restoreBringsBackADistinctValueAfterZeroWasChosen() {
		// A second value of 0 checks that restoring works after a zero value was chosen.
		DistinctValsSource slowCrystal = new DistinctValsSource("SlowCrystal", "0.032768", "0");
		// A one-element tree with no labels or buttons, so combo(0) is this source's box.
		clockUI = new ClockConfigurationView(new ClockTree(new Tree(Arrays.<Element>asList(slowCrystal)),
				Collections.<TLabel>emptyList(), Collections.<TButton>emptyList())).getClockTreeUI();
		Object stored = clockUI.StoreConfig();
		combo(0).setSelectedItem("0");
		clockUI.restoreClock(stored);
		assertEquals("0.032768", slowCrystal.getSelectedValue());
	}

	@Test
	public void unlockingOnRestoreWhileConstraintsFailLeavesTheOutputLockedOnFuchsia() {
		// PLLP on SysClkMux with PLLM 1 puts SYSCLK and HCLK at 1344, over their 180 maximum,
		// before the snapshot is taken.
		button(7, 2).doClick();
		combo(4).setSelectedItem("1");
		Object stored = clockUI.StoreConfig();
		// The snapshot holds HCLK unlocked and the lock is set after it; the test expects restore
		// to leave the field locked and fuchsia with a two-pixel LineBorder while the constraint
		// fails.
		button(10, 1).doClick();
		clockUI.restoreClock(stored);
		assertFalse(field(10).isEditable());
		assertEquals(STGraphicChart.Fuchsia.getColor(), field(10).getBackground());
		assertEquals(2, ((LineBorder) field(10).getBorder()).getThickness());
	}
}
