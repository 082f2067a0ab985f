/**
 * Moves all particles one step per cycle and reflects them at the box walls, pausing between
 * cycles as set by the speed slider.
 */
public class TeilchenWandererThread implements Runnable{
    private volatile boolean sollLaufen = false;
    private GUI gui = null;
    private Applikationslogik applikationslogik = null;
    
    private int x0 =0;
    private int y0 =0;
    private int x = 0;
    private int y = 0;
    private int vx = 0;
    private int vy = 0;
    

    

    
    public TeilchenWandererThread(GUI gui,Applikationslogik applikationslogik) {
      
    	this.gui=gui;
    	this.applikationslogik = applikationslogik;
    	sollLaufen = false;
    }
    
  
    public void run() {

    	Teilchen currentTeilchen = null;
        
    	while (true) {
//    		wenn sollLaufen (Starte geklickt) false ist soll Endlosschleife vermeiden werden
    		while (sollLaufen == false) {
    			try {
    				Thread.sleep(200);
    			} catch (InterruptedException ex) {
    				ex.printStackTrace();//   Stack-Trace angezeigt, Zeile und genaue variable Position werden genau angezeigt
    			}
    		}

    		
    		
    		
    		// Wartezeit zwischen die einzelnen Berechnungen einfügen
    		try {
    			 int geschwindigkeit 
    				= gui.getKonfigurationsPanel().getGeschwindigkeit();
    		
    			// Integer milliseconds: speed 10 gives 100 ms, speed 3 gives 333 ms, speed 100
    			// gives 10 ms.
    			Thread.sleep(1000 / geschwindigkeit);
    		} catch (InterruptedException ex) {
				ex.printStackTrace();// gibts Fehler: Zeile und genaue variable Position

			}

    		// Walks indices 0..anzahl1 inclusive, so vector 1 must hold at least anzahl1+1
    		// entries.
    		for(int i=0 ; i<=gui.getKonfigurationsPanel().getAnzahl1() ; i++){ // getAnzahl1() kommt vom Class KonfigurationPanel
                currentTeilchen= gui.getApplikationslogik().getTeilchenVector1().elementAt(i); // elementAt(i) aus demVector
                //x,y Koordinaten in Abhängigkeit von der Geschwindigkeit 
                if ((currentTeilchen.getX()<1055) & (currentTeilchen.getX()>60) & (currentTeilchen.getY()>30) & (currentTeilchen.getY()<420)){
                 // A red particle moves only while it is strictly inside on both axes. Once it
                 // touches any wall it moves only through the reflections below.
                 currentTeilchen.setX(currentTeilchen.getX() + currentTeilchen.getVx()); // getX ist vom Name her Geter ,dazugehöriges setX verändert
                 currentTeilchen.setY(currentTeilchen.getY() + currentTeilchen.getVy());
                }
                //Prallen
                if (currentTeilchen.getX()<=60) {
                  // Turning the component inward and stepping once brings the particle back inside: x
                  // 59.5 with vx -1.2 becomes vx 1.2 and x 60.7.
                  currentTeilchen.setVx(Math.abs(currentTeilchen.getVx()));    // Vx geht in desem part zum positiven Vx
                  currentTeilchen.setX(currentTeilchen.getX() + currentTeilchen.getVx());
                }
                if (currentTeilchen.getX()>=1055) {
                  currentTeilchen.setVx(currentTeilchen.getVx()*(-1));
                  currentTeilchen.setX(currentTeilchen.getX() + currentTeilchen.getVx());
                }   
                if (currentTeilchen.getY()<=30) {
                  currentTeilchen.setVy(Math.abs(currentTeilchen.getVy()));
                  currentTeilchen.setY(currentTeilchen.getY() + currentTeilchen.getVy());
                }
                if (currentTeilchen.getY()>=420){
                  currentTeilchen.setVy(currentTeilchen.getVy()*(-1));
                  currentTeilchen.setY(currentTeilchen.getY() + currentTeilchen.getVy());  
                } 
                }

    		// Blue particles are handled per axis, so hitting a side wall does not stop their
    		// vertical motion.
    		for(int i = 0 ; i <= gui.getKonfigurationsPanel().getAnzahl2() ; i++ ){
			currentTeilchen = gui.getApplikationslogik().getTeilchenVector2().elementAt(i);

//                NUR in X-Richtung
			if ((currentTeilchen.getX()< 1060)& (currentTeilchen.getX()>60)){
	                // The right limit here is 1060, not the 1055 used for red particles.
	                currentTeilchen.setX(currentTeilchen.getX()+currentTeilchen.getVx());
	        }
            //wechsel bei der x-Richtung
		    if (currentTeilchen.getX()<=60){
    	    					currentTeilchen.setVx(currentTeilchen.getVx()*(-1)); 		
    	    					currentTeilchen.setX(currentTeilchen.getX() + currentTeilchen.getVx());
    	    	       }
    		if (currentTeilchen.getX()>= 1060){
    							currentTeilchen.setVx(currentTeilchen.getVx()*(-1));
    							currentTeilchen.setX(currentTeilchen.getX() + currentTeilchen.getVx());
    					}
// NUR in y-Richtung
                if ((currentTeilchen.getY() > 30)& (currentTeilchen.getY()<420)){
    					currentTeilchen.setY(currentTeilchen.getY()+currentTeilchen.getVy());
    					
    			}
                //wechsel bei der y-Richtung
    		    if (currentTeilchen.getY()<=30){
    	    					currentTeilchen.setVy(Math.abs(currentTeilchen.getVy()));
    	    					currentTeilchen.setY(currentTeilchen.getY() + currentTeilchen.getVy());
    	    	}
    		   if (currentTeilchen.getY()>=420){
    							currentTeilchen.setVy(currentTeilchen.getVy()*(-1));
    							currentTeilchen.setY(currentTeilchen.getY() + currentTeilchen.getVy());
    					}		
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
