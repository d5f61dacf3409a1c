/*
 * An element with no single input that forwards the frequency of whichever input is selected,
 * starting with the first source given.
 */
package com.st.microxplorer.plugins.clock.model.clocktree;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes on the frequency of its selected input.
 */
public class Multiplexer extends Element {

	private List<InputConnection> inputs = new ArrayList<InputConnection>();
	private InputConnection selectedInput;

	public Multiplexer(String _name, Element... _sources) {
		super(_name, null);
		for (Element source : _sources) {
			inputs.add(new InputConnection(source));
		}
		// With no sources, inputs.get(0) throws IndexOutOfBoundsException, so at least one source
		// is required.
		this.selectedInput = inputs.get(0);
	}

	public List<InputConnection> getInputs() {
		return inputs;
	}

	public InputConnection getSelectedInput() {
		return selectedInput;
	}

	/**
	 * Accepts any connection, even one not in getInputs(); MultiplexerUI only passes its own.
	 */
	public void setSelectedInput(InputConnection _selectedInput) {
		this.selectedInput = _selectedInput;
	}

	@Override
	public double getFrequency() {
		// A null selection gives 0, the same as an element without input.
		return selectedInput == null ? 0 : selectedInput.getElement().getFrequency();
	}
}
