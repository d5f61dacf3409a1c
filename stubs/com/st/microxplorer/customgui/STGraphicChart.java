package com.st.microxplorer.customgui;

import java.awt.Color;

/**
 * Stands in for the host program's chart colours.
 */
public enum STGraphicChart {
	Fuchsia(new Color(255, 0, 255));

	private final Color color;

	STGraphicChart(Color _color) {
		this.color = _color;
	}

	public Color getColor() {
		return color;
	}
}
