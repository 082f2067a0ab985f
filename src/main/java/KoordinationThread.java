/**
 * Runs the same start/pause cycle as TeilchenWandererThread but does no work between pauses; its
 * position and velocity fields are never read.
 */
public class KoordinationThread implements Runnable { 
	private volatile boolean sollLaufen = false;
	private GUI gui = null;
    private Applikationslogik applikationslogik = null;
    private int x0 = 0;
    private int y0 = 0;
    private int x = 0;
    private int y = 0;
    private int vx = 0;
    private int vy = 0;


	
    public KoordinationThread(GUI gui, Applikationslogik applikationslogik) {
    	this.gui = gui;
    	this.applikationslogik = applikationslogik;
    	sollLaufen = false;
    }
    
    
    public void run() {
    	while (true) {
    		while (sollLaufen == false) {
    			// Endlosschleife vermeiden, wenn nichts geänder werden sol
    			// so behält das Programm die volle Kontrolle über den Rechner
    			try {
    				Thread.sleep(200);
    			} catch (InterruptedException e) {
    				// Falls beim Warten aufgetreten
    				// einfach Stack Trace ausgeben
    				e.printStackTrace();
    			}
    		}
    		
    			      			
			// Wartezeit zwischen die einzelnen Berechnungen einfügen
			try {
				int geschwindigkeit 
					= gui.getKonfigurationsPanel().getGeschwindigkeit();
				// Speed 10 waits 100 ms. Speed 0 would throw ArithmeticException, which the
				// InterruptedException catch does not handle.
				Thread.sleep(1000/geschwindigkeit);
			} catch (InterruptedException e) {
				// Falls beim Warten aufgetreten
				// einfach Stack Trace ausgeben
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
	
	
	/**
	 * Same effect as pausiere: run() never returns and only goes back to its 200 ms poll.
	 */
	public void stoppe() {
		sollLaufen = false;
	}
    
}
