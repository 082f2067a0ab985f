/*
 * Builds the main window at 90 percent of the screen, centered. The diffusion panel sits in a
 * titled center area and the configuration panel runs along the bottom. Both panels are created
 * lazily by getters and are given this frame, so they can reach each other and the logic object.
 * The logic object is set from outside after construction.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class GUI extends JFrame{
    private static final long serialVersionUID = 1L;
    private Applikationslogik applikationslogik = null;
	private DiffusionPanel diffusionPanel = null;
	private KonfigurationsPanel konfigurationsPanel = null;

	
	
	public GUI(){
		// set default closing procedure
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		
		// set initial size of GUI
		Dimension d =Toolkit.getDefaultToolkit().getScreenSize();
		
		this.setTitle("Diffusion");


		this.setSize((int)(d.width * 0.9), (int)(d.height * 0.9));
		
		// Fenster mittig auf dem Bildschirm positionieren
		this.setLocation((d.width - this.getSize().width)/2,(d.height - this.getSize().height)/2);
		
		
		// Components are added before setVisible so the window first appears complete.
		erstelleLayout();
		
		
		// make GUI visible
		setVisible(true);

	}

	
	public void setApplikationslogik(Applikationslogik applikationslogik) {
		this.applikationslogik = applikationslogik;
	}
	
	
	private void erstelleLayout() {
		setLayout(new BorderLayout());
		
	   JPanel anzeigePanel = new JPanel();
	     anzeigePanel.setBorder(new TitledBorder("Anzeigebereich"));
	     // Layout von Anzeigbereich
	     anzeigePanel.setLayout(new BorderLayout());
	     anzeigePanel.add(getDiffusionPanel());    // Diffusionpanel liegt im Anzeigebereich 
	     add(anzeigePanel,BorderLayout.CENTER);   // Anzeigbereich liegt im Bildschirm in der Mitte
	     add(getKonfigurationsPanel(),BorderLayout.SOUTH); // Konfigurationspanel liegt im Bildschirm im Süden
	}

	
	public KonfigurationsPanel getKonfigurationsPanel() {
		if(konfigurationsPanel == null) {
			konfigurationsPanel = new KonfigurationsPanel(this);
		}
		return konfigurationsPanel;
	}
  
  public DiffusionPanel getDiffusionPanel(){
	  if (diffusionPanel == null){
		  diffusionPanel = new DiffusionPanel(this);
	  }
	  return diffusionPanel;
  }
  
  
  /**
   * Returns null until setApplikationslogik has run; Program calls it right after the constructor.
   */
  public Applikationslogik getApplikationslogik() {
	  return applikationslogik;
  }
  
  
	


  
  
}
