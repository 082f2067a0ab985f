/**
 * Creates the window and the logic, then links them both ways, which starts the worker threads.
 */
public class Program {
	public static void main(String[] args) {

		
		GUI gui = new GUI();
    Applikationslogik applikationslogik = new Applikationslogik();
			
		gui.setApplikationslogik(applikationslogik);
		applikationslogik.setGui(gui);
		
		

	}
}
