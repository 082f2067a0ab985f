/**
 * Runs forever on its own thread. While the volatile flag is off it polls every 200 ms; while it
 * is on it asks the diffusion panel to repaint about every 100 ms. starte sets the flag, pausiere
 * and stoppe both clear it, and none of them ends the loop.
 */
public class GUIZeichnerThread implements Runnable {
	private volatile boolean sollLaufen = false;
	private Applikationslogik applikationslogik = null;
	private GUI gui = null;
			
	public GUIZeichnerThread(GUI gui, Applikationslogik applikationslogik) {
		this.gui = gui;
		this.applikationslogik = applikationslogik;
	}
	
	
	public void run() {
		while (true) {
			while (sollLaufen == false) {
				// Endlosschleife vermeiden, wenn nichts zu zeichnen ist
				// So behält das Programm Kontrolle über den Rechner
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
				gui.getDiffusionPanel().repaint();
			
				
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			
		}
	}

	
	
	
	public void starte() {
		sollLaufen = true;
	}
	
	public void pausiere() {
		sollLaufen = false;
	}

	public void stoppe() {
		sollLaufen = false;
	}

	
}
