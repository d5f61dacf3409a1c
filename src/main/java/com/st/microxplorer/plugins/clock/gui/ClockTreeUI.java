/*
 * Builds one Swing wrapper for each clock-tree model element, label and toggle button, keeps those
 * wrappers refreshed after model changes, and can save and later restore the tree's settings. The
 * constructor walks the tree's elements and picks a wrapper by type. It gives most wrappers a
 * back-reference to this object, then sets the first widget states and label texts while the RCC
 * service is flagged as refreshing. refreshClockTree raises the update flag and then pushes model
 * values into the wrappers, then widget states, then label texts. StoreConfig saves name-keyed
 * ElementSave records inside a ClockConfig, and restoreClock matches them back to elements by name
 * and to buttons by id, mostly writing a value only when it differs.
 */
package com.st.microxplorer.plugins.clock.gui;

import com.st.microxplorer.customgui.STGraphicChart;
import com.st.microxplorer.mxsystem.MxSystem;
import com.st.microxplorer.plugins.clock.ClockConfigurationView;
import com.st.microxplorer.plugins.clock.model.ClockTree;
import com.st.microxplorer.plugins.clock.model.clocktree.ActiveOutput;
import com.st.microxplorer.plugins.clock.model.clocktree.DistinctValsSource;
import com.st.microxplorer.plugins.clock.model.clocktree.Divisor;
import com.st.microxplorer.plugins.clock.model.clocktree.Element;
import com.st.microxplorer.plugins.clock.model.clocktree.FixedSource;
import com.st.microxplorer.plugins.clock.model.clocktree.Fractional;
import com.st.microxplorer.plugins.clock.model.clocktree.InputConnection;
import com.st.microxplorer.plugins.clock.model.clocktree.Multiplexer;
import com.st.microxplorer.plugins.clock.model.clocktree.Multiplicator;
import com.st.microxplorer.plugins.clock.model.clocktree.MultiplicatorFractional;
import com.st.microxplorer.plugins.clock.model.clocktree.Output;
import com.st.microxplorer.plugins.clock.model.clocktree.PixelClockSource;
import com.st.microxplorer.plugins.clock.model.clocktree.Tree;
import com.st.microxplorer.plugins.clock.model.clocktree.VariedSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;

public class ClockTreeUI {
	
	/**
	 * Type codes passed to ElementSave to choose which model fields it reads; ClockConfig maps
	 * each saved element class to one of them.
	 */
	private final int MULTIPLEXER_ELT_ENUM = 1;
	private final int VARIEDSOURCE_ELT_ENUM = 2;
	private final int DIVISOR_ELT_ENUM = 3;
	private final int MULTIPLICATOR_ELT_ENUM = 4;
	private final int ACTIVEOUTPUT_ELT_ENUM = 5;
	private final int DISTINCTVALSSOURCE_ELT_ENUM = 6;
	private final int MULTIPLICATOR_FRAC_ELT_ENUM = 7;
	private final int FRACTIONAL_ELT_ENUM = 8;
	private final int PIXEL_ELT_ENUM = 9;

	
	/**
	 * ClockTreeUI 
	 */
	private ClockTree clockTree;
	private Tree tree;
	/**
	 * Raw list of wrappers in the order of tree.getAllElements(). It mixes several UI types, so
	 * every reader tests each entry with instanceof before casting.
	 */
	private ArrayList allGuiElements = new ArrayList();
	private List<TButtonUI> buttonsUI = new ArrayList<TButtonUI>();
	private List<LabelUI> labelsUI = new ArrayList<LabelUI>();
	
	/**
	 * ClockConfigurationView
	 */
	private ClockConfigurationView clockConfig;
	
	/**
	 * Boolean to check if a update is on going
	 */
	private boolean updateOnGoing;
	

	/**
	 * Elements matching none of the listed types get no wrapper. Most wrappers get
	 * setClockUI(this) so they can call back into this object. ActiveOutputUI gets the
	 * configuration view instead, and FixedSourceUI and OutputUI get neither.
	 */
	public ClockTreeUI(ClockTree _clockTree, ClockConfigurationView _clockConfig) {
		this.clockTree = _clockTree;
		this.clockConfig = _clockConfig;
		this.tree = clockTree.getTree();
		
		// The RCC service stays in refreshing mode while wrappers, labels and buttons are built
		// and their first states and texts are set. It is released only after updateLabelsText.
		MxSystem.getMxMcu().getRCCService().refreshing(true);
			
		List<Element> clockElementList = tree.getAllElements();
		// A null element list leaves allGuiElements empty, but labels and buttons are still built.
		if (clockElementList != null) {
			Iterator<Element> it = clockElementList.iterator();
			while (it.hasNext()) {
				Element currentElement = it.next();
				// The first matching instanceof test wins, so an element that is an instance of
				// several listed types gets only the earliest branch's wrapper. Reordering these
				// branches changes which wrapper is made.
				if (currentElement instanceof FixedSource) {
					FixedSourceUI fixedSourceUI = new FixedSourceUI((FixedSource) currentElement);
					allGuiElements.add(fixedSourceUI);
				} else if (currentElement instanceof VariedSource) {
					VariedSourceUI variedSourceUI = new VariedSourceUI((VariedSource) currentElement);
					variedSourceUI.setClockUI(this);
					allGuiElements.add(variedSourceUI);
				} else if (currentElement instanceof Fractional) {
					FractionalUI fractionalUI = new FractionalUI((Fractional) currentElement);
					fractionalUI.setClockUI(this);
					allGuiElements.add(fractionalUI);
				} else if (currentElement instanceof PixelClockSource) {
					PixelClockSourceUI pixelClockSourceUI = new PixelClockSourceUI((PixelClockSource) currentElement);
					pixelClockSourceUI.setClockUI(this);
					allGuiElements.add(pixelClockSourceUI);
				} else if (currentElement instanceof DistinctValsSource) {
					DistinctValsSourceUI distinctValsSourceUI = new DistinctValsSourceUI((DistinctValsSource) currentElement);
					distinctValsSourceUI.setClockUI(this);
					allGuiElements.add(distinctValsSourceUI);
				} else if (currentElement instanceof Divisor) {
					// Divisor, Multiplicator and MultiplicatorFractional all share the
					// ArithmeticOperatorUI wrapper type, which updateGuiElements refreshes through
					// a single branch.
					ArithmeticOperatorUI divisorUI = new ArithmeticOperatorUI((Divisor) currentElement);
					divisorUI.setClockUI(this);
					allGuiElements.add(divisorUI);
				} else if (currentElement instanceof Multiplicator) {
					ArithmeticOperatorUI multiplicatorUI = new ArithmeticOperatorUI((Multiplicator) currentElement);
					multiplicatorUI.setClockUI(this);
					allGuiElements.add(multiplicatorUI);
				} else if (currentElement instanceof MultiplicatorFractional) {
					ArithmeticOperatorUI multiplicatorUI = new ArithmeticOperatorUI((MultiplicatorFractional) currentElement);
					multiplicatorUI.setClockUI(this);
					allGuiElements.add(multiplicatorUI);
				} else if (currentElement instanceof ActiveOutput) {
					ActiveOutputUI activeOutputUI = new ActiveOutputUI((ActiveOutput) currentElement);
					activeOutputUI.setClockConfig(clockConfig);
					allGuiElements.add(activeOutputUI);
				} else if (currentElement instanceof Multiplexer) {
					MultiplexerUI multiplexerUI = new MultiplexerUI((Multiplexer) currentElement);
					multiplexerUI.setClockUI(this);
					allGuiElements.add(multiplexerUI);
				} else if (currentElement instanceof Output) {
					OutputUI outputUI = new OutputUI((Output) currentElement);
					allGuiElements.add(outputUI);
				}
				
			} // while loop
		}
		
		//Labels
		for (int i = 0; i < clockTree.getLabels().size(); i++) {
			// Labels and buttons are wrapped in the order the clock tree lists them; ClockConfig
			// later saves buttons in this same order.
			LabelUI labelUI = new LabelUI(clockTree.getLabels().get(i));
			labelsUI.add(labelUI);
		}
		
		//Buttons
		for (int i = 0; i < clockTree.getTButtons().size(); i++) {
			TButtonUI buttonUI = new TButtonUI(clockTree.getTButtons().get(i));
			buttonsUI.add(buttonUI);
			buttonUI.setClockUI(this);
		}

		// Widget states are set before label texts. Unlike refreshClockTree, no value refresh is
		// done here.
		updateGuiElementState();
		updateLabelsText();
		MxSystem.getMxMcu().getRCCService().refreshing(false);
	}
	
	public List<LabelUI> getLabelsUI() {
		return labelsUI;
	}
	
	public List<TButtonUI> getButtonsUI() {
		return buttonsUI;
	}
	
	public ClockTree getClockTree() {
		return clockTree;
	}
	
	/**
	 * Returns the live field itself, not a copy; restoreClock scans it to find the ActiveOutputUI
	 * that wraps a given model output.
	 */
	public ArrayList getAllGuiElements() {
		return allGuiElements;
	}
	
	/**
	 * Update the labels text in the JPanel
	 */
	public void updateLabelsText() {
		// Asks every LabelUI to recompute its text. refreshClockTree calls this last, so labels
		// read values already pushed by the earlier steps.
		Iterator<LabelUI> it = labelsUI.iterator();
		while (it.hasNext()) {
			LabelUI label = it.next();
			label.updateLabelText();
		}
	}
	
	/**
	 * Pushes model values into varied-source, fractional, pixel-clock and arithmetic-operator
	 * wrappers. Multiplexer, fixed, distinct-values, active-output and output wrappers are skipped
	 * here.
	 */
	public void updateGuiElements() {
		for (int i = 0; i < allGuiElements.size(); i++) {
			if (allGuiElements.get(i) instanceof VariedSourceUI) {
				VariedSourceUI source = (VariedSourceUI) allGuiElements.get(i);
				source.updateVariedSourceUI();
			} else if (allGuiElements.get(i) instanceof FractionalUI) {
				FractionalUI source = (FractionalUI) allGuiElements.get(i);
				source.updateFractionalUI();
			} else if (allGuiElements.get(i) instanceof PixelClockSourceUI) {
				PixelClockSourceUI source = (PixelClockSourceUI) allGuiElements.get(i);
				source.updatePixelClockSourceUI();
			} else if (allGuiElements.get(i) instanceof ArithmeticOperatorUI) {
				ArithmeticOperatorUI operator = (ArithmeticOperatorUI) allGuiElements.get(i);
				operator.updateArithmeticOperatorUI();
			}
	}
	}
	
	/**
	 * Only varied sources (their source mode) and multiplexers (their radio buttons) have a state
	 * step; every other wrapper is skipped.
	 */
	public void updateGuiElementState() {
		for (int i = 0; i < allGuiElements.size(); i++) {
			if (allGuiElements.get(i) instanceof VariedSourceUI) {
				VariedSourceUI variedSource = (VariedSourceUI) allGuiElements.get(i);
				variedSource.updateSourceMode();
			} else if (allGuiElements.get(i) instanceof MultiplexerUI) {
				MultiplexerUI currentMult = (MultiplexerUI) allGuiElements.get(i);
				currentMult.updateRadiosButtonState();
			}
		}
	}
	
	
	
	/**
	 * Refreshes the wrappers, their states and the labels after a change to the model.
	 */
	public void refreshClockTree() {
		// The flag stays true across all three steps, so code polling isUpdateOnGoing sees a
		// refresh in progress. Values go first so that the state and label steps read the updated
		// wrappers.
		clockTreeUpdateOnGoing(true);
		updateGuiElements();
		updateGuiElementState();
		updateLabelsText();
		clockTreeUpdateOnGoing(false);
	}

	/**
	 * Methods for synchronizing UI with TClockModel
	 */
	public void clockTreeUpdateOnGoing(boolean _updateOnGoing) {
		// Plain setter with no nesting count: a false from an inner caller clears the flag even if
		// an outer caller set it to true.
		this.updateOnGoing = _updateOnGoing;
	}

	/**
	 * Check if the Clock tree is being updated
	 * @return
	 */
	public boolean isUpdateOnGoing() {
		return this.updateOnGoing;
	}
	
	
	
	
	
	
	/**
	 * Create storage containers for Clock Congiguration
	 */
	
	/**
	 * Class to store each Clock element
	 */
	public class ElementSave {
		//The name of the Clock Element to store.
		String name;
		
		/**
		 * Saved only for multiplexers. Restore passes this same reference back to
		 * setSelectedInput.
		 */
		InputConnection selectedInput;
		
		/**
		 * Boxed, so types that never set it keep null. Restore calls doubleValue() on it for
		 * varied, fractional, pixel and active-output elements.
		 */
		Double displayValue;
		
		/**
		 * Primitive, so it is 0.0 for every type that never sets it.
		 */
		double selectedValue;
		
		String value;
		
		/**
		 * Set only by the button constructor; element records keep false.
		 */
		boolean selected;
		
		boolean isLocked;

		/**
		 * eltIndex picks which fields are read. For example, a Divisor whose getValue() returns
		 * "4" gives selectedValue 4.0, and displayValue stays null. An unknown index stores nothing,
		 * not even the name.
		 */
		public ElementSave(Element elt, int eltIndex) {
			switch(eltIndex) {
			
			case MULTIPLEXER_ELT_ENUM:
				Multiplexer mux = (Multiplexer)elt;
				name = mux.getElementName();
				selectedInput = mux.getSelectedInput();
				break;
				
			case VARIEDSOURCE_ELT_ENUM:
				VariedSource variedSource = (VariedSource)elt;
				name = variedSource.getElementName();
				displayValue = variedSource.getParameterDisplayValue();
				break;
				
			case DIVISOR_ELT_ENUM:
				Divisor divisor = (Divisor) elt;
				name = divisor.getElementName();
				// The operator's value string is parsed into a double, for example "8" becomes
				// 8.0.
				selectedValue = Double.valueOf(divisor.getValue());
				break;
				
			case MULTIPLICATOR_ELT_ENUM:
				Multiplicator multiplicator = (Multiplicator) elt;
				name = multiplicator.getElementName();
				selectedValue = Double.valueOf(multiplicator.getValue());
				break;
				
			case ACTIVEOUTPUT_ELT_ENUM:
				ActiveOutput activeOutput = (ActiveOutput) elt;
				name = activeOutput.getElementName();
				displayValue = activeOutput.getParameterDisplayValue();
				// Reads the public islocked field directly. Restore compares it with the live
				// field to decide whether to lock or unlock the widget.
				isLocked = activeOutput.islocked;
				break;
				
			case DISTINCTVALSSOURCE_ELT_ENUM:
				DistinctValsSource source = (DistinctValsSource) elt;
				name = source.getElementName();
				// Kept as the raw string; restore compares it numerically after parsing both
				// sides.
				value = source.getSelectedValue();
				break;
				
			case MULTIPLICATOR_FRAC_ELT_ENUM:
				MultiplicatorFractional multiplicatorFrac = (MultiplicatorFractional) elt;
				name = multiplicatorFrac.getElementName();
				selectedValue = Double.valueOf(multiplicatorFrac.getValue());
				break;
				
			case FRACTIONAL_ELT_ENUM:
				Fractional fractional = (Fractional) elt;
				name = fractional.getElementName();
				displayValue = fractional.getParameterDisplayValue();
				break;
				
			case PIXEL_ELT_ENUM:
				PixelClockSource pixelClockSource = (PixelClockSource) elt;
				name = pixelClockSource.getElementName();
				displayValue = pixelClockSource.getParameterDisplayValue();
				break;
					
			default:
			}
		}
		
		public String getElementName() {
			return this.name;
		}
		
		public double getSelectValue() {
			return this.selectedValue;
		}
		
		public InputConnection getSelectInput() {
			return this.selectedInput;
		}
		
		public Double getDisplayValue() {
			return this.displayValue;
		}
		
		public boolean isSelected() {
			return this.selected;
		}
		
		public boolean isLocked() {
			return this.isLocked;
		}
		
		public String getValue() {
			return this.value;
		}
		
		/**
		 * Button records reuse the name field for the button id, so restore finds them by
		 * comparing that id with getElementName(). Every other field keeps its default.
		 */
		public ElementSave(TButtonUI buttonUI) {
			this.name = buttonUI.getTButton().getId();
			this.selected = buttonUI.getTButton().isSelected();
		}
		
	}
	
	/**
	 * Class that create a list of every Clock element
	 */
	public class ClockConfig {
		/**
		 * Element records in tree order, followed by one record per button wrapper.
		 */
		List<ElementSave> listOfElementsInConfig;
		
		/**
		 * The snapshot is taken here, from the live tree and the buttonsUI list of the enclosing
		 * ClockTreeUI. FixedSource, Output and any other unlisted element type are not saved.
		 */
		public ClockConfig() {
			listOfElementsInConfig = new CopyOnWriteArrayList<ElementSave>();
            List<Element> elems = ClockTreeUI.this.getClockTree().getTree().getAllElements();
			
			for(Element lElement : elems) {
			
			// The first matching test picks the type code. The order here differs from the
			// constructor's wrapper order, with Multiplexer tested first.
			if(lElement instanceof Multiplexer) {
				listOfElementsInConfig.add(new ElementSave(lElement, MULTIPLEXER_ELT_ENUM));
				
			} else if(lElement instanceof VariedSource) {
				listOfElementsInConfig.add(new ElementSave(lElement, VARIEDSOURCE_ELT_ENUM));
				
			} else if(lElement instanceof Fractional) {
				listOfElementsInConfig.add(new ElementSave(lElement, FRACTIONAL_ELT_ENUM));
			
			} else if(lElement instanceof PixelClockSource) {
				listOfElementsInConfig.add(new ElementSave(lElement, PIXEL_ELT_ENUM));
				
			} else if(lElement instanceof Divisor) {
				listOfElementsInConfig.add(new ElementSave(lElement, DIVISOR_ELT_ENUM));
				
			} else if(lElement instanceof Multiplicator) {
				listOfElementsInConfig.add(new ElementSave(lElement, MULTIPLICATOR_ELT_ENUM));
				
			} else if(lElement instanceof MultiplicatorFractional) {
				listOfElementsInConfig.add(new ElementSave(lElement, MULTIPLICATOR_FRAC_ELT_ENUM));
				
			} else if(lElement instanceof ActiveOutput) {
				listOfElementsInConfig.add(new ElementSave(lElement, ACTIVEOUTPUT_ELT_ENUM));
				
			} else if(lElement instanceof DistinctValsSource) {
				listOfElementsInConfig.add(new ElementSave(lElement, DISTINCTVALSSOURCE_ELT_ENUM));
			}
		}
		
		// Buttons are appended after all element records, so within each pass restore applies
		// element values before button selections.
		for (int j = 0; j < ClockTreeUI.this.getButtonsUI().size(); j++) {
			listOfElementsInConfig.add(new ElementSave(ClockTreeUI.this.getButtonsUI().get(j)));
		}
	}
		
		public List<ElementSave> getAllElementsInConfig() {
			return this.listOfElementsInConfig;
		}
	}

	/**
	 * Method to Store the Clock state
	 * @return
	 */
	public Object StoreConfig() {
		// Returned as Object. restoreClock reads it back, and because ClockConfig is an inner
		// class, the snapshot keeps a reference to this ClockTreeUI.
		return new ClockConfig();
		
	}
	
	/**
	 * Method to restore the clock state
	 * @param currentClock
	 */
	public void restoreClock(Object currentClock) {
		// Anything that is not a ClockConfig, including null, is ignored.
		if(currentClock instanceof ClockConfig) {
			ClockConfig clockConfig = (ClockConfig)currentClock;
			// The working list starts as a copy of the saved records and then gets each record
			// appended again, so every record is applied twice, in saved order. For example,
			// records A,B give A,B,A,B.
			List<ElementSave> cloneClockConfig = new CopyOnWriteArrayList<ElementSave>(clockConfig.getAllElementsInConfig());
			
			for(ElementSave item : clockConfig.getAllElementsInConfig()) {
				cloneClockConfig.add(item);
			}
			Iterator<ElementSave> i = cloneClockConfig.iterator();
			while(i.hasNext()) {
				ElementSave newElement = i.next();
				// A fresh element list is built for each record, holding every tree element plus
				// the enabled ones again. Every element whose name equals the record's name is
				// updated, so names are the only matching key.
				Iterator<Element> j = cloneAllElements().iterator();
				while(j.hasNext()) {//Compare the NEW element to an OLD element.
					Element oldElement = j.next();
					if(oldElement.getElementName().equals(newElement.getElementName())) {
						if(oldElement instanceof VariedSource) {
							VariedSource variedSource = (VariedSource)oldElement;
							// Exact double comparison. When the values differ, a temporary
							// VariedSourceUI, not added to allGuiElements, applies the saved value
							// through refreshVariedSource(value, true).
							if(variedSource.getParameterDisplayValue() != newElement.getDisplayValue().doubleValue()) {
								VariedSourceUI variedSourceUI = new VariedSourceUI(variedSource);
								variedSourceUI.setClockUI(this);
								variedSourceUI.refreshVariedSource(newElement.getDisplayValue(), true);
							}
							
						} else if(oldElement instanceof Fractional) {
							Fractional fractional =(Fractional)oldElement;
							// Same pattern as varied sources: a temporary FractionalUI applies the
							// saved value only when it differs exactly from the current one.
							if(fractional.getParameterDisplayValue() != newElement.getDisplayValue().doubleValue()) {
								FractionalUI fractionalUI = new FractionalUI(fractional);
								fractionalUI.setClockUI(this);
								fractionalUI.refreshFractional(newElement.getDisplayValue(), true);
							}
							
						} else if(oldElement instanceof PixelClockSource) {
							PixelClockSource pixelClockSource = (PixelClockSource)oldElement;
							// When the loaded configuration does not set a pixel value, the saved
							// value is ignored and the source returns to its default state.
							if(pixelClockSource.valueIsSetOnLoad()) {//Check if the config sets a pixel value.
								if(pixelClockSource.getParameterDisplayValue() != newElement.getDisplayValue().doubleValue()) {
									PixelClockSourceUI pixelClockSourceUI = new PixelClockSourceUI(pixelClockSource);
									pixelClockSourceUI.setClockUI(this);
									pixelClockSourceUI.refreshPixelClockSource(newElement.getDisplayValue(), true);
								}
							}else {//Set the value to the default.
								pixelClockSource.resetPixelState();
							}

						} else if(oldElement instanceof ActiveOutput) {
							ActiveOutput activeOutput = (ActiveOutput)oldElement;
							// The lock branch runs only when the saved and current lock states
							// differ. It looks for the ActiveOutputUI in allGuiElements whose
							// wrapped output equals this model object.
							if(activeOutput.islocked != newElement.isLocked()) {
								for (int k = 0; k < getAllGuiElements().size(); k++) {
									if (getAllGuiElements().get(k) instanceof ActiveOutputUI) {
										ActiveOutputUI activeOutputUI = (ActiveOutputUI) getAllGuiElements().get(k);
										if(activeOutputUI.activeOutput.equals(activeOutput)) {
											// On unlock, the first matching condition wins. With
											// constraints met the output is unlocked. With
											// constraints failing it is drawn in fuchsia with a 2
											// pixel border. A disabled output's field is
											// disabled.
											if(newElement.isLocked() == true) {
												activeOutputUI.lock(true);
											} else if(activeOutput.isEnabledElement() && activeOutput.getCheckedConstraints() == true) {
												activeOutputUI.unlock(true);
											} else if(activeOutput.isEnabledElement() && activeOutput.getCheckedConstraints() == false) {
												activeOutputUI.getActiveOutput().setBackground(STGraphicChart.Fuchsia.getColor());
												activeOutputUI.getActiveOutput().setBorder(BorderFactory.createLineBorder(STGraphicChart.Fuchsia.getColor(), 2, false));
											} else if(!activeOutput.isEnabledElement()) {
												activeOutputUI.getActiveOutput().setEnabled(false);
											}
										}
									}
								}
								
							}
							// Independent of the lock step, the value is written back as a string;
							// for example, a saved 48.0 is set as "48.0".
							if(activeOutput.getParameterDisplayValue() != newElement.getDisplayValue().doubleValue()) {
								activeOutput.setParameterValue(String.valueOf(newElement.getDisplayValue()));
							}
							
							
						} else if(oldElement instanceof Multiplicator) {
							Multiplicator multiplicator = (Multiplicator)oldElement;
							// String comparison against String.valueOf of the saved double. A
							// saved 4.0 renders as "4.0", so a model value "4" counts as different
							// and setSelectedValue(4.0) is called.
							if(!multiplicator.getValue().equals(String.valueOf(newElement.getSelectValue()))) {
								multiplicator.setSelectedValue(newElement.getSelectValue());
							}
							
						} else if(oldElement instanceof MultiplicatorFractional) {
							MultiplicatorFractional multiplicator = (MultiplicatorFractional)oldElement;
							if(!multiplicator.getValue().equals(String.valueOf(newElement.getSelectValue()))) {
								multiplicator.setSelectedValue(newElement.getSelectValue());
							}
							
						} else if(oldElement instanceof Divisor) {
							Divisor divisor = (Divisor)oldElement;
							if(!divisor.getValue().equals(String.valueOf(newElement.getSelectValue()))) {
								divisor.setSelectedValue(newElement.getSelectValue());
							}
							
						} else if(oldElement instanceof Multiplexer) {
							Multiplexer multiplexer = (Multiplexer)oldElement;
							// Always set, with no comparison, to the InputConnection reference
							// captured at save time.
							multiplexer.setSelectedInput(newElement.selectedInput);
							
						}else if(oldElement instanceof DistinctValsSource) {
							DistinctValsSource source = (DistinctValsSource) oldElement;
							// Both sides are parsed to Double, so "8" and "8.0" count as equal and
							// no update happens.
							if(!Double.valueOf(source.getSelectedValue()).equals(Double.valueOf(newElement.getValue()))) {
								source.setSelectedValue(newElement.getValue());
							}
						}
					}
				}
				
				// Each record is also checked against every button id. The button list holds each
				// wrapper twice, so a matching button is set twice.
				Iterator<TButtonUI> k = cloneAllButtonsUI().iterator();
				
				while(k.hasNext()) {
					TButtonUI buttonUI = k.next();
					if(buttonUI.getTButton().getId().equals(newElement.getElementName())) {
						if(newElement.isSelected()) {
							// The toggle widget's selected flag is set directly before the
							// wrapper's selectButton or unselectButton call, both with true.
							buttonUI.getToggleButton().setSelected(true);
							buttonUI.selectButton(true);
						} else {
							buttonUI.getToggleButton().setSelected(false);
							buttonUI.unselectButton(true);
						}

					}
				}
			}
		}
		
	}
	
	/**
	 * Returns a new list holding all tree elements, followed by the enabled ones once more.
	 * @return
	 */
	public List<Element> cloneAllElements(){
			// The copy-on-write constructor copies the tree's list, so appending here never
			// changes the tree. Enabled elements end up listed twice, for example an enabled E and
			// a disabled D give E,D,E.
			List<Element> cloneList = new CopyOnWriteArrayList<Element>(getClockTree().getTree().getAllElements());
			for(Element item: getClockTree().getTree().getAllElements()) {
				if(item.isEnabled()) {
					cloneList.add(item);
				}
			}
		return cloneList;
	}
	
	/**
	 * Returns a new list holding every buttonUI twice.
	 * @return
	 */
	public List<TButtonUI> cloneAllButtonsUI(){
			// Starts as a copy of buttonsUI and then appends each wrapper again; for example,
			// buttons X,Y give X,Y,X,Y.
			List<TButtonUI> cloneButtons = new CopyOnWriteArrayList<TButtonUI>(getButtonsUI());
			for(TButtonUI item : getButtonsUI()) {
				cloneButtons.add(item);
			}
		return cloneButtons;
	}
}
