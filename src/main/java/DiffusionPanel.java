import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * Paints the box and every particle as a 10x10 filled circle whose top-left corner is the particle
 * position.
 */
public class DiffusionPanel extends JPanel {
	
    private static final long serialVersionUID = 1L;
    private GUI gui = null;

	/// Breite des Bildes in Pixeln
	private double breite;
	
	/// Hoehe des Bildes in Pixeln 
	private double hoehe;

	
	
	public DiffusionPanel(GUI gui) {
		this.gui = gui;
		
	}

	
	
	public void paintComponent(Graphics comp) {
		Graphics2D comp2D = (Graphics2D) comp;

		//Bildschirmauflösung ........
		Dimension d =Toolkit.getDefaultToolkit().getScreenSize();
		
		
		
		// Hintegrund im kompletten Panel ist weiß
		comp2D.setColor(Color.white);
		// The white fill uses the screen size, not the panel size; a 1920x1080 screen gives
		// 1728x864 pixels.
		comp2D.fillRect(0, 0, (int)(d.width * 0.9), (int)(d.height * 0.8));
		breite= (d.width * 0.9);
		hoehe=(d.height * 0.8);
		
		// Anzeigebereich
		comp2D.setColor(Color.black);
		BasicStroke pen = new BasicStroke(4.0f, BasicStroke.CAP_BUTT,BasicStroke.JOIN_ROUND);                     // Es gibt 3 unterschiedliche Arten von Pinselart.Wir brauchen eine von ihnen
		comp2D.setStroke(pen);
		// The box spans x 60..1060 and y 30..430. The wanderer's bounce limits (60, 1055 or 1060,
		// 30, 420) depend on these numbers, so change them together.
		comp2D.drawRect(60, 30, 1000, 400);   // Hier drawRect() ist die Methode und die Argumente in Klammern definieren die Methode .Die vier Argumente bezeichnen x, y, breite,höhe des Rechtecks.

		comp2D.setColor(Color.red); //Gerade wird auf rote Stift umgestellt
			
		// Nothing is drawn until vector 1 holds more than one particle, which first happens after
		// Neustart.
		if(gui.getApplikationslogik().getTeilchenVector1().size()> 1){
			for (int i = 0; i<=gui.getKonfigurationsPanel().getAnzahl1() && i<gui.getApplikationslogik().getTeilchenVector1().size();i++) { // Teilchenvector ist von Anzahl variiert.
				Teilchen currentTeilchen= gui.getApplikationslogik().getTeilchenVector1().elementAt(i);
                comp2D.fillOval((int)currentTeilchen.getX(), (int)currentTeilchen.getY(),10,10); //FillOval zeichnet eine gefüllte ovale
			}
			
			
			
			// Red is drawn first, so blue particles paint over any red ones they overlap.
			comp2D.setColor(Color.blue);
			
			// blue
			for(int i =0; i<=gui.getKonfigurationsPanel().getAnzahl2() && i<gui.getApplikationslogik().getTeilchenVector2().size(); i++) { //get Anzahl2 verweist auf die Klasse KonfigurationsPanel
				Teilchen currentTeilchen= gui.getApplikationslogik().getTeilchenVector2().elementAt(i);
                comp2D.fillOval((int)currentTeilchen.getX(), (int)currentTeilchen.getY(),10,10); //FillOval zeichnet eine gefüllte ovale	
			}
		}
	}

	
}
