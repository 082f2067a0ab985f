/*
 * Drives the diffusion program end to end: Program.main opens the window, the tests use only its
 * buttons and sliders, and then they read back the particle vectors and which controls are
 * enabled. The @Before method launches a fresh program for each test and caches the panel and
 * logic of the newest GUI. Swing actions run on the event dispatch thread through aufEdt, so the
 * checks after them see the finished action. Particle motion continues after that call returns, so
 * it is polled with warteBis and bewegtSich.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * Startet das Programm wie ein Benutzer über Program.main und bedient das geöffnete Fenster nur
 * über seine Knöpfe und Regler.
 */
public class DiffusionTest {
	/**
	 * Filled by starteProgramm before each test; the tests assume a GUI frame exists, otherwise
	 * these stay null.
	 */
	private GUI gui = null;
	private KonfigurationsPanel konfig = null;
	private Applikationslogik logik = null;

	@Before
	public void starteProgramm() {
		Program.main(new String[0]);
		// getFrames liefert die Fenster in der Reihenfolge ihrer Erzeugung, das letzte GUI ist das neue
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof GUI) {
				gui = (GUI) frame;
			}
		}
		konfig = gui.getKonfigurationsPanel();
		logik = gui.getApplikationslogik();
	}

	@Test
	public void startZeigtLeerenKastenUndNurNeustart() throws Exception {
		// Pressing Start on a freshly launched program, before any restart, leaves both vectors
		// empty and only Restart enabled.
		aufEdt(() -> konfig.getStarteButton().doClick());
		assertTrue(konfig.getNeuStartButton().isEnabled());
		assertFalse(konfig.getStarteButton().isEnabled());
		assertFalse(konfig.getEndeButton().isEnabled());
		assertTrue(logik.getTeilchenVector1().isEmpty());
		assertTrue(logik.getTeilchenVector2().isEmpty());
	}

	@Test
	public void neustartFuelltRotLinksUndBlauRechts() throws Exception {
		aufEdt(() -> {
			// The red count is left at its default, so the expected sizes are read back from the
			// panel; each vector holds one more particle than its slider shows, e.g. 100 blue
			// gives 101.
			konfig.getAnzahl2Slider().setValue(100);
			konfig.getNeuStartButton().doClick();
		});
		assertEquals(konfig.getAnzahl1() + 1, logik.getTeilchenVector1().size());
		assertEquals(konfig.getAnzahl2() + 1, logik.getTeilchenVector2().size());
		for (Teilchen teilchen : logik.getTeilchenVector1()) {
			// The box is split at x 560: red fills 60..559, blue 560..1059, both with y 30..419,
			// all bounds inclusive.
			assertTrue(liegtIn(teilchen, 60, 559, 30, 419));
		}
		for (Teilchen teilchen : logik.getTeilchenVector2()) {
			assertTrue(liegtIn(teilchen, 560, 1059, 30, 419));
		}
		assertTrue(konfig.getStarteButton().isEnabled());
		assertFalse(konfig.getNeuStartButton().isEnabled());
	}

	@Test
	public void starteBewegtTeilchenInnerhalbDesKastens() throws Exception {
		starteSchnell();
		// bewegtSich sleeps 200 ms per check, so each wait samples about every 220 ms, for at most
		// 10 s.
		assertTrue(warteBis(() -> bewegtSich(logik.getTeilchenVector1().get(0))));
		assertTrue(warteBis(() -> bewegtSich(logik.getTeilchenVector2().get(0))));
		// Ein Schritt ist höchstens 2 Pixel lang, so weit darf ein Teilchen über die Wand, bevor es zurückprallt
		for (Teilchen teilchen : logik.getTeilchenVector1()) {
			// After the start both colours may cross the split, so the whole box is the allowed
			// range for either vector.
			assertTrue(liegtIn(teilchen, 58, 1062, 28, 422));
		}
		for (Teilchen teilchen : logik.getTeilchenVector2()) {
			assertTrue(liegtIn(teilchen, 58, 1062, 28, 422));
		}
		assertTrue(konfig.getEndeButton().isEnabled());
		assertFalse(konfig.getStarteButton().isEnabled());
		assertFalse(konfig.getAnzahl1Slider().isEnabled());
		assertFalse(konfig.getAnzahl2Slider().isEnabled());
	}

	@Test
	public void endeHaeltTeilchenAn() throws Exception {
		starteSchnell();
		Teilchen rot = logik.getTeilchenVector1().get(0);
		assertTrue(warteBis(() -> bewegtSich(rot)));
		aufEdt(() -> konfig.getEndeButton().doClick());
		assertTrue(warteBis(() -> !bewegtSich(rot)));
		assertTrue(konfig.getStarteButton().isEnabled());
		assertTrue(konfig.getNeuStartButton().isEnabled());
		assertTrue(konfig.getAnzahl1Slider().isEnabled());
		assertTrue(konfig.getAnzahl2Slider().isEnabled());
		assertFalse(konfig.getEndeButton().isEnabled());
	}

	@Test
	public void geschwindigkeitsreglerSetztGeschwindigkeitUndLabel() throws Exception {
		// The label and the speed slider are found by their positions 0 and 1 in this container;
		// reordering those components breaks this test and geschwindigkeitSlider.
		JLabel label = (JLabel) konfig.getRechenEinstellungen().getComponent(0);
		aufEdt(() -> geschwindigkeitSlider().setValue(42));
		assertEquals(42, konfig.getGeschwindigkeit());
		assertEquals("Geschwindigkeit: 42", label.getText());
		aufEdt(() -> geschwindigkeitSlider().setValue(0));
		// A slider value of 0 reads back as speed 1.
		assertEquals(1, konfig.getGeschwindigkeit());
	}

	@Test
	public void anzahlreglerBestimmenDenNaechstenNeustart() throws Exception {
		aufEdt(() -> {
			konfig.getAnzahl1Slider().setValue(7);
			konfig.getAnzahl2Slider().setValue(12);
			konfig.getNeuStartButton().doClick();
		});
		assertEquals("Anzahl (rot): 7", konfig.getAnzahl1Label().getText());
		assertEquals("Anzahl (blau): 12", konfig.getAnzahl2Label().getText());
		// Slider values 7 and 12 give 8 and 13 particles.
		assertEquals(8, logik.getTeilchenVector1().size());
		assertEquals(13, logik.getTeilchenVector2().size());
	}

	@Test
	public void zeichnetTeilchenInIhrenFarbenImKasten() throws Exception {
		aufEdt(() -> konfig.getNeuStartButton().doClick());
		// Vor dem Start liegen alle blauen Teilchen rechts von x 560, also keines über dem roten
		Teilchen rot = logik.getTeilchenVector1().get(0);
		// Moving the particles to known spots lets the pixel checks use fixed coordinates 5 pixels
		// inside each particle.
		rot.setX(100);
		rot.setY(100);
		Teilchen blau = logik.getTeilchenVector2().get(0);
		blau.setX(900);
		blau.setY(100);
		BufferedImage bild = new BufferedImage(1100, 450, BufferedImage.TYPE_INT_RGB);
		aufEdt(() -> gui.getDiffusionPanel().paint(bild.getGraphics()));
		assertEquals(Color.red.getRGB(), bild.getRGB(105, 105));
		assertEquals(Color.blue.getRGB(), bild.getRGB(905, 105));
		// x 59 lies just left of the box's left edge at 60 and is expected to be black.
		assertEquals(Color.black.getRGB(), bild.getRGB(59, 230));
		// Vor dem Start bleibt der Anzahlregler frei; mehr blaue als im Vektor dürfen das Zeichnen nicht abbrechen
		aufEdt(() -> konfig.getAnzahl2Slider().setValue(50));
		aufEdt(() -> gui.getDiffusionPanel().paint(bild.getGraphics()));
		assertEquals(Color.blue.getRGB(), bild.getRGB(905, 105));
	}

	@Test
	public void teilchenPrallenAnDenWaendenAb() throws Exception {
		aufEdt(() -> {
			// Speed 1 keeps each step small, so the polled positions catch the state right after a
			// bounce.
			geschwindigkeitSlider().setValue(1);
			konfig.getAnzahl2Slider().setValue(2);
			konfig.getNeuStartButton().doClick();
		});
		Teilchen rot = logik.getTeilchenVector1().get(0);
		// Starting left of the wall while moving left, the particle is expected to get vx 1.2 and
		// come back past x 60.
		rot.setX(59.5);
		rot.setY(200);
		rot.setVx(-1.2);
		rot.setVy(0.5);
		Teilchen blau = logik.getTeilchenVector2().get(0);
		// The expected x of 1059 equals 1060.5 minus 1.5, one step with the reversed velocity from
		// the starting point.
		blau.setX(1060.5);
		blau.setY(200);
		blau.setVx(1.5);
		blau.setVy(1);
		// Teilchen genau auf der linken oder oberen Wand, die schon nach innen fliegen, bleiben nicht hängen
		Teilchen rotLinks = logik.getTeilchenVector1().get(1);
		rotLinks.setX(60);
		rotLinks.setY(200);
		rotLinks.setVx(1);
		Teilchen rotOben = logik.getTeilchenVector1().get(2);
		rotOben.setX(200);
		rotOben.setY(30);
		rotOben.setVy(1);
		Teilchen blauOben = logik.getTeilchenVector2().get(1);
		blauOben.setX(800);
		blauOben.setY(30);
		blauOben.setVy(1);
		aufEdt(() -> konfig.getStarteButton().doClick());
		// Exact double comparison works because only the sign of vx changes.
		assertTrue(warteBis(() -> rot.getVx() == 1.2 && rot.getX() > 60));
		assertTrue(warteBis(() -> rotLinks.getX() > 60 && rotOben.getY() > 30 && blauOben.getY() > 30));
		// Im Schritt des Abprallens wandert das blaue Teilchen schon in y weiter
		assertTrue(warteBis(() -> blau.getVx() == -1.5 && blau.getX() == 1059 && blau.getY() == 201));
	}

	/**
	 * Speed, restart and start run in one event-thread call, so the vectors are filled before
	 * callers read index 0.
	 */
	private void starteSchnell() throws Exception {
		aufEdt(() -> {
			geschwindigkeitSlider().setValue(100);
			konfig.getNeuStartButton().doClick();
			konfig.getStarteButton().doClick();
		});
	}

	private JSlider geschwindigkeitSlider() {
		return (JSlider) konfig.getRechenEinstellungen().getComponent(1);
	}

	/**
	 * Blocks until the action has finished on the event thread; an exception thrown there reaches
	 * the test wrapped in an InvocationTargetException.
	 */
	private static void aufEdt(Runnable aktion) throws Exception {
		SwingUtilities.invokeAndWait(aktion);
	}

	private static boolean warteBis(Callable<Boolean> bedingung) throws Exception {
		// Gives up after 10 s and returns false instead of throwing, so the caller's assertTrue
		// reports the failure.
		long ende = System.currentTimeMillis() + 10000;
		while (!bedingung.call()) {
			if (System.currentTimeMillis() > ende) {
				return false;
			}
			Thread.sleep(20);
		}
		return true;
	}

	private static boolean bewegtSich(Teilchen teilchen) throws InterruptedException {
		double x = teilchen.getX();
		double y = teilchen.getY();
		Thread.sleep(200);
		// Positions are compared exactly; a particle that has no velocity counts as not moving.
		return teilchen.getX() != x || teilchen.getY() != y;
	}

	private static boolean liegtIn(Teilchen teilchen, double xMin, double xMax, double yMin, double yMax) {
		return teilchen.getX() >= xMin && teilchen.getX() <= xMax
				&& teilchen.getY() >= yMin && teilchen.getY() <= yMax;
	}
}
