/**
 * One particle with a start position, a current position and a velocity in pixels per step.
 */
public class Teilchen {
	
	private int x0 = 0;
	private int y0 = 0;
	private double x = 0;
	private double y = 0;
	private double vx = 0;
	private double vy = 0;
	private int geschwindigkeit;
	
	
/**
 * Type 1 starts in the left part of the box (x 60..559), type 2 in the right part (x 560..1059),
 * both with y 30..419. Any other type starts at (0, 0).
 */
public Teilchen(int typ) {
		
		// Koordinaten der Teilchenorte festlegen
		if (typ == 1){
		x0 = (int)(Math.random() * 500 + 60); // x0 ist der zufällige Startwert
	    y0 = (int)(Math.random() * 390 + 30);
		}
		if (typ == 2) {
	     x0 =(int)(Math.random() * 500 + 560);
	     y0 =(int)(Math.random() * 390 + 30);
		}
	    // Each velocity component lies in [-2, 2), so a particle moves at most 2 pixels per axis
	    // per step.
	    vx = Math.random()*4 - 2; // Geschwindigkeit in x-Richtung
	    vy = Math.random()*4 - 2; // Geschwindigkeit in y-Richtung
		x = x0; // x ist die veränderliche Position, beginnend beim Startwert
	    y = y0;
			
	}


public int getX0() {
	return x0;
}


public void setX0(int x0i) {
	this.x0 = x0i;
}


public int getY0() {
	return y0;
}


public void setY0(int y0i) {
	this.y0 = y0i;
}


public double getX() {
	return x;
}


public void setX(double xi) {
	this.x = xi;
}


public double getY() {
	return y;
}


public void setY(double yi) {
	this.y = yi;
}


public double getVx() {
	return vx;
}


public void setVx(double vxi) {
	this.vx = vxi;
}


public double getVy() {
	return vy;
}


public void setVy(double vyi) {
	this.vy = vyi;
}

}
