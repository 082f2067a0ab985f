/*
 * Owns the red type-1 and blue type-2 particle vectors and runs the start and stop cycle from the
 * buttons. setGui is called once, after the frame exists. It creates the painter and wanderer,
 * starts both threads idle, and disables Starte and Ende. neuStart fills the vectors from the
 * slider counts, starteGesamtProzedere switches both threads on, and beendeGesamtProzedere
 * switches them off and unlocks the controls. The Swing event thread, the wanderer thread and
 * paint calls all read and change the same two vectors.
 */
import java.util.Vector;

public class Applikationslogik {
	private GUI gui = null;
	private Vector<Teilchen> _teilchenVector1 = null;
	private Vector<Teilchen> _teilchenVector2 = null;
	private GUIZeichnerThread guiZeichnerThread = null;
	private TeilchenWandererThread teilchenWandererThread = null;
	
	public void setGui(GUI gui) {
		this.gui = gui;
		
		guiZeichnerThread = new GUIZeichnerThread(gui, this);
		teilchenWandererThread = new TeilchenWandererThread(gui, this);
		
		// Both threads start running here but only poll their flag until starteGesamtProzedere
		// sets it.
		new Thread(guiZeichnerThread).start();
		
		new Thread(teilchenWandererThread).start();
		
		// Starte- und Ende-Button deaktivieren
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
		gui.getKonfigurationsPanel().getEndeButton().setEnabled(false);
			
	}
	
	// Neustart des gesamten Systems
	public void neuStart() {
		getTeilchenVector1().clear();
		getTeilchenVector2().clear();
		// The inclusive loop runs count+1 times, so a count of 100 gives 101 particles at indices
		// 0 to 100, and the wanderer's loop up to the same count stays inside the vector.
		for (int i = 0; i <=gui.getKonfigurationsPanel().getAnzahl1(); i++) {
			getTeilchenVector1().add(new Teilchen(1));
		}
		for (int i = 0; i <=gui.getKonfigurationsPanel().getAnzahl2(); i++) {
			getTeilchenVector2().add(new Teilchen(2));
		}
	
		gui.getDiffusionPanel().repaint();
		
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(true);
	    gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(false);

	}	
		
	
	public void starteGesamtProzedere() {
		// TeilchenVector erstellen
		if (gui.getApplikationslogik().getTeilchenVector1().size() >= 1) {
			for (int i = 0; i <=gui.getKonfigurationsPanel().getAnzahl1(); i++) {
				getTeilchenVector1().add(new Teilchen(1));
			}
			
			for (int i = 0; i <=gui.getKonfigurationsPanel().getAnzahl2(); i++) {
				getTeilchenVector2().add(new Teilchen(2));
			}
			}

		guiZeichnerThread.starte();
		teilchenWandererThread.starte();
		
		// Button deaktivieren
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(false);
		gui.getKonfigurationsPanel().getEndeButton().setEnabled(true);
		// The count sliders are locked while running. The worker loop indexes up to the current
		// count, and a count above the vector size minus one makes elementAt throw
		// ArrayIndexOutOfBoundsException.
		gui.getKonfigurationsPanel().getAnzahl1Slider().setEnabled(false);
		gui.getKonfigurationsPanel().getAnzahl2Slider().setEnabled(false);
		
	}
	

	
	public void beendeGesamtProzedere() {
		guiZeichnerThread.stoppe();
		teilchenWandererThread.stoppe();
		
		// Button aktivieren
		gui.getKonfigurationsPanel().getStarteButton().setEnabled(true);
		gui.getKonfigurationsPanel().getEndeButton().setEnabled(false);
		// Neustart becomes usable again so changed slider counts can rebuild the vectors before
		// the next start.
		gui.getKonfigurationsPanel().getNeuStartButton().setEnabled(true);
		gui.getKonfigurationsPanel().getAnzahl1Slider().setEnabled(true);
		gui.getKonfigurationsPanel().getAnzahl2Slider().setEnabled(true);

	}
	
	/**
	 * Created on first use; Vector's own methods are synchronized, which matters because several
	 * threads use it.
	 */
	public Vector<Teilchen> getTeilchenVector1() {
		if (_teilchenVector1 == null) {
			_teilchenVector1 = new Vector<Teilchen>();
		}
		return _teilchenVector1;
	}
	
	public Vector<Teilchen> getTeilchenVector2() {
		if (_teilchenVector2 == null) {
			_teilchenVector2 = new Vector<Teilchen>();
		}
		return _teilchenVector2;
	}

	

}
