/*
 * Builds the bottom control strip in three equal columns: the Neustart, Starte and Ende buttons, a
 * speed slider, and the red and blue count sliders. The sliders write into the geschwindigkeit,
 * anzahl1 and anzahl2 fields, which the worker threads, the paint code and Applikationslogik read
 * through the getters. Each component is created lazily on first get, so the buttons and sliders
 * that Applikationslogik enables and disables are the same instances placed in the layout. Button
 * clicks go straight to the matching Applikationslogik method through the frame.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KonfigurationsPanel extends JPanel {
  private static final long serialVersionUID = 1L;
private GUI gui = null;
	
	private JButton neuStartButton = null;
	private JButton starteButton = null;
	private JButton endeButton = null;
	private JSlider anzahl1Slider = null;
	private JSlider anzahl2Slider = null;
	private JLabel anzahl1Label = null;
	private JLabel anzahl2Label = null;

	
	private JPanel programmSteuerung = null;
	private JPanel rechenEinstellungen = null;
	private JPanel anzahlEinstellungen = null;	
	
	/**
	 * Pause divisor for the worker threads, which sleep 1000/geschwindigkeit ms per step: 10 gives
	 * 100 ms and 100 gives 10 ms.
	 */
	private int geschwindigkeit = 10;
	/**
	 * Highest particle index per colour; neuStart creates one more particle than this, so 100
	 * gives 101 red ones.
	 */
	private int anzahl1     = 100;
	private int anzahl2     = 0;
	

	
	public KonfigurationsPanel(GUI gui) {
		this.gui = gui;
		erstelleLayout();
		
	}

	
	private void erstelleLayout() {
		//Bildschirmauflösung ........
		Dimension d =Toolkit.getDefaultToolkit().getScreenSize();
		setSize((int)(d.width * 0.2), (int)(d.height * 0.1));
		// Under the frame's BorderLayout the SOUTH slot takes the preferred height, 19 percent of
		// the screen (205 px on a 1080-line screen); setSize holds only until the first layout.
		setPreferredSize(new Dimension((int)(d.width * 0.2), (int)(d.height * 0.19)));
		
		setBorder(new TitledBorder("Konfigurationsbereich"));
		// One row of three equal cells, filled in the order the three sub-panels are added below.
		setLayout(new GridLayout(1,3));
		
		add(getProgrammSteuerung());
		add(getRechenEinstellungen());
		add(getAnzahlEinstellungen());
		

}
	
	public JPanel getProgrammSteuerung() {
		if (programmSteuerung == null) {
			programmSteuerung = new JPanel();
			programmSteuerung.setBorder(new TitledBorder("Programmsteuerung"));
			// Four rows for three buttons leave the bottom cell empty.
			programmSteuerung.setLayout(new GridLayout(4,1));
			programmSteuerung.add(getNeuStartButton());
			programmSteuerung.add(getStarteButton());
			programmSteuerung.add(getEndeButton());		
		}
		return programmSteuerung;
	}

	
	/**
	 * Neustart rebuilds the particle vectors from the current counts; afterwards Applikationslogik
	 * disables it until Ende is pressed.
	 */
	public JButton getNeuStartButton() {
		if (neuStartButton == null) {
			neuStartButton = new JButton("Neustart");
			neuStartButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					gui.getApplikationslogik().neuStart();
						}
			});
		}
		return neuStartButton;
	}
	
	
	/**
	 * Stays disabled from startup until Neustart has built the particles.
	 */
	public JButton getStarteButton() {
		if (starteButton == null) {
			starteButton = new JButton("Starte");
			starteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					gui.getApplikationslogik().starteGesamtProzedere();
						}
			});
		}
		return starteButton;
	}
	
	
	public JButton getEndeButton() {
		if (endeButton == null) {
			endeButton = new JButton("Ende");
			endeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					gui.getApplikationslogik().beendeGesamtProzedere();
					}
			});
		}
		return endeButton;
	}

	
	public JPanel getRechenEinstellungen() {
		if (rechenEinstellungen == null) {
			rechenEinstellungen = new JPanel();
			rechenEinstellungen.setBorder(new TitledBorder("Geschwindigkeit"));
			// With the row count fixed at 2, GridLayout derives one column for the two components,
			// so the label sits above the slider.
			rechenEinstellungen.setLayout(new GridLayout(2,2));
			// Declared final so the anonymous listener below can update it.
			final JLabel geschwindigkeitLabel = new JLabel("Geschwindigkeit: " + geschwindigkeit);
			final JSlider geschwindigkeitSlider = new JSlider();
			// A minimum of 1 keeps the 1000/geschwindigkeit division in the worker threads away
			// from zero.
			geschwindigkeitSlider.setMinimum(1);
			geschwindigkeitSlider.setMaximum(100);
			geschwindigkeitSlider.setMajorTickSpacing(5);
			geschwindigkeitSlider.setPaintTicks(true);
			geschwindigkeitSlider.setValue(geschwindigkeit);
			// Each move updates the label and the shared field together, so the next worker step
			// already uses the new pause.
			geschwindigkeitSlider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					geschwindigkeitLabel.setText("Geschwindigkeit: " + geschwindigkeitSlider.getValue());
					geschwindigkeit = geschwindigkeitSlider.getValue();
					}
			});
			rechenEinstellungen.add(geschwindigkeitLabel);
			rechenEinstellungen.add(geschwindigkeitSlider);
		}
		return rechenEinstellungen;
	}

	
	public JPanel getAnzahlEinstellungen() {
		if (anzahlEinstellungen == null) {
			anzahlEinstellungen = new JPanel();
			anzahlEinstellungen.setBorder(new TitledBorder("Anzahl"));
			// Four rows for four components give a single column: red label, red slider, blue
			// label, blue slider.
			anzahlEinstellungen.setLayout(new GridLayout(4,2));
			anzahlEinstellungen.add(getAnzahl1Label());
			anzahlEinstellungen.add(getAnzahl1Slider());
			anzahlEinstellungen.add(getAnzahl2Label());
			anzahlEinstellungen.add(getAnzahl2Slider());
		}
		return anzahlEinstellungen;
	}
	
	/**
	 * Range 1 to 100 with a tick every 5; Neustart rebuilds the vectors from the value this slider
	 * sets.
	 */
	public JSlider getAnzahl1Slider() {
		if (anzahl1Slider == null) {
			anzahl1Slider = new JSlider();
			anzahl1Slider.setMinimum(1);
			anzahl1Slider.setMaximum(100);
			anzahl1Slider.setMajorTickSpacing(5);
			anzahl1Slider.setPaintTicks(true);
			anzahl1Slider.setValue(anzahl1);
			anzahl1Slider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// The getter returns the label instance that getAnzahlEinstellungen already
					// placed in the layout.
					getAnzahl1Label().setText("Anzahl (rot): " + anzahl1Slider.getValue());
					anzahl1 = anzahl1Slider.getValue();
					}
				}
			);
		}
		return anzahl1Slider;
	
	}

	
	public JSlider getAnzahl2Slider() {
		if (anzahl2Slider == null) {
		anzahl2Slider = new JSlider();
		anzahl2Slider.setMinimum(1);
		anzahl2Slider.setMaximum(100);
		anzahl2Slider.setMajorTickSpacing(5);
		anzahl2Slider.setPaintTicks(true);
		anzahl2Slider.setValue(anzahl2);
		anzahl2Slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				getAnzahl2Label().setText("Anzahl (blau): " + anzahl2Slider.getValue());
				anzahl2 = anzahl2Slider.getValue();
				}
			});
		}
		return anzahl2Slider;
	}
	
	public JLabel getAnzahl1Label() {
		if (anzahl1Label == null) {
			anzahl1Label = new JLabel("Anzahl rot: " + anzahl1);
		}
		return anzahl1Label;	
	}

	
	public JLabel getAnzahl2Label() {
		if (anzahl2Label == null) {
			anzahl2Label = new JLabel("Anzahl blau: " + anzahl2);
		}
		return anzahl2Label;	
	}
	
	/**
	 * Read by the worker threads on every step to size their pause.
	 */
	public int getGeschwindigkeit() {
		return geschwindigkeit;
	}

	
	public void setGeschwindigkeit(int geschwindigkeit) {
		this.geschwindigkeit = geschwindigkeit;
	}

	
	/**
	 * Used as an inclusive upper index by the wanderer loop and, capped at the vector size, by the
	 * paint loop.
	 */
	public int getAnzahl1() {
		return anzahl1;
	}

	
	/**
	 * The vectors are not rebuilt here. The count must stay at most the vector size minus one
	 * whenever the wanderer runs; the paint loops stop at the vector size.
	 */
	public void setAnzahl1(int anzahl1i) {
		this.anzahl1 = anzahl1i;
	}
	
	
	public int getAnzahl2() {
		return anzahl2;
	}

	
	public void setAnzahl2(int anzahl2i) {
		this.anzahl2 = anzahl2i;
	}
	
	
		
}
