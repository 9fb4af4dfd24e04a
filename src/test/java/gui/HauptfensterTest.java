/*
 * End-to-end tests of the Hauptfenster applet, started through AppletHilfe with the bundled
 * parameters and mechanism file. Each test starts a fresh applet and drives it through menus, the
 * drive slider and synthetic mouse events on the event dispatch thread. It then checks the loaded
 * UserCaldazo objects, the painted pixels and the dialog texts the harness recorded. The AfterEach
 * hook disposes the last window; a test that restarts within one method calls beenden() itself
 * before the next starten().
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Point;

import caldazo.UserCaldazo;
import caldazo.definitionen.AntriebsSteuerung;
import caldazo.definitionen.PaintableCaldazo;
import caldazo.gelenke.Koppelpunkt;
import gui.dialoge.CaldazoAnsichtPanel;
import gui.menu.AntriebsMenueItem;
import gui.menu.CaldazoMenue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Die Aufgaben des Applets, so gestartet wie von javaws (siehe AppletHilfe).
 */
class HauptfensterTest {
	/**
	 * Set by starten() so that aufraeumen() can shut down whichever harness ran last.
	 */
	private AppletHilfe hilfe;
	private Hauptfenster hf;

	@AfterEach
	void aufraeumen() throws Exception {
		if (hilfe != null)
			hilfe.beenden();
	}

	private void starten(AppletHilfe h) throws Exception {
		hilfe = h;
		hf = h.starten();
	}

	/**
	 * Finds a loaded mechanism by name; an unknown name fails the test with that name as its
	 * message.
	 */
	private UserCaldazo caldazo(String name) {
		for (PaintableCaldazo pc : hf.getCaldazo())
			if (name.equals(((UserCaldazo) pc).getCaldazoName()))
				return (UserCaldazo) pc;
		throw new AssertionError(name);
	}

	private AntriebsSteuerung slider() {
		// Returns the slider drive control, through which the tests set the shared drive angle.
		return hf.getCaldazoAntreiber(null, 1);
	}

	private BufferedImage malen() throws Exception {
		// Paints the drawing area on the EDT into an off-screen RGB image of its current size, so
		// the pixel counts reflect the current pan, zoom and display switches.
		CaldazoMalfeld2D malfeld = (CaldazoMalfeld2D) hf.getCaldazoPainter();
		BufferedImage bild = new BufferedImage(malfeld.getWidth(), malfeld.getHeight(), BufferedImage.TYPE_INT_RGB);
		hilfe.imEDT(() -> malfeld.paint(bild.createGraphics()));
		return bild;
	}

	/** Kleinste x-Koordinate der Pixel einer Farbe und ihre Anzahl. */
	private static int[] pixel(BufferedImage bild, int rgb) {
		// minX stays at Integer.MAX_VALUE when the colour is absent, so callers check the count
		// before using it.
		int minX = Integer.MAX_VALUE, anzahl = 0;
		for (int x = 0; x < bild.getWidth(); x++)
			for (int y = 0; y < bild.getHeight(); y++)
				if ((bild.getRGB(x, y) & 0xffffff) == rgb) {
					minX = Math.min(minX, x);
					anzahl++;
				}
		return new int[] {minX, anzahl};
	}

	@Test
	void startLiestParameterUndZeigtAlleCaldazo() throws Exception {
		starten(new AppletHilfe());
		// The default parameters give five mechanisms, a slider step of 0.5 and a start angle of
		// 30 degrees, and drive 1 of every mechanism takes that angle.
		assertEquals(5, hf.getCaldazo().length);
		assertEquals(0.5, slider().getSkalaStufen());
		assertEquals(30.0, slider().getCurrentValue());
		assertTrue(hf.getHintergrundStart().equals(new Point(-9, 9)));
		assertNotNull(hf.getHintergrund());
		assertEquals(1, caldazo("Schubkurbel").getGetriebelage());
		assertTrue(caldazo("Durchschlagendes Viergelenk").isDurchschlagenAktiv());
		for (PaintableCaldazo pc : hf.getCaldazo()) {
			assertTrue(((UserCaldazo) pc).isCaldazoVollstaendigBerechnet(), pc.toString());
			assertEquals(30.0, ((UserCaldazo) pc).getDrehantrieb(1).getAntriebsWinkelAsDegrees());
		}
		// A normal start must not show any dialog.
		assertTrue(hilfe.dialoge.isEmpty(), hilfe.dialoge.toString());
	}

	@Test
	void startMeldetFehlendeFalscheUndLeereDateien(@TempDir File ordner) throws Exception {
		// The first run points the caldazo parameter at a file that does not exist; it must
		// produce exactly this one dialog and load no mechanism.
		starten(new AppletHilfe("caldazo", "fehlt.xml"));
		assertEquals(List.of("Caldazo laden ...: Caldazo nicht gefunden!"), hilfe.dialoge);
		assertEquals(0, hf.getCaldazo().length);
		// Closes this applet before the next start, so only one window and one watcher run at a
		// time.
		hilfe.beenden();

		String xml = new String(Files.readAllBytes(new File("applet/caldazo.xml").toPath()), "ISO-8859-1");
		// Removes only the version comment from the shipped file, and reads and writes the text as
		// ISO-8859-1 so that umlauts survive the round trip.
		Files.write(new File(ordner, "ohneVersion.xml").toPath(), xml.replace("<!-- CaldazoExport, Version: 0.1 -->", "").getBytes("ISO-8859-1"));
		starten(new AppletHilfe(ordner, "caldazo", "ohneVersion.xml"));
		assertEquals(1, hilfe.dialoge.size());
		assertTrue(hilfe.dialoge.get(0).startsWith("Eventuell falsche XML Version"));
		assertEquals(0, hf.getCaldazo().length);
		hilfe.beenden();

		Files.write(new File(ordner, "leer.xml").toPath(), "<!-- CaldazoExport, Version: 0.1 -->\n<Caldazo_Export> </Caldazo_Export>".getBytes());
		starten(new AppletHilfe(ordner, "caldazo", "leer.xml"));
		assertEquals(List.of("Caldazo laden ...: Es konnten keine Caldazo geladen werden!"), hilfe.dialoge);
	}

	@Test
	void cachingBerechnetJedeAntriebsstellungUndDieKoppelkurve() throws Exception {
		starten(new AppletHilfe());
		for (PaintableCaldazo pc : hf.getCaldazo())
			assertTrue(((UserCaldazo) pc).isCaldazoGecached(), pc.toString());
		Koppelpunkt kp = caldazo("Viergelenk mit Koppelpunkt und Feder").getKoppelpunkte().get(0);
		Point[] kurve = kp.getKoppelpunkte();
		// 360 Grad in Schritten von 0,5 Grad, nach dem Antriebswinkel geordnet
		assertEquals(720, kurve.length);
		for (Point p : kurve)
			assertNotNull(p);
		hilfe.imEDT(() -> slider().setCurrentValue(123.5));
		// 123.5 degrees / 0.5 = 247, so the coupler point's current position must equal cached
		// curve point 247.
		assertTrue(kp.getPositionsFestlegung().equals(kurve[247]));
		assertNotNull(kp.getKoppelkurve(50));
	}

	@Test
	void schiebereglerDrehtAlleAntriebeUndBerechnetNeu() throws Exception {
		starten(new AppletHilfe());
		// Stores the joint between links 2 and 3 before the slider moves; comparing it afterwards
		// proves that the positions were recomputed.
		Point a = (Point) caldazo("Sechsgelenk").getPositionsOfAllJoints().getValue(2, 3);
		hilfe.imEDT(() -> slider().setCurrentValue(200));
		for (PaintableCaldazo pc : hf.getCaldazo()) {
			assertEquals(200.0, ((UserCaldazo) pc).getDrehantrieb(1).getAntriebsWinkelAsDegrees());
			assertTrue(((UserCaldazo) pc).isCaldazoVollstaendigBerechnet());
		}
		assertFalse(a.equals((Point) caldazo("Sechsgelenk").getPositionsOfAllJoints().getValue(2, 3)));
	}

	@Test
	void antriebsmenueWaehltDieGesteuertenAntriebe() throws Exception {
		starten(new AppletHilfe());
		JMenu menue = (JMenu) hilfe.menue("Umgebung", "Vom Silder gesteuerte Antriebe");
		List<String> eintraege = new ArrayList<String>();
		for (Component c : menue.getMenuComponents())
			if (c instanceof AntriebsMenueItem)
				eintraege.add(((AntriebsMenueItem) c).getText());
		// Five drive entries are expected, one for each mechanism in this data set.
		assertEquals(5, eintraege.size());
		assertTrue(eintraege.contains("Antrieb 1 (Schubkurbel)"));

		// After the Schubkurbel entry is clicked, the slider no longer moves that mechanism, which
		// stays at its start angle of 30, but it still moves Kurbelschleife.
		hilfe.imEDT(() -> hilfe.menue("Umgebung", "Vom Silder gesteuerte Antriebe", "Antrieb 1 (Schubkurbel)").doClick());
		hilfe.imEDT(() -> slider().setCurrentValue(100));
		assertEquals(30.0, caldazo("Schubkurbel").getDrehantrieb(1).getAntriebsWinkelAsDegrees());
		assertEquals(100.0, caldazo("Kurbelschleife").getDrehantrieb(1).getAntriebsWinkelAsDegrees());

		// The "none" entry detaches every drive, so 150 leaves Kurbelschleife at 100; the "all"
		// entry below attaches every drive again.
		hilfe.imEDT(() -> hilfe.menue("Umgebung", "Vom Silder gesteuerte Antriebe", "Keinen Antrieb antreiben").doClick());
		hilfe.imEDT(() -> slider().setCurrentValue(150));
		assertEquals(100.0, caldazo("Kurbelschleife").getDrehantrieb(1).getAntriebsWinkelAsDegrees());

		hilfe.imEDT(() -> hilfe.menue("Umgebung", "Vom Silder gesteuerte Antriebe", "Alle Antriebe antreiben").doClick());
		hilfe.imEDT(() -> slider().setCurrentValue(170));
		for (PaintableCaldazo pc : hf.getCaldazo())
			assertEquals(170.0, ((UserCaldazo) pc).getDrehantrieb(1).getAntriebsWinkelAsDegrees());
	}

	@Test
	void malfeldZeichnetGetriebeUndLaesstSichVerschiebenUndZoomen() throws Exception {
		starten(new AppletHilfe());
		CaldazoMalfeld2D malfeld = (CaldazoMalfeld2D) hf.getCaldazoPainter();
		// Antialiasing is switched off so that edges are painted in the exact colours counted
		// below.
		malfeld.setAntialiasing(false);
		BufferedImage bild = malen();
		// Counts the pixels in the colours of the crank, the coupler curve and the spring; all
		// three must be visible.
		int[] kurbel = pixel(bild, 0xc00000), koppelkurve = pixel(bild, 0xff00ff), feder = pixel(bild, 0x00a0a0);
		assertTrue(kurbel[1] > 0 && koppelkurve[1] > 0 && feder[1] > 0, kurbel[1] + " " + koppelkurve[1] + " " + feder[1]);

		// Linke Maustaste verschiebt
		hilfe.imEDT(() -> {
			// Dragging 50 pixels to the right with button 1 must shift the drawing by exactly 50
			// pixels, which is checked on the leftmost spring pixel.
			malfeld.dispatchEvent(new MouseEvent(malfeld, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 300, 300, 1, false, MouseEvent.BUTTON1));
			malfeld.dispatchEvent(new MouseEvent(malfeld, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 350, 300, 1, false, MouseEvent.BUTTON1));
			malfeld.dispatchEvent(new MouseEvent(malfeld, MouseEvent.MOUSE_RELEASED, 0, 0, 350, 300, 1, false, MouseEvent.BUTTON1));
		});
		assertEquals(feder[0] + 50, pixel(malen(), 0x00a0a0)[0]);

		// Mausrad und rechte Maustaste zoomen
		hilfe.imEDT(() -> malfeld.dispatchEvent(new MouseWheelEvent(malfeld, MouseEvent.MOUSE_WHEEL, 0, 0, 300, 300, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -10)));
		int kleiner = pixel(malen(), 0xff00ff)[1];
		assertTrue(kleiner < koppelkurve[1]);
		hilfe.imEDT(() -> {
			// Dragging 30 pixels up with button 3 must undo the wheel zoom exactly, so the pixel
			// count of the curve equals the first picture again.
			malfeld.dispatchEvent(new MouseEvent(malfeld, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 300, 300, 1, false, MouseEvent.BUTTON3));
			malfeld.dispatchEvent(new MouseEvent(malfeld, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON3_DOWN_MASK, 300, 270, 1, false, MouseEvent.BUTTON3));
			malfeld.dispatchEvent(new MouseEvent(malfeld, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 270, 1, false, MouseEvent.BUTTON3));
		});
		assertEquals(koppelkurve[1], pixel(malen(), 0xff00ff)[1]);
	}

	/** Schalter des Menüs "Für alle Caldazo": Einträge für an und aus, Taste und Wert am Caldazo. */
	private static final Object[][] SCHALTER = {
		{"Getriebeglied-Nummern anzeigen", "Getriebeglied-Nummern nicht anzeigen", 'N', (Predicate<UserCaldazo>) UserCaldazo::doPaint_GliedNummern},
		{"Getriebeglied-KoSystem anzeigen", "Getriebeglied-KoSystem nicht anzeigen", 'O', (Predicate<UserCaldazo>) UserCaldazo::doPaint_GliedKoSystems},
		{"Getriebeglieder farbig anzeigen", "Getriebeglieder nicht farbig anzeigen", 'F', (Predicate<UserCaldazo>) UserCaldazo::doPaint_GliedUserFarben},
		{"Antriebsgrundlinien anzeigen", "Antriebsgrundlinien nicht anzeigen", 'A', (Predicate<UserCaldazo>) UserCaldazo::doPaint_AntriebsGrundlinien},
		{"Gelenk-Namen anzeigen", "Gelenk-Namen nicht anzeigen", null, (Predicate<UserCaldazo>) UserCaldazo::doPaint_GelenkNamen},
		{"Gelenk-Bedingungen anzeigen", "Gelenk-Bedingungen nicht anzeigen", 'B', (Predicate<UserCaldazo>) UserCaldazo::doPaint_GelenkBedingungen},
		{"Gelenk-Beschränkungen anzeigen", "Gelenk-Beschränkungen nicht anzeigen", null, (Predicate<UserCaldazo>) UserCaldazo::doPaint_GelenkBeschraenkungen},
		{"Bedingungen farbig anzeigen", "Bedingungen nicht farbig anzeigen", null, (Predicate<UserCaldazo>) UserCaldazo::doPaint_GelenkBedingungenUserFarben},
		{"Koppelkurve anzeigen", "Koppelkurve nicht anzeigen", 'K', (Predicate<UserCaldazo>) UserCaldazo::doPaint_Koppelkurve},
		{"Momentanpole anzeigen", "Momentanpole nicht anzeigen", 'M', (Predicate<UserCaldazo>) UserCaldazo::doPaint_Momentanpole},
		{"Momentanpollinien anzeigen", "Momentanpollinien nicht anzeigen", null, (Predicate<UserCaldazo>) UserCaldazo::doPaint_MomentanpolLinien},
		{"Wendepol und -kreis anzeigen", "Wendepol und -kreis nicht anzeigen", 'W', (Predicate<UserCaldazo>) UserCaldazo::doPaint_WendekreisUndPol},
		{"BALLschen Punkt anzeigen", "BALLschen Punkt nicht anzeigen", 'U', (Predicate<UserCaldazo>) UserCaldazo::doPaint_BallschenPunkt}};

	@SuppressWarnings("unchecked")
	@Test
	void menueFuerAlleCaldazoSchaltetJedeAnzeige() throws Exception {
		starten(new AppletHilfe());
		// Each row holds the "show" text, the "hide" text, an optional accelerator letter and the
		// getter that reports the switch for one mechanism.
		for (Object[] s : SCHALTER) {
			// Each switch is turned on and then off, and after each click every loaded mechanism
			// must report the new value.
			for (boolean wert : new boolean[] {true, false}) {
				JMenuItem item = hilfe.menue("Caldazo", "Für alle Caldazo", (String) s[wert ? 0 : 1]);
				if (s[2] != null)
					assertEquals(KeyStroke.getKeyStroke((int) (Character) s[2], InputEvent.CTRL_MASK | (wert ? 0 : InputEvent.SHIFT_DOWN_MASK)), item.getAccelerator());
				hilfe.imEDT(item::doClick);
				for (PaintableCaldazo pc : hf.getCaldazo())
					assertEquals(wert, ((Predicate<UserCaldazo>) s[3]).test((UserCaldazo) pc), s[0] + " " + pc);
			}
			// Alles eingeschaltet zeichnen
			hilfe.imEDT(hilfe.menue("Caldazo", "Für alle Caldazo", (String) s[0])::doClick);
		}
		// After the loop every display switch is on, and painting everything at once must not open
		// a dialog, as the last assert checks.
		malen();
		// Changing the configuration for all mechanisms flips Schubkurbel from 1 to 0 and
		// Kurbelschleife from 0 to 1.
		hilfe.imEDT(hilfe.menue("Caldazo", "Für alle Caldazo", "Getriebelage ändern")::doClick);
		assertEquals(0, caldazo("Schubkurbel").getGetriebelage());
		assertEquals(1, caldazo("Kurbelschleife").getGetriebelage());
		assertTrue(hilfe.dialoge.isEmpty(), hilfe.dialoge.toString());
	}

	@Test
	void caldazoMenueZeigtStatusUndSchaltetNurSeinCaldazo() throws Exception {
		starten(new AppletHilfe());
		CaldazoMenue schubkurbel = (CaldazoMenue) hilfe.menue("Caldazo", "Schubkurbel");
		CaldazoMenue durchschlag = (CaldazoMenue) hilfe.menue("Caldazo", "Durchschlagendes Viergelenk");
		// The menus are selected before their first entry is read, as opening them would.
		hilfe.imEDT(() -> {
			schubkurbel.setSelected(true);
			durchschlag.setSelected(true);
		});
		// Schubkurbel's stored configuration 1 is shown as "Lage: 2 von 2".
		assertEquals("Lage: 2 von 2, Durchschlag: nein", ((JMenuItem) schubkurbel.getMenuComponent(0)).getText());
		assertEquals("Lage: 1 von 2, Durchschlag: ja", ((JMenuItem) durchschlag.getMenuComponent(0)).getText());

		hilfe.imEDT(hilfe.menue("Caldazo", "Schubkurbel", "Momentanpole anzeigen")::doClick);
		hilfe.imEDT(hilfe.menue("Caldazo", "Schubkurbel", "Getriebelage ändern")::doClick);
		// Only the clicked mechanism changes; Kurbelschleife keeps its momentary poles hidden and
		// its configuration at 0.
		assertTrue(caldazo("Schubkurbel").doPaint_Momentanpole());
		assertFalse(caldazo("Kurbelschleife").doPaint_Momentanpole());
		assertEquals(0, caldazo("Schubkurbel").getGetriebelage());
		assertEquals(0, caldazo("Kurbelschleife").getGetriebelage());
	}

	@Test
	void umgebungsmenueSchaltetMalfeldUndKoppelkurve() throws Exception {
		starten(new AppletHilfe());
		CaldazoMalfeld2D malfeld = (CaldazoMalfeld2D) hf.getCaldazoPainter();
		// Koppelpunkt holds these settings in static state, so the finally block restores them for
		// the tests that follow.
		try {
			hilfe.imEDT(hilfe.menue("Umgebung", "Globales Koordinatensystem")::doClick);
			hilfe.imEDT(hilfe.menue("Umgebung", "Hintergrundbild zeichnen")::doClick);
			hilfe.imEDT(hilfe.menue("Umgebung", "Antialiasing verwenden")::doClick);
			hilfe.imEDT(hilfe.menue("Umgebung", "Koppelkurve als Shape-Objekt")::doClick);
			hilfe.imEDT(hilfe.menue("Umgebung", "Anzahl der Koppelkurvenpunkte", "Jeden 10. Koppelkurvenpunkt anzeigen")::doClick);
			assertFalse(malfeld.doPaint_Koordinatensystem());
			assertFalse(hf.isPaintHintergrund());
			assertFalse(malfeld.getAntialiasing());
			assertFalse(Koppelpunkt.isPaintAlsShape());
			assertEquals(10, Koppelpunkt.getKoppelkurvenMalStufen());
			// Die Koppelkurve als einzelne Punkte: jeder 10. der 720 Punkte
			int punkte = pixel(malen(), 0xff00ff)[1];
			assertTrue(punkte > 0 && punkte <= 72, "" + punkte);
		} finally {
			Koppelpunkt.setPaintAlsShape(true);
			Koppelpunkt.setKoppelkurvenMalStufen(5);
		}
	}

	@Test
	void strukturdialogZeigtJedesCaldazoMitBaumUndTabelle() throws Exception {
		starten(new AppletHilfe());
		hilfe.imEDT(hilfe.menue("Programm", "Getriebestrukturen anzeigen")::doClick);
		// The dialog has one tab for each of the five mechanisms.
		assertEquals(List.of("Caldazo-Struktur anschauen ...: 5 Tabs"), hilfe.dialoge);

		CaldazoAnsichtPanel panel = new CaldazoAnsichtPanel(caldazo("Viergelenk mit Koppelpunkt und Feder"));
		// The top of the split pane holds the tree and the bottom holds the property table of the
		// selected node.
		JTree baum = (JTree) ((JScrollPane) panel.getTopComponent()).getViewport().getView();
		JTable tabelle = (JTable) ((JScrollPane) panel.getBottomComponent()).getViewport().getView();
		// Wurzel, 4 Glieder und die Feder
		assertEquals(6, baum.getRowCount());
		// Expanding row 3 adds its children below it, and selecting row 6 must fill the table with
		// a coupler point's properties.
		baum.expandRow(3);
		baum.setSelectionRow(6);
		assertEquals("Koppelpunkt", tabelle.getValueAt(0, 1));
		assertEquals("1.1", tabelle.getValueAt(3, 1));

		hilfe.dialoge.clear();
		// With no mechanisms left, the same menu entry only reports that there are none.
		hilfe.imEDT(hf::removeAllCaldazo);
		hilfe.imEDT(hilfe.menue("Programm", "Getriebestrukturen anzeigen")::doClick);
		assertEquals(List.of("Getriebestruktur ansehen ...: Keine Caldazo vorhanden!"), hilfe.dialoge);
	}

	@Test
	void infoZeigtDasProgramm() throws Exception {
		starten(new AppletHilfe());
		hilfe.imEDT(hilfe.menue("Programm", "Info")::doClick);
		assertEquals(1, hilfe.dialoge.size());
		assertTrue(hilfe.dialoge.get(0).startsWith("Infos zum Programm: <html><body><big>2D BWT Simulation</big>"));
	}

	@Test
	void umgebungsaufrufeVerwaltenDieCaldazo() throws Exception {
		starten(new AppletHilfe());
		UserCaldazo vg = caldazo("Durchschlagendes Viergelenk");
		// Switching snap-through off and then on for all mechanisms must turn it back on for this
		// one.
		hilfe.imEDT(() -> hf.setDurchschlagAktivAlleCaldazo(false));
		assertFalse(vg.isCaldazoDurchschlagend());
		hilfe.imEDT(() -> hf.setDurchschlagAktivAlleCaldazo(true));
		assertTrue(vg.isCaldazoDurchschlagend());
		// neu gecacht über zwei Umdrehungen
		assertTrue(vg.isCaldazoGecached());
		// Über die Strecklage hinweg wechselt das Getriebe in den anderen Zweig
		boolean[] zweig = new boolean[2];
		for (int i = 0; i < 2; i++) {
			// 90 + 270·i gives 90 degrees, then 360 degrees.
			double winkel = 90 + 270 * i;
			hilfe.imEDT(() -> slider().setCurrentValue(winkel));
			Point a = (Point) vg.getPositionsOfAllJoints().getValue(1, 2), b = (Point) vg.getPositionsOfAllJoints().getValue(2, 3);
			// The sign of the cross product of AB with the vector from A to (4,-0.5) tells which
			// side of the coupler line that point is on; the two angles must give opposite sides.
			zweig[i] = (b.getX() - a.getX()) * (-0.5 - a.getY()) - (b.getY() - a.getY()) * (4 - a.getX()) > 0;
		}
		assertNotEquals(zweig[0], zweig[1]);

		hilfe.imEDT(() -> {
			// With complete cache loading off, recaching leaves the mechanism uncached; switching
			// it back on must cache it again.
			hf.setCompleteCacheLoading(false);
			hf.alleCaldazoNeuCachen();
		});
		assertFalse(vg.isCaldazoGecached());
		hilfe.imEDT(() -> hf.setCompleteCacheLoading(true));
		assertTrue(vg.isCaldazoGecached());

		JMenu caldazoMenue = (JMenu) hilfe.menue("Caldazo");
		int menues = caldazoMenue.getMenuComponentCount();
		// Removing and re-adding a mechanism changes both the mechanism count and the Caldazo menu
		// by one entry.
		hilfe.imEDT(() -> hf.caldazoEntfernen(vg));
		assertEquals(4, hf.getCaldazo().length);
		assertEquals(menues - 1, caldazoMenue.getMenuComponentCount());
		hilfe.imEDT(() -> hf.caldazoHinzufuegen(vg));
		assertEquals(5, hf.getCaldazo().length);
		assertEquals(menues, caldazoMenue.getMenuComponentCount());

		hilfe.imEDT(hf::removeAllCaldazo);
		assertEquals(0, hf.getCaldazo().length);
		// removeAllCaldazo must drop all five mechanism menus and every drive entry from the
		// slider menu.
		assertEquals(menues - 5, caldazoMenue.getMenuComponentCount());
		for (Component c : ((JMenu) hilfe.menue("Umgebung", "Vom Silder gesteuerte Antriebe")).getMenuComponents())
			assertFalse(c instanceof AntriebsMenueItem);
	}
}
