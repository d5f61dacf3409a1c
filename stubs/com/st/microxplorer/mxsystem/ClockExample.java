package com.st.microxplorer.mxsystem;

import com.st.microxplorer.plugins.clock.ClockConfigurationView;
import com.st.microxplorer.plugins.clock.model.ClockTree;
import com.st.microxplorer.plugins.clock.model.clocktree.ActiveOutput;
import com.st.microxplorer.plugins.clock.model.clocktree.DistinctValsSource;
import com.st.microxplorer.plugins.clock.model.clocktree.Divisor;
import com.st.microxplorer.plugins.clock.model.clocktree.Element;
import com.st.microxplorer.plugins.clock.model.clocktree.FixedSource;
import com.st.microxplorer.plugins.clock.model.clocktree.Fractional;
import com.st.microxplorer.plugins.clock.model.clocktree.Multiplexer;
import com.st.microxplorer.plugins.clock.model.clocktree.Multiplicator;
import com.st.microxplorer.plugins.clock.model.clocktree.MultiplicatorFractional;
import com.st.microxplorer.plugins.clock.model.clocktree.Output;
import com.st.microxplorer.plugins.clock.model.clocktree.PixelClockSource;
import com.st.microxplorer.plugins.clock.model.clocktree.TButton;
import com.st.microxplorer.plugins.clock.model.clocktree.TLabel;
import com.st.microxplorer.plugins.clock.model.clocktree.Tree;
import com.st.microxplorer.plugins.clock.model.clocktree.VariedSource;

import java.util.Arrays;

import javax.swing.JFrame;

/**
 * Stands in for the host program: builds an example MCU clock tree and shows the plug-in's
 * clock configuration view of it in a window.
 */
public class ClockExample {

	public static ClockTree createClockTree() {
		FixedSource internalRC = new FixedSource("InternalRC", 16);
		VariedSource crystal = new VariedSource("Crystal", 8);
		DistinctValsSource slowCrystal = new DistinctValsSource("SlowCrystal", "0.032768", "0.032");
		Multiplexer pllSource = new Multiplexer("PLLSource", internalRC, crystal);
		Divisor pllM = new Divisor("PLLM", pllSource, "16", "8", "4", "2", "1");
		Multiplicator pllN = new Multiplicator("PLLN", pllM, "168", "84", "192", "336");
		Divisor pllP = new Divisor("PLLP", pllN, "2", "4", "6", "8");
		Multiplexer sysClkMux = new Multiplexer("SysClkMux", internalRC, crystal, pllP);
		ActiveOutput sysClk = new ActiveOutput("SYSCLK", sysClkMux, 180);
		Divisor ahb = new Divisor("AHB", sysClk, "1", "2", "4", "8");
		ActiveOutput hclk = new ActiveOutput("HCLK", ahb, 180);
		Fractional fracN = new Fractional("FRACN", 0);
		MultiplicatorFractional pll2N = new MultiplicatorFractional("PLL2N", crystal, fracN, "10", "12", "24");
		Output i2s = new Output("I2S", pll2N);
		PixelClockSource pixelClock = new PixelClockSource("PixelClock", 25);
		Output lcd = new Output("LCD", pixelClock);
		Output rtc = new Output("RTC", slowCrystal);
		Tree tree = new Tree(Arrays.<Element>asList(internalRC, crystal, slowCrystal, pllSource, pllM, pllN, pllP,
				sysClkMux, sysClk, ahb, hclk, fracN, pll2N, i2s, pixelClock, lcd, rtc));
		return new ClockTree(tree,
				Arrays.asList(new TLabel("SYSCLK (MHz)", sysClk), new TLabel("HCLK (MHz)", hclk),
						new TLabel("I2S (MHz)", i2s), new TLabel("LCD (MHz)", lcd), new TLabel("RTC (MHz)", rtc)),
				Arrays.asList(new TButton("CrystalOn", crystal)));
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("Clock Configuration");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new ClockConfigurationView(createClockTree()));
		frame.pack();
		frame.setVisible(true);
	}
}
